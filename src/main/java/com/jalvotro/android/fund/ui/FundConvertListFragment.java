/*
 * Shows a paged list of conversion targets for the fund carried in the launching intent, driven by
 * a presenter through the FundConvertView callbacks. onCreate reads the fund code, name, change
 * flag and showNew from the arguments. initViews then wires the adapter, creates the presenter,
 * requests the first page and attaches a scroll listener that stays locked until data arrives. The
 * presenter sends pages back through onDataRefresh and onDataAppend, toggles a child loading
 * fragment, and supplies tip text and a footer remark. Tapping a row opens FundMainActivity for
 * that fund.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.FundConvertAdapter;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.vo.FundConvertVo;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.FundConvertContract;
import unnamed.FundConvertListPresenter;
import unnamed.ToastUtil;

/**
 * 基金转换列表
 */
public class FundConvertListFragment extends BaseBKFragment implements FundConvertContract.FundConvertView,
        LoadMoreScrollListener.OnLoadMoreListener, PositionListener {
    private static final String ARG_PARAM1_KEY = "param1";
    private static final String ARG_PARAM2_KEY = "param2";
    private FundConvertContract.FundConvertPresenter presenter;
    private String fundCode, showNew, fundName;
    private Intent intent;
    @BindView(R.id.rv)
    RecyclerView rv;
    private FundConvertAdapter adapter;
    private LoadMoreScrollListener loadMoreListener;
    /**
     * Read from the intent's "change" extra, false when absent, and only handed to the adapter.
     */
    private boolean isChange;
    @BindView(R.id.tv_no_date)
    TextView tvNoData;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Stores the whole launching intent as a parcelable argument, so onCreate can read its extras
     * again when the fragment is recreated from its arguments.
     */
    public static FundConvertListFragment newInstance(Intent intent, String showNew) {
        FundConvertListFragment fragment = new FundConvertListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1_KEY, intent);
        args.putString(ARG_PARAM2_KEY, showNew);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after onCreate, because the adapter and the first load both use fundCode and
     * showNew. The scroll listener starts locked, so scrolling cannot ask for more before the
     * first page comes back; onDataRefresh or onLoadFinished unlocks it.
     */
    @Override
    protected void initViews() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(CommonUtils.createDefaultDivider(getContext()));
        adapter = new FundConvertAdapter(getContext(), showNew, fundCode, fundName, isChange);
        adapter.bindListener(this, 0);
        rv.setAdapter(adapter);
        presenter = new FundConvertListPresenter(this);
        presenter.loadData(fundCode, showNew, false);
        loadMoreListener = new LoadMoreScrollListener();
        rv.addOnScrollListener(loadMoreListener);
        loadMoreListener.setOnLoadMoreListener(this);
        loadMoreListener.setLocked(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(getContext(), (CharSequence) msg);
        }
    }

    /**
     * Tapping the empty-state text retries the load with true, where the first load and load-more
     * pass false. Nothing happens once onDestroyView has released the presenter.
     */
    @OnClick(R.id.tv_no_date)
    public void noData(View view) {
        if (presenter != null) {
            presenter.loadData(fundCode, showNew, true);
        }
    }

    @Override
    public void showToast(int messageId) {
        onMessage(getString(messageId));
    }

    /**
     * Unlocks load-more before putting the page into the adapter, then re-checks whether the list
     * is empty.
     */
    @Override
    public void onDataRefresh(int page, List<FundConvertVo> items) {
        if (loadMoreListener != null) {
            loadMoreListener.setLocked(false);
        }
        adapter.setPageItems(page, items);
        updateEmptyView();
    }

    @Override
    public void onDataAppend(int page, List<FundConvertVo> items) {
        adapter.replacePageItems(page, items);
        updateEmptyView();
    }

    @Override
    public void onLoadFinished() {
        if (loadMoreListener != null) {
            loadMoreListener.setLocked(false);
            updateEmptyView();
        }
    }

    /**
     * Shows the empty-state text only when the adapter has no items. The null checks cover calls
     * that arrive before initViews has built the adapter or after unbinding has cleared tvNoData.
     */
    private void updateEmptyView() {
        if (adapter != null && tvNoData != null) {
            if (adapter.getItemCount() == 0) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Locks the listener before asking for the next page, so further scrolling cannot fire a
     * second request until the presenter reports back.
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            loadMoreListener.setLocked(true);
            presenter.loadData(fundCode, showNew, false);
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fund_convert_list;
    }

    @Override
    public void showLoading() {
        // Adds the loading fragment only when none is tagged yet, so repeated calls do not stack
        // overlays. commitAllowingStateLoss avoids an exception when state was already saved.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_loading");
        if (fragment == null) {
            fragmentManager.beginTransaction().add(R.id.container, LoadingFragment.newInstance("", ""), "tag_loading").commitAllowingStateLoss();
        }
        updateEmptyView();
    }

    @Override
    public void hideLoading() {
        rv.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_loading");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Blank tip text leaves the previous text in tvTip, and a non-empty remark becomes the adapter
     * footer. showNotice below behaves the same way.
     */
    @Override
    public void showTip(String tip, String remark) {
        if (!TextUtils.isEmpty(tip)) {
            tvTip.setText(tip);
        }
        if (!TextUtils.isEmpty(remark)) {
            adapter.setFooter(remark);
        }
    }

    @Override
    public void showNotice(String notice, String remark) {
        if (!TextUtils.isEmpty(notice)) {
            tvTip.setText(notice);
        }
        if (!TextUtils.isEmpty(remark)) {
            adapter.setFooter(remark);
        }
    }

    /**
     * Releases the presenter and clears the field, so noData and onLoadMore do nothing after the
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance. All string
        // fields then stay null and isChange stays false.
        Bundle args = getArguments();
        if (args != null) {
            intent = args.getParcelable(ARG_PARAM1_KEY);
            fundCode = intent.getStringExtra("fundcode");
            fundName = intent.getStringExtra("fund_name");
            isChange = intent.getBooleanExtra("change", false);
            showNew = args.getString(ARG_PARAM2_KEY);
        }
    }

    /**
     * Opens the fund detail for the tapped row. A fund type of "0" sends isNewFund "1"; any other
     * type, including null, sends an empty string.
     */
    @Override
    public void onPositionChanged(int position, int type) {
        FundConvertVo convertVo = adapter.getItem(position);
        if (convertVo != null) {
            Intent intent = new Intent(getActivity(), FundMainActivity.class);
            String fundType = convertVo.getFund_type();
            String isNewFund = "0".equals(fundType) ? "1" : "";
            intent.putExtra("fundcode", convertVo.getFund_code());
            intent.putExtra("fundtype", fundType);
            intent.putExtra("isNewFund", isNewFund);
            ActivityLauncher.startActivityWithIntent(getActivity(), intent);
        }
    }
}
