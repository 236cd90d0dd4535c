/*
 * Wires every view field of BrokerProductActivity to its view in a layout and detaches them again.
 * The two-argument constructor looks each id up under a source view and installs a debounced click
 * handler on the invest button that forwards to the activity's invest method. unbind may run only
 * once: it nulls every field on the activity, removes that click listener and drops the target
 * reference, so a second call throws.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.R;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.jalvotro.android.finance.view.BlockLineChart;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BrokerProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private BrokerProductActivity target;

  /**
   * Keeps the invest view apart from the activity's field so unbind can still reach it to clear
   * its click listener after target.tvInvest has been nulled.
   */
  private View tvInvestView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public BrokerProductActivity_ViewBinding(BrokerProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field in its description if the id is
   * absent under source or the view has another type. A failure aborts the constructor partway,
   * leaving the fields assigned before it in place.
   */
  @UiThread
  public BrokerProductActivity_ViewBinding(final BrokerProductActivity target, View source) {
    this.target = target;

    // Temporary holder for the one view that gets both a field and a click listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvProfitsRate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_profits_rate, "field 'tvProfitsRate'", TextView.class);
    // Fetched as a plain View first because it is used twice: it is cast into the field and then
    // given the listener. The description names both uses so an error message points at either.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_invest, "field 'tvInvest' and method 'invest'");
    // castView throws if the view found under the id is not a TextView.
    target.tvInvest = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_invest, "field 'tvInvest'", TextView.class);
    tvInvestView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls invest once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it; the clicked view is passed
        // through unchanged.
        target.invest(v);
      }
    });
    target.tvProfitLabel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_profit_label, "field 'tvProfitLabel'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvInvestDuration = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_invest_duration, "field 'tvInvestDuration'", TextView.class);
    target.tvMinAmountTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_min_amount_title, "field 'tvMinAmountTitle'", TextView.class);
    target.tvMinAmount = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_min_amount, "field 'tvMinAmount'", TextView.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
    target.tvRiskLevelTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_risk_level_title, "field 'tvRiskLevelTitle'", TextView.class);
    target.tvNetValueLabel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_net_value_label, "field 'tvNetValueLabel'", TextView.class);
    target.tvFundValueDate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_value_date, "field 'tvFundValueDate'", TextView.class);
    target.tvFundProfit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_profit, "field 'tvFundProfit'", TextView.class);
    // The chart must be a BlockLineChart; a plain chart view under this id would fail the type
    // check.
    target.chart = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.chart, "field 'chart'", BlockLineChart.class);
    target.tvPastFundValueDate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_past_fund_value_date, "field 'tvPastFundValueDate'", TextView.class);
    target.tvPastFundProfit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_past_fund_profit, "field 'tvPastFundProfit'", TextView.class);
    target.llChartTop = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_chart_top, "field 'llChartTop'", LinearLayout.class);
    target.ctlPeriod = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ctl_period, "field 'ctlPeriod'", CommonTabLayout.class);
    target.tvStartLabel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_start_label, "field 'tvStartLabel'", TextView.class);
    target.tvEndLabel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_end_label, "field 'tvEndLabel'", TextView.class);
    target.tvStartInterestLabel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_start_interest_label, "field 'tvStartInterestLabel'", TextView.class);
    target.tvExpirationLabel = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_expiration_label, "field 'tvExpirationLabel'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv1, "field 'iv1'", ImageView.class);
    target.startPoint = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.start_point, "field 'startPoint'", LinearLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv2, "field 'iv2'", ImageView.class);
    target.endPoint = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.end_point, "field 'endPoint'", LinearLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv4, "field 'iv4'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.logo, "field 'logo'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvStartPro = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_start_pro, "field 'tvStartPro'", TextView.class);
    target.tvEndPro = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_end_pro, "field 'tvEndPro'", TextView.class);
    target.tvNotRedeemTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_not_redeem_tip, "field 'tvNotRedeemTip'", TextView.class);
    target.tvBrokerTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_broker_tip, "field 'tvBrokerTip'", TextView.class);
    target.tvDemo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_demo, "field 'tvDemo'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.rvProductInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rv_product_info, "field 'rvProductInfo'", RecyclerView.class);
    target.sticky = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.sticky, "field 'sticky'", NestedScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", FrameLayout.class);
    // These three are bound as plain View, so any view type carrying the id is accepted.
    target.timeLineTop = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.time_line_top, "field 'timeLineTop'");
    target.timeLineCenter = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.time_line_center, "field 'timeLineCenter'");
    target.timeLineBottom = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.time_line_bottom, "field 'timeLineBottom'");
  }

  /**
   * Clears in the same order as binding, then detaches the only listener this binding installed.
   */
  @Override
  @CallSuper
  public void unbind() {
    BrokerProductActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding no longer holds the activity.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvLabel = null;
    target.tvProfitsRate = null;
    target.tvInvest = null;
    target.tvProfitLabel = null;
    target.tvDeadline = null;
    target.tvInvestDuration = null;
    target.tvMinAmountTitle = null;
    target.tvMinAmount = null;
    target.tvRiskLevel = null;
    target.tvRiskLevelTitle = null;
    target.tvNetValueLabel = null;
    target.tvFundValueDate = null;
    target.tvFundProfit = null;
    target.chart = null;
    target.tvPastFundValueDate = null;
    target.tvPastFundProfit = null;
    target.llChartTop = null;
    target.ctlPeriod = null;
    target.tvStartLabel = null;
    target.tvEndLabel = null;
    target.tvStartInterestLabel = null;
    target.tvExpirationLabel = null;
    target.iv1 = null;
    target.startPoint = null;
    target.iv2 = null;
    target.endPoint = null;
    target.iv3 = null;
    target.iv4 = null;
    target.logo = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvStartPro = null;
    target.tvEndPro = null;
    target.tvNotRedeemTip = null;
    target.tvBrokerTip = null;
    target.tvDemo = null;
    target.tvTimeTip = null;
    target.rvProductInfo = null;
    target.sticky = null;
    target.container = null;
    target.timeLineTop = null;
    target.timeLineCenter = null;
    target.timeLineBottom = null;

    // Uses the saved view, because target.tvInvest was nulled above. The anonymous listener
    // captures the activity, so leaving it on the view would keep the activity reachable through
    // that view.
    tvInvestView.setOnClickListener(null);
    tvInvestView = null;
  }
}
