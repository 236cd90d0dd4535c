/*
 * Wires ChangeDividendsStyleActivity's fields to views in its inflated layout and sends taps on
 * the two dividend option rows and the submit text to the activity's money, reinvest and submit
 * methods. The constructor looks up each view by id, casts it to the field's type and assigns it.
 * Three of the views also get click listeners and are kept in this object's own fields so unbind
 * can detach them later. unbind undoes all of this once, clearing both the activity's fields and
 * the listeners.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ChangeDividendsStyleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ChangeDividendsStyleActivity target;

  /**
   * The raw views that carry click listeners, held here rather than read back from the activity so
   * unbind can still reach them after the activity's fields are cleared.
   */
  private View dividendsMoneyView;
  private View dividendsReinvestView;
  private View submitView;

  @UiThread
  public ChangeDividendsStyleActivity_ViewBinding(ChangeDividendsStyleActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set. Otherwise every required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDividendsStyleActivity_ViewBinding(final ChangeDividendsStyleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNameCode = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
    target.tvDividendsMoney = Utils.findRequiredViewAsType(source, R.id.tv_dividends_money, "field 'tvDividendsMoney'", TextView.class);
    target.tvCashCurrent = Utils.findRequiredViewAsType(source, R.id.tv_cash_current, "field 'tvCashCurrent'", TextView.class);
    target.ivDividendsMoney = Utils.findRequiredViewAsType(source, R.id.iv_dividends_money, "field 'ivDividendsMoney'", CheckBox.class);
    // The view is found untyped first so the same object can serve both as the typed field and as
    // the click source stored below.
    view = Utils.findRequiredView(source, R.id.dividends_money, "field 'dividendsMoney' and method 'money'");
    target.dividendsMoney = Utils.castView(view, R.id.dividends_money, "field 'dividendsMoney'", RelativeLayout.class);
    dividendsMoneyView = view;
    // The debouncing listener drops rapid repeated taps before passing the tapped view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.money(v);
      }
    });
    target.tvDividendsReinvest = Utils.findRequiredViewAsType(source, R.id.tv_dividends_reinvest, "field 'tvDividendsReinvest'", TextView.class);
    target.tvReinvestCurrent = Utils.findRequiredViewAsType(source, R.id.tv_reinvest_current, "field 'tvReinvestCurrent'", TextView.class);
    target.ivDividendsReinvest = Utils.findRequiredViewAsType(source, R.id.iv_dividends_reinvest, "field 'ivDividendsReinvest'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.dividends_reinvest, "field 'dividendsReinvest' and method 'reinvest'");
    target.dividendsReinvest = Utils.castView(view, R.id.dividends_reinvest, "field 'dividendsReinvest'", RelativeLayout.class);
    dividendsReinvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reinvest(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDividendsStyleActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing. target is cleared before the fields,
    // so this guard trips on a repeat call even if a later step threw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvNameCode = null;
    target.tvDividendsMoney = null;
    target.tvCashCurrent = null;
    target.ivDividendsMoney = null;
    target.dividendsMoney = null;
    target.tvDividendsReinvest = null;
    target.tvReinvestCurrent = null;
    target.ivDividendsReinvest = null;
    target.dividendsReinvest = null;
    target.tvTip = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    dividendsMoneyView.setOnClickListener(null);
    dividendsMoneyView = null;
    dividendsReinvestView.setOnClickListener(null);
    dividendsReinvestView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
