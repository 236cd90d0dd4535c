/*
 * Connects InvestorStatusVerificationActivity's annotated fields to views found under a source
 * view, and routes clicks on the four rows to card, cardTerm, tax and wealth. The one-argument
 * constructor uses the activity window's decor view as that source. unbind clears the fields and
 * the row click listeners and may run only once. The four saved row views exist so that their
 * listeners can be removed at that point.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class InvestorStatusVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private InvestorStatusVerificationActivity target;

  /**
   * Row views are kept only so unbind can remove their click listeners after the activity fields
   * are cleared.
   */
  private View viewCardPic;

  private View viewCardTerm;

  private View viewTax;

  private View viewWealth;

  @UiThread
  public InvestorStatusVerificationActivity_ViewBinding(InvestorStatusVerificationActivity target) {
    // The window must already hold the content layout, because every lookup below is required and
    // fails otherwise.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestorStatusVerificationActivity_ViewBinding(final InvestorStatusVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // R here resolves to the android.support.v4.R import at the top, while the row views use the
    // fully qualified app R class. findRequiredViewAsType throws if the view is missing or has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCardPic = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_card_pic, "field 'tvCardPic'", TextView.class);
    target.tvCardPicInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_card_pic_info, "field 'tvCardPicInfo'", TextView.class);
    // findRequiredView followed by castView gives both the plain View for the listener and the
    // typed LinearLayout field from one lookup. The description string is used in the error
    // message when the view is absent.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_card_pic, "field 'llCardPic' and method 'card'");
    target.llCardPic = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_card_pic, "field 'llCardPic'", LinearLayout.class);
    viewCardPic = view;
    // Clicks arrive through DebouncingOnClickListener.doClick, which forwards them to the matching
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.card(v);
      }
    });
    target.tvCardTerm = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_card_term, "field 'tvCardTerm'", TextView.class);
    target.tvCardTermInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_card_term_info, "field 'tvCardTermInfo'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_card_term, "field 'llCardTerm' and method 'cardTerm'");
    target.llCardTerm = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_card_term, "field 'llCardTerm'", LinearLayout.class);
    viewCardTerm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardTerm(v);
      }
    });
    target.tvTax = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvTaxInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tax_info, "field 'tvTaxInfo'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_tax, "field 'llTax' and method 'tax'");
    target.llTax = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_tax, "field 'llTax'", LinearLayout.class);
    viewTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tax(v);
      }
    });
    target.tvWealth = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_wealth, "field 'tvWealth'", TextView.class);
    target.tvWealthInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_wealth_info, "field 'tvWealthInfo'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_wealth, "field 'llWealth' and method 'wealth'");
    target.llWealth = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_wealth, "field 'llWealth'", LinearLayout.class);
    viewWealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wealth(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorStatusVerificationActivity target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the activity reachable.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvCardPic = null;
    target.tvCardPicInfo = null;
    target.llCardPic = null;
    target.tvCardTerm = null;
    target.tvCardTermInfo = null;
    target.llCardTerm = null;
    target.tvTax = null;
    target.tvTaxInfo = null;
    target.llTax = null;
    target.tvWealth = null;
    target.tvWealthInfo = null;
    target.llWealth = null;

    // Removing the listeners drops the row views' references to the target through the anonymous
    // listener classes.
    viewCardPic.setOnClickListener(null);
    viewCardPic = null;
    viewCardTerm.setOnClickListener(null);
    viewCardTerm = null;
    viewTax.setOnClickListener(null);
    viewTax = null;
    viewWealth.setOnClickListener(null);
    viewWealth = null;
  }
}
