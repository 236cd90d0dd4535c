/*
 * Connects a NormalFundDetailFragment to the views of its inflated layout. The constructor looks
 * up each view by resource id under source, stores it in a field of the fragment, and attaches
 * debounced click listeners that call the fragment's handler methods. unbind reverses this by
 * nulling those fields and detaching the same listeners. The constructor must run on the UI thread
 * once the layout exists, and unbind may be called only once per instance, since a second call
 * throws.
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

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Because this class assigns the fragment's view fields directly, those fields cannot be private
 * and must stay visible within this package.
 */
public class NormalFundDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call; a null value marks the binding as
   * already released.
   */
  private NormalFundDetailFragment target;

  /**
   * These eight views carry click listeners, and they are kept here so unbind can detach each
   * listener even where the fragment has no field for the view.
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
   * Every lookup below throws IllegalStateException if the id is absent from source, with the
   * quoted description in the message, so a layout edit that removes or renames an id fails here
   * rather than later at use.
   */
  @UiThread
  public NormalFundDetailFragment_ViewBinding(final NormalFundDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts, so a view whose layout type no longer matches (for
    // example a Button where a TextView is expected) fails at bind time.
    target.tvNetWorthLabel = Utils.findRequiredViewAsType(source, R.id.tv_net_worth_label, "field 'tvNetWorthLabel'", TextView.class);
    target.tvNetWorth = Utils.findRequiredViewAsType(source, R.id.tv_net_worth, "field 'tvNetWorth'", TextView.class);
    target.llFundLeft = Utils.findRequiredViewAsType(source, R.id.ll_fund_left, "field 'llFundLeft'", LinearLayout.class);
    target.tvDayValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_day_value_title, "field 'tvDayValueTitle'", TextView.class);
    target.tvDayValue = Utils.findRequiredViewAsType(source, R.id.tv_day_value, "field 'tvDayValue'", TextView.class);
    target.llFundCenter = Utils.findRequiredViewAsType(source, R.id.ll_fund_center, "field 'llFundCenter'", LinearLayout.class);
    // Plain View fields need no cast, so only the presence of the id is checked.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.tvQuaterValue = Utils.findRequiredViewAsType(source, R.id.tv_quater_value, "field 'tvQuaterValue'", TextView.class);
    target.ll3months = Utils.findRequiredViewAsType(source, R.id.ll_3months, "field 'll3months'", LinearLayout.class);
    target.labelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'labelContainer'", LinearLayout.class);
    target.tvRecommandWords = Utils.findRequiredViewAsType(source, R.id.tv_recommand_words, "field 'tvRecommandWords'", TextView.class);
    // The lookup and the cast are split for clickable views because the same View is needed both
    // for the fragment's field and for attaching the listener.
    View llPerformanceView = Utils.findRequiredView(source, R.id.ll_performance, "field 'llPerformance' and method 'performance'");
    target.llPerformance = Utils.castView(llPerformanceView, R.id.ll_performance, "field 'llPerformance'", LinearLayout.class);
    performanceView = llPerformanceView;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls performance only once.
    llPerformanceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind clears the listener.
        target.performance(v);
      }
    });
    View llTradeInfoView = Utils.findRequiredView(source, R.id.ll_trade_info, "field 'llTradeInfo' and method 'tradeInfo'");
    target.llTradeInfo = Utils.castView(llTradeInfoView, R.id.ll_trade_info, "field 'llTradeInfo'", LinearLayout.class);
    tradeInfoView = llTradeInfoView;
    llTradeInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tradeInfo(v);
      }
    });
    target.tvTradeState = Utils.findRequiredViewAsType(source, R.id.tv_trade_state, "field 'tvTradeState'", TextView.class);
    target.tvBuyRate = Utils.findRequiredViewAsType(source, R.id.tv_buy_rate, "field 'tvBuyRate'", TextView.class);
    target.tvBuyConfirmDuration = Utils.findRequiredViewAsType(source, R.id.tv_buy_confirm_duration, "field 'tvBuyConfirmDuration'", TextView.class);
    target.tvStartAmount = Utils.findRequiredViewAsType(source, R.id.tv_start_amount, "field 'tvStartAmount'", TextView.class);
    View llFundSurveyView = Utils.findRequiredView(source, R.id.ll_fund_survey, "field 'llFundSurvey' and method 'fundSurvey'");
    target.llFundSurvey = Utils.castView(llFundSurveyView, R.id.ll_fund_survey, "field 'llFundSurvey'", LinearLayout.class);
    fundSurveyView = llFundSurveyView;
    llFundSurveyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundSurvey(v);
      }
    });
    target.tvEstablishTime = Utils.findRequiredViewAsType(source, R.id.tv_establish_time, "field 'tvEstablishTime'", TextView.class);
    target.tvFundManager = Utils.findRequiredViewAsType(source, R.id.tv_fund_manager, "field 'tvFundManager'", TextView.class);
    target.tvNewScale = Utils.findRequiredViewAsType(source, R.id.tv_new_scale, "field 'tvNewScale'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvManageCompany = Utils.findRequiredViewAsType(source, R.id.tv_manage_company, "field 'tvManageCompany'", TextView.class);
    target.tvNear3months = Utils.findRequiredViewAsType(source, R.id.tv_near_3months, "field 'tvNear3months'", TextView.class);
    target.vAssetDivider = Utils.findRequiredView(source, R.id.v_asset_divider, "field 'vAssetDivider'");
    target.tvStockUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_stock_update_date, "field 'tvStockUpdateDate'", TextView.class);
    target.llStockTitle = Utils.findRequiredViewAsType(source, R.id.ll_stock_title, "field 'llStockTitle'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    View llNewAnnounceView = Utils.findRequiredView(source, R.id.ll_new_announce, "field 'llNewAnnounce' and method 'newAnnounce'");
    target.llNewAnnounce = Utils.castView(llNewAnnounceView, R.id.ll_new_announce, "field 'llNewAnnounce'", LinearLayout.class);
    newAnnounceView = llNewAnnounceView;
    llNewAnnounceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newAnnounce(v);
      }
    });
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    View llPeerFundView = Utils.findRequiredView(source, R.id.ll_peer_fund, "field 'llPeerFund' and method 'peerFund'");
    target.llPeerFund = Utils.castView(llPeerFundView, R.id.ll_peer_fund, "field 'llPeerFund'", LinearLayout.class);
    peerFundView = llPeerFundView;
    llPeerFundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.peerFund(v);
      }
    });
    target.pieview = Utils.findRequiredViewAsType(source, R.id.pieview, "field 'pieview'", PieChart.class);
    target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.fl_web_container, "field 'flWebContainer'", FrameLayout.class);
    View llFundSummaryView = Utils.findRequiredView(source, R.id.ll_fund_summary, "field 'llFundSummary' and method 'openFundSummary'");
    target.llFundSummary = Utils.castView(llFundSummaryView, R.id.ll_fund_summary, "field 'llFundSummary'", LinearLayout.class);
    fundSummaryView = llFundSummaryView;
    llFundSummaryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFundSummary(v);
      }
    });
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cbRead'", CheckBox.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The prospectus and contract rows only get click handlers and are not stored on the fragment,
    // so the local View is the only reference besides the field set next.
    View prospectusView = Utils.findRequiredView(source, R.id.ll_prospectus, "method 'openProspectus'");
    // The local variable shadows the field of the same name, which is why this is needed to store
    // it.
    this.prospectusView = prospectusView;
    prospectusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProspectus(v);
      }
    });
    // Bound like the prospectus row, with a handler but no fragment field.
    View fundContractView = Utils.findRequiredView(source, R.id.ll_fund_contract, "method 'openFundContract'");
    this.fundContractView = fundContractView;
    fundContractView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFundContract(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super, otherwise the fields and listeners handled
   * here stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    NormalFundDetailFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fragment's fields are released, so the binding no longer refers
    // to the fragment even if a later step fails.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without keeping the old
    // views alive; the fragment must not touch these fields again until a new binding is made.
    target.tvNetWorthLabel = null;
    target.tvNetWorth = null;
    target.llFundLeft = null;
    target.tvDayValueTitle = null;
    target.tvDayValue = null;
    target.llFundCenter = null;
    target.divider2 = null;
    target.tvQuaterValue = null;
    target.ll3months = null;
    target.labelContainer = null;
    target.tvRecommandWords = null;
    target.llPerformance = null;
    target.llTradeInfo = null;
    target.tvTradeState = null;
    target.tvBuyRate = null;
    target.tvBuyConfirmDuration = null;
    target.tvStartAmount = null;
    target.llFundSurvey = null;
    target.tvEstablishTime = null;
    target.tvFundManager = null;
    target.tvNewScale = null;
    target.tvMore = null;
    target.tvManageCompany = null;
    target.tvNear3months = null;
    target.vAssetDivider = null;
    target.tvStockUpdateDate = null;
    target.llStockTitle = null;
    target.container = null;
    target.llNewAnnounce = null;
    target.tvAnnouncement = null;
    target.llPeerFund = null;
    target.pieview = null;
    target.flWebContainer = null;
    target.llFundSummary = null;
    target.cbRead = null;
    target.vDivider = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the fragment and the view could otherwise keep it reachable.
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
    // The prospectus and contract views have no fragment field, so these two fields are the only
    // way to detach their listeners.
    prospectusView.setOnClickListener(null);
    prospectusView = null;
    fundContractView.setOnClickListener(null);
    fundContractView = null;
  }
}
