/*
 * Shows the breakdown of a holding (total, principal, frozen funds and profit) from three amount
 * strings passed in the launching intent's extras "wealth", "frozen" and "profit". The base
 * class's lifecycle hooks split the work: parseIntent sets the layout, initViews binds the views,
 * and initListeners sets up the toolbar, loads the format strings and extras, then calls
 * updateViews. initViews must run before initListeners, which uses the bound toolbar and title,
 * and the format strings must be loaded before updateViews formats anything.
 */
package com.jalvotro.android.wealth.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.ToolbarHelper;

public class HoldDetailActivity extends BaseCompatActivity {
    private Toolbar toolbar;
    private TextView title;

    private TextView holdTotal;
    private TextView holdPrincipal;
    private TextView frozenFunds;
    private TextView holdProfits;

    /**
     * A format string with one placeholder; every amount on the screen is inserted into it with
     * String.format.
     */
    private String occupyFormat;
    private String zeroText;
    private String wealth;
    private String frozen;
    private String profit;


    @Override
    public void parseIntent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hold_detail);
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.title);
        holdTotal = (TextView) findViewById(R.id.tv_hold_total);
        holdPrincipal = (TextView) findViewById(R.id.tv_hold_principal);
        frozenFunds = (TextView) findViewById(R.id.tv_frozen_funds);
        holdProfits = (TextView) findViewById(R.id.tv_hold_profits);
    }

    @Override
    public void initListeners() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.return_top_new);
        title.setText(R.string.title_activity_hold_detail);

        occupyFormat = getString(R.string.money_amount_occupy);
        zeroText = getString(R.string.zero_dot_zero_zero);

        // MyWealthFragment.holdDetail puts these from its loaded data; an extra that is absent
        // comes back as null and is shown as zeroText.
        wealth = getIntent().getStringExtra("wealth");
        frozen = getIntent().getStringExtra("frozen");
        profit = getIntent().getStringExtra("profit");

        updateViews();
    }

    /**
     * An empty or null amount shows zeroText; otherwise trailing zeros are trimmed first.
     * Principal is derived rather than passed in: for wealth "1000.50" and profit "20.50", 1000.50
     * − 20.50 = 980.00 goes to formatAmount.
     */
    private void updateViews() {
        if (TextUtils.isEmpty(frozen)) {
            frozenFunds.setText(String.format(occupyFormat, zeroText));
        } else {
            // This reassigns the field, so the trimmed value replaces the raw extra.
            frozen = CommonUtils.trimTrailingZeros(frozen);
            frozenFunds.setText(String.format(occupyFormat, frozen));
        }

        // principal = total holding minus holding profit
        String sPrincipal = CommonUtils.formatAmount(CommonUtils.toBigDecimal(wealth).subtract(CommonUtils.toBigDecimal(profit)).doubleValue());
        holdPrincipal.setText(String.format(occupyFormat, sPrincipal));
        if (TextUtils.isEmpty(wealth)) {
            holdTotal.setText(String.format(occupyFormat, zeroText));
        } else {
            wealth = CommonUtils.trimTrailingZeros(wealth);
            holdTotal.setText(String.format(occupyFormat, wealth));
        }

        if (TextUtils.isEmpty(profit)) {
            holdProfits.setText(String.format(occupyFormat, zeroText));
        } else {
            profit = CommonUtils.trimTrailingZeros(profit);
            holdProfits.setText(String.format(occupyFormat, profit));
        }
    }


    /**
     * The home button finishes the activity, but the call still falls through to super and the
     * menu tracking, and super's result is returned.
     */
    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    protected int getStatusBarMode() {
        return 1;
    }
}
