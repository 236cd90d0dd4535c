/*
 * Finds the fragment's views in a source view, stores them in the fragment's fields, and gives six
 * clickable views listeners that call the fragment's click methods. The constructor must run
 * before the fragment touches any bound field. unbind nulls those fields, removes the listeners,
 * and throws if it is called a second time.
 */
package com.jalvotro.android.fund.ui.frag;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class NewFundDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks the bindings as cleared.
   */
  private NewFundDetailFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including the two that
   * have no fragment field.
   */
  private View viewTradeInfo;

  private View viewFundSurvey;

  private View viewNewAnnounce;

  private View viewProspectus;

  private View viewFundContract;

  private View viewFundSummary;

  @UiThread
  public NewFundDetailFragment_ViewBinding(final NewFundDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvBuyLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_left_time, "field 'tvBuyLeftTime'", TextView.class);
    target.labelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'labelContainer'", LinearLayout.class);
    target.tvRecommandWords = Utils.findRequiredViewAsType(source, R.id.tv_recommand_words, "field 'tvRecommandWords'", TextView.class);
    // A single lookup serves both the field and the click listener; castView then checks the
    // LinearLayout type.
    view = Utils.findRequiredView(source, R.id.ll_fund_survey, "field 'llFundSurvey' and method 'fundSurvey'");
    target.llFundSurvey = Utils.castView(view, R.id.ll_fund_survey, "field 'llFundSurvey'", LinearLayout.class);
    viewFundSurvey = view;
    // The debouncing listener ignores rapid repeat clicks before passing the click on to the
    // fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundSurvey(v);
      }
    });
    target.tvFundManager = Utils.findRequiredViewAsType(source, R.id.tv_fund_manager, "field 'tvFundManager'", TextView.class);
    target.tvManageCompany = Utils.findRequiredViewAsType(source, R.id.tv_manage_company, "field 'tvManageCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_trade_info, "field 'llTradeInfo' and method 'tradeInfo'");
    target.llTradeInfo = Utils.castView(view, R.id.ll_trade_info, "field 'llTradeInfo'", LinearLayout.class);
    viewTradeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tradeInfo(v);
      }
    });
    target.tvTradeState = Utils.findRequiredViewAsType(source, R.id.tv_trade_state, "field 'tvTradeState'", TextView.class);
    target.tvBuyRate = Utils.findRequiredViewAsType(source, R.id.tv_buy_rate, "field 'tvBuyRate'", TextView.class);
    target.tvStartAmount = Utils.findRequiredViewAsType(source, R.id.tv_start_amount, "field 'tvStartAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_announce, "field 'llNewAnnounce' and method 'newAnnounce'");
    target.llNewAnnounce = Utils.castView(view, R.id.ll_new_announce, "field 'llNewAnnounce'", LinearLayout.class);
    viewNewAnnounce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newAnnounce(v);
      }
    });
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    target.tvRaiseOver = Utils.findRequiredViewAsType(source, R.id.tv_raise_over, "field 'tvRaiseOver'", TextView.class);
    target.tvValidRecord = Utils.findRequiredViewAsType(source, R.id.tv_valid_record, "field 'tvValidRecord'", TextView.class);
    target.tvCloseRun = Utils.findRequiredViewAsType(source, R.id.tv_close_run, "field 'tvCloseRun'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvOpenApplyRedeem = Utils.findRequiredViewAsType(source, R.id.tv_open_apply_redeem, "field 'tvOpenApplyRedeem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fund_summary, "field 'llFundSummary' and method 'openFundSummary'");
    target.llFundSummary = Utils.castView(view, R.id.ll_fund_summary, "field 'llFundSummary'", LinearLayout.class);
    viewFundSummary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFundSummary(v);
      }
    });
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cbRead'", CheckBox.class);
    // The prospectus and contract rows are bound only for clicks, so the only references to them
    // are the fields in this class.
    view = Utils.findRequiredView(source, R.id.ll_prospectus, "method 'openProspectus'");
    viewProspectus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProspectus(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_contract, "method 'openFundContract'");
    viewFundContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFundContract(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the check and the clearing work on the same reference; the second call
    // finds null and throws.
    NewFundDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are touched, so bindings are marked as cleared from this point on.
    this.target = null;

    // After this the fragment's view fields read null, so fragment code such as canHandle, which
    // reads cbRead, must not run after unbind.
    target.tvBuyDate = null;
    target.tvBuyLeftTime = null;
    target.labelContainer = null;
    target.tvRecommandWords = null;
    target.llFundSurvey = null;
    target.tvFundManager = null;
    target.tvManageCompany = null;
    target.llTradeInfo = null;
    target.tvTradeState = null;
    target.tvBuyRate = null;
    target.tvStartAmount = null;
    target.llNewAnnounce = null;
    target.tvAnnouncement = null;
    target.tvRaiseOver = null;
    target.tvValidRecord = null;
    target.tvCloseRun = null;
    target.tvMore = null;
    target.tvOpenApplyRedeem = null;
    target.llFundSummary = null;
    target.cbRead = null;

    // Listeners are removed so that the detached views no longer call into the fragment.
    viewFundSurvey.setOnClickListener(null);
    viewFundSurvey = null;
    viewTradeInfo.setOnClickListener(null);
    viewTradeInfo = null;
    viewNewAnnounce.setOnClickListener(null);
    viewNewAnnounce = null;
    viewFundSummary.setOnClickListener(null);
    viewFundSummary = null;
    viewProspectus.setOnClickListener(null);
    viewProspectus = null;
    viewFundContract.setOnClickListener(null);
    viewFundContract = null;
  }
}
