/*
 * Shows the user's trading history in a list and offers a popup on a row to buy its fund again or
 * recall the order. The "broker" extra, read in initView, is passed to the adapter, chooses
 * between the broker product screen and the regular buy screen on purchase, and goes to the
 * presenter with each recall. The rows list is given to the adapter when it is created and
 * refilled by showTradingHistory. applyPurchase and recall are popup callbacks and rely on
 * showActions having stored the popup, and for recall the row, first.
 */
package com.jalvotro.android.account.ui;

import android.support.design.R;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.account.adapter.TradingDealAdapter;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.ui.myWealth.trading.FundItemActionPopupWindow;
import com.jalvotro.android.fund.vo.resp.TradingDealResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntentRouter;
import unnamed.ToolbarHelper;
import unnamed.TradingDealContract;
import unnamed.TradingDealPresenter;

public class TradingDealActivity extends BaseBkLoadingCompatActivity implements TradingDealContract.TradingDealView, FundItemActionPopupWindow.ICallBack {

    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.jalvotro.android.fund.R.id.rv_trading)
    RecyclerView rvTrading;
    @BindView(R.id.container)
    FrameLayout container;

    private TradingDealAdapter tradingDealAdapter;
    /**
     * The list handed to the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps the same reference.
     */
    private final List<TradingDealResp.HitsoryListBean> rows = new ArrayList<>();
    private boolean broker;
    /**
     * picked and actions are set only in showActions; recall reads both and applyPurchase reads
     * actions.
     */
    private TradingDealResp.HitsoryListBean picked;
    private FundItemActionPopupWindow actions;

    @Override
    protected BasePresenter createPresenter() {
        return newTradingDealPresenter();
    }

    protected TradingDealPresenter newTradingDealPresenter() {
        return new TradingDealPresenter();
    }

    @Override
    protected ViewContract createView() {
        return getPresenterView();
    }

    protected TradingDealContract.TradingDealView getPresenterView() {
        return this;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(com.jalvotro.android.fund.R.string.title_activity_trading_deal);
        rvTrading.setLayoutManager(new LinearLayoutManager(this));
        rvTrading.addItemDecoration(CommonUtils.createDividerWithPadding(this, com.jalvotro.android.fund.R.dimen.x2_1dp,
                ContextCompat.getColor(this, com.jalvotro.android.fund.R.color.transparent)));
        // Defaults to false, which selects the regular fund path.
        broker = getIntent().getBooleanExtra("broker", false);
        tradingDealAdapter = new TradingDealAdapter(this, rows, broker);
        rvTrading.setAdapter(tradingDealAdapter);
        // Only the loading state is set here: shown for broker, hidden otherwise; rows arrive
        // later through showTradingHistory.
        try {
            if (!broker) {
                ((TradingDealPresenter) getPresenter()).hideLoading();
            } else {
                ((TradingDealPresenter) getPresenter()).showLoading();
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.activity_trading_deal;
    }

    @Override
    public void showTradingHistory(List<TradingDealResp.HitsoryListBean> data) {
        if (tradingDealAdapter != null) {
            // A reload after a recall replaces the rows.
            rows.clear();
            // Notifying right after clearing drops the old rows before addHistory adds the new
            // ones, e.g. 5 old rows and 3 new give 3, not 8.
            tradingDealAdapter.notifyDataSetChanged();
            tradingDealAdapter.addHistory(data);
        }
    }

    /**
     * A pending row's actions, laid over the row: buy its fund again, or recall the order.
     */
    public void showActions(TradingDealResp.HitsoryListBean row, View anchor) {
        // Each call builds a new popup and replaces the stored row, so callbacks act on the most
        // recently tapped row.
        picked = row;
        actions = new FundItemActionPopupWindow(this, row, this, anchor);
        actions.show();
    }

    @Override
    public void applyPurchase(Object item) {
        // The popup is closed before navigating; the fund code comes from the item passed in, not
        // from picked.
        actions.dimiss();
        if (broker) {
            IntentRouter.startInvestBrokerProductActivity(this, ((TradingDealResp.HitsoryListBean) item).getFundcode());
        } else {
            IntentRouter.startBuyFundActivity(this, ((TradingDealResp.HitsoryListBean) item).getFundcode(), false);
        }
    }

    @Override
    public void recall() {
        actions.dimiss();
        // Recalls by the stored row's serial number and passes broker so the presenter can choose
        // the path.
        try {
            ((TradingDealPresenter) getPresenter()).recall(picked.getAppsheetserialno(), broker);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }
}
