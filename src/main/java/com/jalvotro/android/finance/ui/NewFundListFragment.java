/*
 * Shows a paged list of recommended products in a RecyclerView with pull-to-refresh,
 * scroll-triggered loading of further pages and a tappable empty text that retries. initViews must
 * run before initData: it creates the adapter, the ProductsPresenter that drives loading, and the
 * Handler that afterViewCreated relies on. The presenter reports back through showLoading,
 * hideLoading, showProducts and showEmpty; hideLoading locks the load-more scroll listener and
 * showLoading or showProducts unlock it. Refresh, retry and load-more each call the presenter,
 * while loadData clears the list and schedules the first page.
 */
package com.jalvotro.android.finance.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.finance.adapter.RecommendProductAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.RecommandProduct;
import com.jalvotro.android.fund.vo.resp.ProductsResp;
import com.jalvotro.android.main.ui.BaseVPBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.CollectionUtils;
import unnamed.ProductsContract;
import unnamed.ProductsPresenter;

public class NewFundListFragment extends BaseVPBKFragment implements ProductsContract.View2, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LoadMoreScrollListener.OnLoadMoreListener, PositionListener {
    /**
     * Bundle keys for the two strings passed to newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    @BindView(R.id.rv_nfl)
    RecyclerView rvNfl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private RecommendProductAdapter adapter;
    private LoadMoreScrollListener scrollListener;
    private ProductsContract.Presenter presenter;
    private Handler handler;

    public NewFundListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewFundListFragment.
     */
    public static NewFundListFragment newInstance(String param1, String param2) {
        NewFundListFragment fragment = new NewFundListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_fund_list;
    }

    @Override
    protected void initViews() {
        rvNfl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNfl.addItemDecoration(CommonUtils.createLargeDivider(getActivity()));
        // The adapter starts with an empty list and is filled by appending pages in showProducts.
        adapter = new RecommendProductAdapter(getActivity(),new ArrayList<RecommandProduct>());
        rvNfl.setAdapter(adapter);
        this.presenter =  new ProductsPresenter(this);
        handler = new Handler();
    }

    @Override
    protected void initData() {
        tvEmpty.setOnClickListener(this);
        scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnLoadMoreListener(this);
        rvNfl.addOnScrollListener(scrollListener);
        adapter.bindListener(this, rvNfl.getId());
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void showLoading() {
        scrollListener.setLocked(false);
        updateEmptyView();
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * 加载数据完成
     *
     * @param resp
     */
    @Override
    public void showProducts(ProductsResp resp) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        List<RecommandProduct> recommandProducts = resp.getRecommendList();
        // Fewer than 15 items means the last page: 10 items are appended and the adapter marked
        // finished, exactly 15 leaves it open for another load-more, and an empty list appends
        // nothing and marks it finished.
        if (!CollectionUtils.isEmpty(recommandProducts)) {
            // 不足一页时没有更多数据
            if (recommandProducts.size() < 15) {
                adapter.setFinished(true);
            }
            adapter.appendProducts(recommandProducts);
        } else {
            adapter.setFinished(true);
        }
        // Runs for every outcome, so a finished flag set without new items is still redrawn.
        adapter.notifyDataSetChanged();
        scrollListener.setLocked(false);
        updateEmptyView();
    }

    /**
     * Shows tvEmpty when the adapter has no items and hides it otherwise; it only switches between
     * VISIBLE and GONE, so an INVISIBLE empty text is left unchanged.
     */
    private void updateEmptyView() {
        if (adapter.getItemCount() > 0) {
            if (View.VISIBLE == tvEmpty.getVisibility()) {
                tvEmpty.setVisibility(View.GONE);
            }
        } else {
            if (View.GONE == tvEmpty.getVisibility()) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideLoading() {
        scrollListener.setLocked(true);
    }

    @Override
    public void showEmpty() {
        // Guarded because the adapter is created in initViews; clearing resets finished so later
        // pages can load again.
        if (adapter != null) {
            adapter.setFinished(false);
            adapter.clearProducts();
        }
    }

    @Override
    protected void afterViewCreated() {
        if (null != handler) {
            // Delays the first load by 300 ms; presenter and hidden are checked when the runnable
            // runs, not when it is posted, so a view destroyed or hidden meanwhile skips the load.
            // With no handler yet, nothing is scheduled.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != presenter && !hidden) {
                        if (!swipe.isRefreshing()) {
                            swipe.setRefreshing(true);
                        }
                        presenter.loadProducts();
                    }
                }
            }, 300);
        }
    }

    @Override
    protected void loadData() {
        // Order matters: the list is cleared and the presenter reset with refreshProducts before
        // afterViewCreated schedules loadProducts, so the new first page is not appended to old
        // items.
        showEmpty();
        if (presenter != null) {
            presenter.refreshProducts();
        }
        afterViewCreated();
    }

    @Override
    public void onDestroyView() {
        // Once presenter is null, the pending delayed load, load-more, retry and refresh all skip
        // their presenter calls.
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
        super.onDestroyView();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // getActivity() is null once the fragment is detached, so load-more is ignored then.
        if (null != presenter && null != getActivity()) {
            presenter.loadProducts();
        }
    }

    @Override
    public void onPositionChanged(int newPos, int oldPos) {
        // Tracks the click with a 1-based position (newPos 0 is reported as 1) before opening the
        // details screen for that product's fund code and type.
        CommonUtils.trackEvent(getString(R.string.click_event), CommonUtils.buildElementProperties(String.format(getString(R.string.sc_fund_channel_list_occupy), newPos + 1),
                getString(R.string.sc_fund_channel), getString(R.string.sc_fund_detail)));
        RecommandProduct product = adapter.getProduct(newPos);
        ActivityLauncher.startFundMainByDetails(getActivity(), product.getFundcode(), product.getFundtype(), "1");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // tvEmpty gets this listener in initData; a tap resets with refreshProducts and then loads
        // with loadProducts, the same pair onRefresh uses.
        if(null != presenter) {
            presenter.refreshProducts();
            presenter.loadProducts();
        }
        // The tracking call runs even when presenter is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        if (null != presenter) {
            presenter.refreshProducts();
            presenter.loadProducts();
        }
    }

}
