/*
 * Hosts the public fund list on a screen with a back-arrow toolbar. The layout is set in
 * parseIntent, initViews looks up the toolbar and title, and initListeners configures them.
 * loadData attaches a PublicFundFragment on first creation only, and pressing home closes the
 * activity.
 */
package com.jalvotro.android.wealth.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;

import unnamed.ToolbarHelper;

/**
 * 基金资产
 */

public class MyWealthFundActivity extends BaseCompatActivity {
    private Toolbar toolbar;
    private TextView title;

    @Override
    public void parseIntent(Bundle intent) {
        // initViews finds the toolbar and title by id, so this layout has to be set before that
        // lookup runs.
        setContentView(R.layout.activity_my_wealth_fund);
    }

    @Override
    public void initViews() {
        // The toolbar id comes from another library's R class, so the layout must declare a view
        // with that same id.
        toolbar = (Toolbar) findViewById(com.luck.picture.lib.R.id.toolbar);
        title = (TextView) findViewById(android.support.v4.R.id.title);
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void initListeners() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.return_top_new);
        title.setText(R.string.title_activity_my_wealth_fund);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // A non-null savedInstanceState means the fragment manager restores the earlier fragment,
        // so adding it again would put two copies in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.activity_my_wealth_fund, PublicFundFragment.newInstance("", ""), "public_fund").commitAllowingStateLoss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity but still continues to super and to the menu-item tracking,
        // so the tap is recorded either way.
        if (id == android.R.id.home) {
            finish();
        }
        boolean res = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return res;
    }

    @Override
    protected int getStatusBarMode() {
        return 1;
    }
}
