/*
 * Connects the fragment's annotated fields and click methods to views in its inflated layout. The
 * constructor looks up each id in source, casts the view to the field's type and assigns it into
 * the target. For eight clickable ids it installs a debouncing listener that forwards to the
 * matching fragment method, and it keeps those views in fields. unbind nulls every bound field,
 * removes each listener and then drops those views, and it throws if the bindings were already
 * cleared. The prospectus and contract ids get only a listener, with no field on the fragment.
 */
package com.jalvotro.android.fund.ui.frag;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.jalvotro.android.fund.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;

public class CurrentFundDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private CurrentFundDetailFragment target;

  /**
   * Views that carry a click listener are kept here only so unbind can detach their listeners.
   */
  private View performanceView;
  private View tradeInfoView;
  private View fundSurveyView;
  private View newAnnounceView;
  private View peerFundView;
  private View fundSummaryView;
  private View prospectusView;
  private View fundContractView;

  /**
   * Must run on the UI thread. A required lookup that finds no view with the id fails, and its
   * description string names the missing field or method.
   */
  @UiThread
  public CurrentFundDetailFragment_ViewBinding(final CurrentFundDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    target.tvNetWorthLabel = Utils.findRequiredViewAsType(source, R.id.tv_net_worth_label, "field 'tvNetWorthLabel'", TextView.class);
    target.tvNetWorth = Utils.findRequiredViewAsType(source, R.id.tv_net_worth, "field 'tvNetWorth'", TextView.class);
    target.llFundLeft = Utils.findRequiredViewAsType(source, R.id.ll_fund_left, "field 'llFundLeft'", LinearLayout.class);
    target.tvDayValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_day_value_title, "field 'tvDayValueTitle'", TextView.class);
    target.tvDayValue = Utils.findRequiredViewAsType(source, R.id.tv_day_value, "field 'tvDayValue'", TextView.class);
    target.llFundCenter = Utils.findRequiredViewAsType(source, R.id.ll_fund_center, "field 'llFundCenter'", LinearLayout.class);
    target.labelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'labelContainer'", LinearLayout.class);
    // Finds the view first and then casts it, so the same instance serves as both the field value
    // and the listener source.
    view = Utils.findRequiredView(source, R.id.ll_performance, "field 'llPerformance' and method 'performance'");
    target.llPerformance = Utils.castView(view, R.id.ll_performance, "field 'llPerformance'", LinearLayout.class);
    performanceView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, which stops a double tap from opening two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performance(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_info, "field 'llTradeInfo' and method 'tradeInfo'");
    target.llTradeInfo = Utils.castView(view, R.id.ll_trade_info, "field 'llTradeInfo'", LinearLayout.class);
    tradeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeInfo(p0);
      }
    });
    target.tvTradeState = Utils.findRequiredViewAsType(source, R.id.tv_trade_state, "field 'tvTradeState'", TextView.class);
    target.tvBuyRate = Utils.findRequiredViewAsType(source, R.id.tv_buy_rate, "field 'tvBuyRate'", TextView.class);
    target.tvBuyConfirmDuration = Utils.findRequiredViewAsType(source, R.id.tv_buy_confirm_duration, "field 'tvBuyConfirmDuration'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvStartAmount = Utils.findRequiredViewAsType(source, R.id.tv_start_amount, "field 'tvStartAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fund_survey, "field 'llFundSurvey' and method 'fundSurvey'");
    target.llFundSurvey = Utils.castView(view, R.id.ll_fund_survey, "field 'llFundSurvey'", LinearLayout.class);
    fundSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fundSurvey(p0);
      }
    });
    target.tvEstablishTime = Utils.findRequiredViewAsType(source, R.id.tv_establish_time, "field 'tvEstablishTime'", TextView.class);
    target.tvFundManager = Utils.findRequiredViewAsType(source, R.id.tv_fund_manager, "field 'tvFundManager'", TextView.class);
    target.tvNewScale = Utils.findRequiredViewAsType(source, R.id.tv_new_scale, "field 'tvNewScale'", TextView.class);
    target.tvManageCompany = Utils.findRequiredViewAsType(source, R.id.tv_manage_company, "field 'tvManageCompany'", TextView.class);
    target.tvNear3months = Utils.findRequiredViewAsType(source, R.id.tv_near_3months, "field 'tvNear3months'", TextView.class);
    target.tvProfitTransfer = Utils.findRequiredViewAsType(source, R.id.tv_profit_transfer, "field 'tvProfitTransfer'", TextView.class);
    target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    // Bound as a plain View, so no type cast is needed.
    target.vTransfer = Utils.findRequiredView(source, R.id.v_transfer, "field 'vTransfer'");
    view = Utils.findRequiredView(source, R.id.ll_new_announce, "field 'llNewAnnounce' and method 'newAnnounce'");
    target.llNewAnnounce = Utils.castView(view, R.id.ll_new_announce, "field 'llNewAnnounce'", LinearLayout.class);
    newAnnounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAnnounce(p0);
      }
    });
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_peer_fund, "field 'llPeerFund' and method 'peerFund'");
    target.llPeerFund = Utils.castView(view, R.id.ll_peer_fund, "field 'llPeerFund'", LinearLayout.class);
    peerFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.peerFund(p0);
      }
    });
    target.pieview = Utils.findRequiredViewAsType(source, R.id.pieview, "field 'pieview'", PieChart.class);
    target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.fl_web_container, "field 'flWebContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fund_summary, "field 'llFundSummary' and method 'openFundSummary'");
    target.llFundSummary = Utils.castView(view, R.id.ll_fund_summary, "field 'llFundSummary'", LinearLayout.class);
    fundSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFundSummary(p0);
      }
    });
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cbRead'", CheckBox.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // Only a method is bound here, so the description string names just openProspectus.
    view = Utils.findRequiredView(source, R.id.ll_prospectus, "method 'openProspectus'");
    prospectusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProspectus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_contract, "method 'openFundContract'");
    fundContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFundContract(p0);
      }
    });
  }

  /**
   * Releases the view references so the fragment keeps no hold on a destroyed view hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    CurrentFundDetailFragment target = this.target;
    // A second call fails here rather than dereferencing the listener views that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetWorthLabel = null;
    target.tvNetWorth = null;
    target.llFundLeft = null;
    target.tvDayValueTitle = null;
    target.tvDayValue = null;
    target.llFundCenter = null;
    target.labelContainer = null;
    target.llPerformance = null;
    target.llTradeInfo = null;
    target.tvTradeState = null;
    target.tvBuyRate = null;
    target.tvBuyConfirmDuration = null;
    target.tvMore = null;
    target.tvStartAmount = null;
    target.llFundSurvey = null;
    target.tvEstablishTime = null;
    target.tvFundManager = null;
    target.tvNewScale = null;
    target.tvManageCompany = null;
    target.tvNear3months = null;
    target.tvProfitTransfer = null;
    target.llTransfer = null;
    target.vTransfer = null;
    target.llNewAnnounce = null;
    target.tvAnnouncement = null;
    target.llPeerFund = null;
    target.pieview = null;
    target.flWebContainer = null;
    target.llFundSummary = null;
    target.cbRead = null;
    target.vDivider = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    performanceView.setOnClickListener(null);
    performanceView = null;
    tradeInfoView.setOnClickListener(null);
    tradeInfoView = null;
    fundSurveyView.setOnClickListener(null);
    fundSurveyView = null;
    newAnnounceView.setOnClickListener(null);
    newAnnounceView = null;
    peerFundView.setOnClickListener(null);
    peerFundView = null;
    fundSummaryView.setOnClickListener(null);
    fundSummaryView = null;
    prospectusView.setOnClickListener(null);
    prospectusView = null;
    fundContractView.setOnClickListener(null);
    fundContractView = null;
  }
}
