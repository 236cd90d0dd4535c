/*
 * Shows the user's collected funds in a pull-to-refresh list driven by a collected-fund presenter.
 * The activity serves as the presenter's view. initViews requests the first page and builds the
 * adapter, and a pull-down clears the adapter's groups and reloads. The presenter answers through
 * showCollectedFunds, showEmpty, showLoading, hideLoading and the message callbacks. The empty
 * text replaces the list only while the adapter holds no items.
 */
package com.jalvotro.android.fund.ui.myWealth;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.vo.MobileFund;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.wealth.adapter.MyCollectionAdapter;

import java.util.List;

import unnamed.CollectedFundContract;
import unnamed.CollectedFundPresenterImpl;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

/**
 * 产品收藏页面
 */
public class MyCollectActivity extends BaseBkCompatActivity implements CollectedFundContract.CollectedFundView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Created in initViews; it stays null if the presenter is not attached there, which is why
     * several callbacks check it before use.
     */
    MyCollectionAdapter adapter;

    @Override
    protected ViewContract createView() {
        // Returns this activity, so the presenter's view calls land on the callback methods below.
        return getViewCallback();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPresenter21();
    }

    /**
     * A subclass can override this to supply a different presenter of the same type.
     */
    protected CollectedFundPresenterImpl createPresenter21() {
        return new CollectedFundPresenterImpl();
    }

    protected CollectedFundContract.CollectedFundView getViewCallback() {
        return this;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText("我的收藏");

        // The first page loads. If the presenter is not attached, the exception is logged and
        // setup continues.
        try {
            ((CollectedFundPresenterImpl) getPresenter()).loadFundPage(false);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        rvCollection.setLayoutManager(new LinearLayoutManager(this));
        // The divider's padding and colour come from the dimension and colour resources.
        rvCollection.addItemDecoration(CommonUtils.createDividerWithPadding(this, R.dimen.x2_7dp, ContextCompat.getColor(this, R.color.background)));

        try {
            // The adapter is given the same presenter that loads the pages.
            adapter = new MyCollectionAdapter(this, (CollectedFundContract.CollectedFundPresenter) getPresenter());
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        rvCollection.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // A pull-down gesture calls onRefresh below.
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        if (adapter != null) {
            // Old groups are dropped first, so the reload with true fills an empty adapter instead
            // of adding to the previous rows.
            adapter.clearGroups();
        }
        try {
            ((CollectedFundPresenterImpl) getPresenter()).loadFundPage(true);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int id) {
        // Resolves a string resource id and shows the text as a toast through onMessage.
        onMessage(this.getString(id));
    }

    @Override
    public void showCollectedFunds(int pos, List<MobileFund> fundInfos) {
        // Stops the refresh spinner once data arrives, whether the load came from a pull-down or
        // from initViews.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        swipe.setVisibility(View.VISIBLE);
        // Any arrival of data swaps the empty text back out for the list.
        empty.setVisibility(View.GONE);
        // Stores the funds under group index pos in the adapter.
        adapter.setFundGroup(pos, fundInfos);
    }

    @Override
    public void showEmpty() {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // An empty result after earlier pages leaves the list visible. For example, after a
        // refresh cleared the groups and nothing came back, the count is 0 and the empty text
        // shows.
        if (adapter != null && adapter.getItemCount() == 0) {
            swipe.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        if (adapter != null) {
            // Both loading callbacks only redraw the list from the adapter's current state.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
