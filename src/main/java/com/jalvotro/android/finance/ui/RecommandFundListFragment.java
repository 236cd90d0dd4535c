/*
 * Shows the weekly picked fund list in a RecyclerView, with pull-to-refresh and an empty-text view
 * that also works as a retry button. A RecommendFundPresenter is created with this fragment as its
 * view. Refresh gestures, taps on the empty text and loadData all end in
 * presenter.loadRecommendFunds, and the presenter answers through showRecommendFunds, showEmpty or
 * showError. initData needs the adapter made in initViews, and afterViewCreated does nothing until
 * initViews has created the handler. Taps on a row arrive in dispatchEvent, which records the
 * click and opens that fund's screen.
 */
package com.jalvotro.android.finance.ui;

import android.content.Context;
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
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.finance.adapter.RecommendFundAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.RecommandFundVO;
import com.jalvotro.android.fund.vo.resp.RecommandFundResp;
import com.jalvotro.android.main.ui.BaseVPBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.RecommendFundContract;
import unnamed.RecommendFundPresenter;
import unnamed.ToastUtil;

/**
 * 基金列表_本周精选
 */
public class RecommandFundListFragment extends BaseVPBKFragment implements RecommendFundContract.RecommendFundView,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LoadMoreScrollListener.OnLoadMoreListener, EventDispatcher {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.rv_rfl)
    RecyclerView rvRfl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private RecommendFundAdapter adapter;
    private LoadMoreScrollListener scrollListener;
    private RecommendFundContract.RecommendFundPresenter presenter;
    private Handler handler;

    /**
     * Both strings go into the arguments bundle so that they survive when the fragment is
     * re-created; onCreate reads them back.
     */
    public static RecommandFundListFragment newInstance(String param1, String param2) {
        RecommandFundListFragment fragment = new RecommandFundListFragment();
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void afterViewCreated() {
        // The handler is null until initViews runs, so an earlier call loads nothing. When the 300
        // ms delay ends, the presenter, the hidden flag and the context are checked again, because
        // the fragment may have been destroyed or hidden in the meantime.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (presenter == null || hidden || getContext() == null)
                        return;
                    // Turns the spinner on when the load was not started by a swipe;
                    // showRecommendFunds and showError turn it off again.
                    if (!swipe.isRefreshing())
                        swipe.setRefreshing(true);
                    presenter.loadRecommendFunds();
                }
            }, 300);
        }
    }

    @Override
    protected void initViews() {
        rvRfl.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRfl.addItemDecoration(CommonUtils.createLargeDivider(getContext()));
        adapter = new RecommendFundAdapter(getContext(), new ArrayList<RecommandFundVO>());
        rvRfl.setAdapter(adapter);

        // The presenter keeps this fragment as its view and reports back through the show methods
        // below.
        presenter = new RecommendFundPresenter(this);
        handler = new Handler();
    }

    @Override
    protected void initData() {
        // The load-more listener calls onLoadMore; its lock flag is set by showEmpty and cleared
        // when data or an error arrives.
        scrollListener = new LoadMoreScrollListener();
        rvRfl.addOnScrollListener(scrollListener);
        scrollListener.setOnLoadMoreListener(this);
        tvEmpty.setOnClickListener(this);
        // Registers this fragment as the adapter's EventDispatcher, passing the list's view id
        // along with it.
        adapter.setListener(this, rvRfl.getId());
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void showEmpty() {
        // Only locks load-more; the spinner and the empty text are left as they are.
        scrollListener.setLocked(true);
    }

    @Override
    public void showRecommendFunds(RecommandFundResp resp) {
        // Hands the whole response list to the adapter, then decides the empty view from the new
        // item count.
        List<RecommandFundVO> usefullFunds = resp.getRecommandList();
        adapter.setFunds(usefullFunds);
        scrollListener.setLocked(false);
        updateEmptyView();
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
    }

    /**
     * tvEmpty is shown only when the adapter has no rows: 0 items makes it VISIBLE and 5 items
     * make it GONE. The visibility checks avoid setting a value that is already in place.
     */
    private void updateEmptyView() {
        if (adapter.getItemCount() > 0) {
            if (tvEmpty.getVisibility() == View.VISIBLE)
                tvEmpty.setVisibility(View.GONE);
        }else {
            if (tvEmpty.getVisibility() == View.GONE)
                tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Object errMsg) {
        // An error still updates the empty view, so a failed first load leaves the tappable empty
        // text on screen for a retry.
        scrollListener.setLocked(false);
        updateEmptyView();
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
    }

    @Override
    public void dispatchEvent(int position, Object[] tag) {
        // tag[0] is cast to View without a check. The tracking label is the list name followed by
        // the fund code, so code 000001 gives 基金列表_本周精选000001.
        RecommandFundVO vo = adapter.getFund(position);
        CommonUtils.trackViewClickSafe((Context) getActivity(), (View) tag[0], "基金列表_本周精选" + vo.getFundcode());
        ActivityLauncher.startFundMainByVo(getContext(), vo);
    }

    @Override
    public void onDestroyView() {
        // Once presenter is null, the delayed load, onClick and onRefresh, which all check it for
        // null, do nothing.
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (presenter != null && getContext() != null) {
            presenter.loadRecommendFunds();
        }
        // The click is reported to analytics whether or not a load was started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void loadData() {
        // Clears the current rows first, then reuses afterViewCreated to start a fresh delayed
        // load.
        if (adapter != null)
            adapter.clearFunds();
        afterViewCreated();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh has already turned the spinner on, so only the load is started here.
        if (presenter != null && getContext() != null)
            presenter.loadRecommendFunds();
    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show(getContext(), (CharSequence) message);
    }

    @Override
    public void showToast(int resId) {
        // Resolves the string resource and shows it as a toast through onMessage.
        onMessage(getString(resId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommand_fund_list;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
