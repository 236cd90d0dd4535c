/*
 * Connects InvestAnalysisActivity's annotated fields and click methods to its layout, and undoes
 * that in unbind. The constructor looks up each required id under a root view and assigns it to
 * the matching field. The report and past-period texts also get debounced click listeners that
 * forward to report and lastPeriod. Those two views are kept so unbind can remove their listeners.
 */
package com.jalvotro.android.account.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.jalvotro.android.finance.view.BlockLineChart;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class InvestAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind, where null marks the binding as cleared.
   */
  private InvestAnalysisActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View viewReportContent;

  private View viewLastPeriod;

  @UiThread
  public InvestAnalysisActivity_ViewBinding(InvestAnalysisActivity target) {
    // The window's decor view serves as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestAnalysisActivity_ViewBinding(final InvestAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an error that names the field by the quoted
    // text.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAdviceTip = Utils.findRequiredViewAsType(source, R.id.tv_advice_tip, "field 'tvAdviceTip'", TextView.class);
    target.tvFundValueDate = Utils.findRequiredViewAsType(source, R.id.tv_fund_value_date, "field 'tvFundValueDate'", TextView.class);
    target.tvFundProfit = Utils.findRequiredViewAsType(source, R.id.tv_fund_profit, "field 'tvFundProfit'", TextView.class);
    target.tvFundHsProfit = Utils.findRequiredViewAsType(source, R.id.tv_fund_hs_profit, "field 'tvFundHsProfit'", TextView.class);
    target.tvPastFundValueDate = Utils.findRequiredViewAsType(source, R.id.tv_past_fund_value_date, "field 'tvPastFundValueDate'", TextView.class);
    target.tvPastFundProfit = Utils.findRequiredViewAsType(source, R.id.tv_past_fund_profit, "field 'tvPastFundProfit'", TextView.class);
    target.tvPastFundHsProfit = Utils.findRequiredViewAsType(source, R.id.tv_past_fund_hs_profit, "field 'tvPastFundHsProfit'", TextView.class);
    // The view is found untyped first, so the same reference can be cast into the field, stored
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_report_content, "field 'tvReportContent' and method 'report'");
    target.tvReportContent = Utils.castView(view, R.id.tv_report_content, "field 'tvReportContent'", TextView.class);
    viewReportContent = view;
    // Clicks go through DebouncingOnClickListener, which forwards them to report via doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.report(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_period, "field 'tvLastPeriod' and method 'lastPeriod'");
    target.tvLastPeriod = Utils.castView(view, R.id.tv_last_period, "field 'tvLastPeriod'", TextView.class);
    viewLastPeriod = view;
    // Like the report text, clicks here are debounced and forwarded to lastPeriod.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lastPeriod(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAdviceContent = Utils.findRequiredViewAsType(source, R.id.tv_advice_content, "field 'tvAdviceContent'", TextView.class);
    target.llHoldFund = Utils.findRequiredViewAsType(source, R.id.ll_hold_fund, "field 'llHoldFund'", LinearLayout.class);
    target.pieview = Utils.findRequiredViewAsType(source, R.id.pieview, "field 'pieview'", PieChart.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.llChartTop = Utils.findRequiredViewAsType(source, R.id.ll_chart_top, "field 'llChartTop'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BlockLineChart.class);
    target.ctlPeriod = Utils.findRequiredViewAsType(source, R.id.ctl_period, "field 'ctlPeriod'", CommonTabLayout.class);
    // llAdvice is declared as View, so no cast is needed.
    target.llAdvice = Utils.findRequiredView(source, R.id.ll_advice, "field 'llAdvice'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestAnalysisActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.title = null;
    target.tvAdviceTip = null;
    target.tvFundValueDate = null;
    target.tvFundProfit = null;
    target.tvFundHsProfit = null;
    target.tvPastFundValueDate = null;
    target.tvPastFundProfit = null;
    target.tvPastFundHsProfit = null;
    target.tvReportContent = null;
    target.tvLastPeriod = null;
    target.toolbar = null;
    target.tvAdviceContent = null;
    target.llHoldFund = null;
    target.pieview = null;
    target.llIndustry = null;
    target.llChartTop = null;
    target.chart = null;
    target.ctlPeriod = null;
    target.llAdvice = null;

    // The listeners capture target, so they are removed before the stored views are released.
    viewReportContent.setOnClickListener(null);
    viewReportContent = null;
    viewLastPeriod.setOnClickListener(null);
    viewLastPeriod = null;
  }
}
