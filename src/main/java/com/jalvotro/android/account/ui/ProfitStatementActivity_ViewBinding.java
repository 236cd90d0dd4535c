/*
 * Fills every @BindView field of ProfitStatementActivity by looking up its id under a source view
 * and casting it to the field's type. unbind() nulls the same fields again. No listeners are set,
 * so unbinding only clears references. A view that is missing or of the wrong type makes the
 * lookup fail, and the quoted field description becomes part of that failure's message.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.jalvotro.android.finance.view.BlockLineChart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ProfitStatementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() so it knows which activity to clear. It is null once unbind() has run.
   */
  private ProfitStatementActivity target;

  /**
   * The single-argument form searches the whole window by using its decor view as the source.
   */
  @UiThread
  public ProfitStatementActivity_ViewBinding(ProfitStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Expects the layout to be inflated already under source. Each field is looked up in turn, so a
   * failure leaves the earlier fields set and the later ones unset.
   */
  @UiThread
  public ProfitStatementActivity_ViewBinding(ProfitStatementActivity target, View source) {
    this.target = target;

    // The title and toolbar ids come from other libraries' R classes, but they must still resolve
    // to views inside this activity's layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFundProfit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_profit, "field 'tvFundProfit'", TextView.class);
    target.tvFundProfitRate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_profit_rate, "field 'tvFundProfitRate'", TextView.class);
    target.tvMaxRetreat = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_max_retreat, "field 'tvMaxRetreat'", TextView.class);
    target.tvWin = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_win, "field 'tvWin'", TextView.class);
    // The chart is cast to BlockLineChart, so the layout must declare that exact view class (or a
    // subclass) under this id.
    target.chart = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.chart, "field 'chart'", BlockLineChart.class);
    target.tvPastFundValueDate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_past_fund_value_date, "field 'tvPastFundValueDate'", TextView.class);
    target.tvPastFundProfit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_past_fund_profit, "field 'tvPastFundProfit'", TextView.class);
    target.tvPastFundHsProfit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_past_fund_hs_profit, "field 'tvPastFundHsProfit'", TextView.class);
    target.llChartTop = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_chart_top, "field 'llChartTop'", LinearLayout.class);
    target.ctlPeriod = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ctl_period, "field 'ctlPeriod'", CommonTabLayout.class);
    target.rvProfitInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rv_profit_info, "field 'rvProfitInfo'", RecyclerView.class);
    target.tvFundValueDate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_value_date, "field 'tvFundValueDate'", TextView.class);
    target.tvCurrentFundProfit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_current_fund_profit, "field 'tvCurrentFundProfit'", TextView.class);
    target.tvFundHsProfit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_hs_profit, "field 'tvFundHsProfit'", TextView.class);
    // vAnchor and vDivider are plain View fields, so they are fetched without a type cast.
    target.vAnchor = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.v_anchor, "field 'vAnchor'");
    target.tvTypeName = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvEquityTypeName = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_equity_type_name, "field 'tvEquityTypeName'", TextView.class);
    target.tvEquityTypeValue = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_equity_type_value, "field 'tvEquityTypeValue'", TextView.class);
    target.tvCurrencyLoss = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_currency_loss, "field 'tvCurrencyLoss'", TextView.class);
    target.tvEquityLoss = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_equity_loss, "field 'tvEquityLoss'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.v_divider, "field 'vDivider'");
    target.tvCurrencyGain = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_currency_gain, "field 'tvCurrencyGain'", TextView.class);
    target.tvEquityGain = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_equity_gain, "field 'tvEquityGain'", TextView.class);
  }

  /**
   * Throws when called a second time. Otherwise it drops every view reference from the activity,
   * so the views can be released while the activity object lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call fails at the check above
    // instead of nulling twice.
    this.target = null;

    // After this, any activity code that touches these fields, such as a late presenter callback,
    // would see null views.
    target.title = null;
    target.toolbar = null;
    target.tvFundProfit = null;
    target.tvFundProfitRate = null;
    target.tvMaxRetreat = null;
    target.tvWin = null;
    target.chart = null;
    target.tvPastFundValueDate = null;
    target.tvPastFundProfit = null;
    target.tvPastFundHsProfit = null;
    target.llChartTop = null;
    target.ctlPeriod = null;
    target.rvProfitInfo = null;
    target.tvFundValueDate = null;
    target.tvCurrentFundProfit = null;
    target.tvFundHsProfit = null;
    target.vAnchor = null;
    target.tvTypeName = null;
    target.tvTypeValue = null;
    target.tvEquityTypeName = null;
    target.tvEquityTypeValue = null;
    target.tvCurrencyLoss = null;
    target.tvEquityLoss = null;
    target.vDivider = null;
    target.tvCurrencyGain = null;
    target.tvEquityGain = null;
  }
}
