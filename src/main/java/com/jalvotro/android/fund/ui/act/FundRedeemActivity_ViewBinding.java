/*
 * Connects the redeem screen's layout views to fields of a FundRedeemActivity and routes clicks on
 * seven of those views to the activity's handler methods. The constructor looks up each required
 * view under a source root. It stores each view into the matching activity field. For clickable
 * views, it attaches a Butter Knife debouncing listener and keeps that view in a private field.
 * unbind must be called at most once: it nulls every bound field, then detaches each stored
 * listener so the views stop referring to the activity.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Holds the binding state for one activity instance; create it after the layout is set and call
 * unbind once when the views are no longer needed.
 */
public class FundRedeemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private FundRedeemActivity target;

  /**
   * Each view* field keeps the exact view that received a click listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View viewRlYlqb;

  private View viewRlYhk;

  private View viewTvRedeemRule;

  private View viewTvRedeemAgreeement;

  private View viewTvRedeemAll;

  private View viewLlRedeemType;

  private View viewTvSure;

  @UiThread
  public FundRedeemActivity_ViewBinding(FundRedeemActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found somewhere
    // in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundRedeemActivity_ViewBinding(final FundRedeemActivity target, View source) {
    this.target = target;

    // Reused for each clickable view to carry it from lookup through the type check, the field
    // store and the listener attachment.
    View view;
    // Each lookup throws if the id is absent or the view has another type, which stops the
    // constructor there with only the earlier fields set.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvRedeemable = Utils.findRequiredViewAsType(source, R.id.tv_redeemable, "field 'tvRedeemable'", TextView.class);
    target.tvHoldAmount = Utils.findRequiredViewAsType(source, R.id.tv_hold_amount, "field 'tvHoldAmount'", TextView.class);
    target.tvRedeemAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_redeem_amount_title, "field 'tvRedeemAmountTitle'", TextView.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_redeem_all, "field 'tvRedeemAll' and method 'redeemAll'");
    target.tvRedeemAll = Utils.castView(view, R.id.tv_redeem_all, "field 'tvRedeemAll'", TextView.class);
    viewTvRedeemAll = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redeemAll(v);
      }
    });
    target.tvRedeemFee = Utils.findRequiredViewAsType(source, R.id.tv_redeem_fee, "field 'tvRedeemFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_redeem_rule, "field 'tvRedeemRule' and method 'rateDetail'");
    target.tvRedeemRule = Utils.castView(view, R.id.tv_redeem_rule, "field 'tvRedeemRule'", TextView.class);
    viewTvRedeemRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, rateDetail receives no view argument.
        target.rateDetail();
      }
    });
    target.tvRedeemType = Utils.findRequiredViewAsType(source, R.id.tv_redeem_type, "field 'tvRedeemType'", TextView.class);
    target.cbYlqb = Utils.findRequiredViewAsType(source, R.id.cb_ylqb, "field 'cbYlqb'", CheckBox.class);
    target.tvYlqb = Utils.findRequiredViewAsType(source, R.id.tv_ylqb, "field 'tvYlqb'", TextView.class);
    target.tvFundInfo = Utils.findRequiredViewAsType(source, R.id.tv_fund_info, "field 'tvFundInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ylqb, "field 'rlYlqb' and method 'ylqb'");
    target.rlYlqb = Utils.castView(view, R.id.rl_ylqb, "field 'rlYlqb'", RelativeLayout.class);
    viewRlYlqb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ylqb(v);
      }
    });
    target.cbYhk = Utils.findRequiredViewAsType(source, R.id.cb_yhk, "field 'cbYhk'", CheckBox.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.ivYhk = Utils.findRequiredViewAsType(source, R.id.iv_yhk, "field 'ivYhk'", ImageView.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
    target.tvYhk = Utils.findRequiredViewAsType(source, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_redeem_agreeement, "field 'tvRedeemAgreeement' and method 'agreement'");
    target.tvRedeemAgreeement = Utils.castView(view, R.id.tv_redeem_agreeement, "field 'tvRedeemAgreeement'", TextView.class);
    viewTvRedeemAgreeement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreement(v);
      }
    });
    target.tvYhkTip = Utils.findRequiredViewAsType(source, R.id.tv_yhk_tip, "field 'tvYhkTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yhk, "field 'rlYhk' and method 'yhk'");
    target.rlYhk = Utils.castView(view, R.id.rl_yhk, "field 'rlYhk'", RelativeLayout.class);
    viewRlYhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yhk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'confirm'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
    target.tvRedeemTip = Utils.findRequiredViewAsType(source, R.id.tv_redeem_tip, "field 'tvRedeemTip'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_redeem_type, "field 'llRedeemType' and method 'redTime'");
    // Stored without a castView check, so any View type found under this id is accepted.
    target.llRedeemType = view;
    viewLlRedeemType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redTime(v);
      }
    });
    // Also bound without a type check, through the untyped lookup.
    target.llAgreement = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement'");
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundRedeemActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer refers to the activity even though
    // the local copy is still used below.
    this.target = null;

    // Resetting the fields drops the activity's references to views from its old layout.
    target.title = null;
    target.toolbar = null;
    target.tvFundName = null;
    target.tvRedeemable = null;
    target.tvHoldAmount = null;
    target.tvRedeemAmountTitle = null;
    target.tvRedeemAll = null;
    target.tvRedeemFee = null;
    target.tvRedeemRule = null;
    target.tvRedeemType = null;
    target.cbYlqb = null;
    target.tvYlqb = null;
    target.tvFundInfo = null;
    target.rlYlqb = null;
    target.cbYhk = null;
    target.cbAgreement = null;
    target.ivYhk = null;
    target.ivDrop = null;
    target.tvYhk = null;
    target.tvRedeemAgreeement = null;
    target.tvYhkTip = null;
    target.rlYhk = null;
    target.tvSure = null;
    target.tvRedeemTip = null;
    target.container = null;
    target.llRedeemType = null;
    target.llAgreement = null;
    target.etAmount = null;

    // Each listener captures the final target, so removing it releases the view's hold on the
    // activity. These fields are never null here, because the constructor either set all of them
    // or threw.
    viewTvRedeemAll.setOnClickListener(null);
    viewTvRedeemAll = null;
    viewTvRedeemRule.setOnClickListener(null);
    viewTvRedeemRule = null;
    viewRlYlqb.setOnClickListener(null);
    viewRlYlqb = null;
    viewTvRedeemAgreeement.setOnClickListener(null);
    viewTvRedeemAgreeement = null;
    viewRlYhk.setOnClickListener(null);
    viewRlYhk = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLlRedeemType.setOnClickListener(null);
    viewLlRedeemType = null;
  }
}
