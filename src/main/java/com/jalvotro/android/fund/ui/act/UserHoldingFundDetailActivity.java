/*
 * Shows details of one fund the user holds, identified by the "id" intent extra. initView creates
 * a HoldFundPresenter, asks it to load that fund and shows the loading state. The presenter
 * answers through showHoldFund, which hides loading and places a UserHoldingFundDetailFragment in
 * the container. The "broker" extra only changes the title of the options menu item, which opens
 * the fund's main page using the same id.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseLoadingBkCompatActivity;
import com.jalvotro.android.fund.ui.frag.UserHoldingFundDetailFragment;
import com.jalvotro.android.fund.vo.resp.HoldFundResp;

import unnamed.ActivityLauncher;
import unnamed.HoldFundContract;
import unnamed.HoldFundPresenter;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class UserHoldingFundDetailActivity extends BaseLoadingBkCompatActivity implements HoldFundContract.HoldFundView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Id read from the intent and passed to the presenter, the fragment and the menu action.
     */
    private String fundId;
    private HoldFundContract.HoldFundPresenter presenter;
    /**
     * False when the "broker" extra is absent.
     */
    private boolean broker;


    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_user_holding_fund_detail);
        presenter = new HoldFundPresenter(this);
        fundId = getIntent().getStringExtra("id");
        broker = getIntent().getBooleanExtra("broker", false);
        presenter.loadHoldFund(fundId);
        showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_holding_fund_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the presenter;
        // the reference is dropped once execute has been called.
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(this, message);
        }
    }

    @Override
    public void showToast(int message) {
        onMessage(getString(message));
    }

    @Override
    public void showHoldFund(HoldFundResp holdFundResp) {
        hideLoading();
        FragmentManager manager = getSupportFragmentManager();
        // Any fragment already under this tag is removed first, so a repeated result replaces the
        // detail view instead of stacking a second fragment in the container.
        UserHoldingFundDetailFragment detailFragment = (UserHoldingFundDetailFragment) manager.findFragmentByTag("tag_holding_detail");
        if (detailFragment != null) {
            // commitAllowingStateLoss lets these transactions run even after the activity's state
            // has been saved, where commit would throw; such changes may be lost on restore.
            manager.beginTransaction().remove(detailFragment).commitAllowingStateLoss();
        }
        manager.beginTransaction().add(R.id.container, UserHoldingFundDetailFragment.newInstance(fundId, holdFundResp), "tag_holding_detail").commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_user_hold_fund_detail, menu);
        MenuItem item = menu.findItem(R.id.action_fund_detail);
        // findItem relies on the inflated menu containing action_fund_detail; for broker holdings
        // the item's title becomes broker_detail.
        if (broker) item.setTitle(R.string.broker_detail);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_fund_detail) {
            // Opens the fund's main page by code, using the same id that loaded the holding; super
            // and tracking still run for every item.
            ActivityLauncher.startFundMainByCode(this, fundId);
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

}
