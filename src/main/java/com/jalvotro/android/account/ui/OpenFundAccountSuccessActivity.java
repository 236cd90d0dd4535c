/*
 * Shows a confirmation screen after a fund account is opened, with a titled toolbar and return
 * icon and no presenter or view contract, since both factory methods return null. A tap on the
 * tv_go_test view is routed to goTest through ButterKnife's @OnClick binding, and getStatusBarMode
 * reports mode 1 to the base activity.
 */
package com.jalvotro.android.account.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import unnamed.ToolbarHelper;

public class OpenFundAccountSuccessActivity extends BaseBkCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_go_test)
    TextView tvGoTest;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.return_top_new);
        title.setText(R.string.title_activity_open_fund_success);
    }

    @Override
    protected int getStatusBarMode() {
        return 1;
    }

    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_fund_account_success;
    }

    @OnClick(R.id.tv_go_test)
    public void goTest(View view) {
    }
}
