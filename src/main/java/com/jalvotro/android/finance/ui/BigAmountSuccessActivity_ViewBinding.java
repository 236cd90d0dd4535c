/*
 * Binds the views of a BigAmountSuccessActivity layout to that activity's fields, connects five
 * clickable views to its handler methods, and undoes both on unbind. The constructor looks up each
 * id in the source tree and assigns the result to the target. For each clickable view it also
 * keeps the View in a private field, because unbind needs that reference to detach the listener.
 * unbind may run only once, since it clears target first and a second call finds it null.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.internal.Utils;

public class BigAmountSuccessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind, and null afterwards means the bindings
   * have been cleared.
   */
  private BigAmountSuccessActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove it. The view behind
   * sureView is not assigned to any target field, so this is its only reference here.
   */
  private View tipView;
  private View accountNameView;
  private View accountNumView;
  private View bankNameView;
  private View sureView;

  @UiThread
  public BigAmountSuccessActivity_ViewBinding(BigAmountSuccessActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigAmountSuccessActivity_ViewBinding(final BigAmountSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type. A layout change therefore fails here at bind time rather than as a
    // null later on.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_amount, "field 'tvAmount'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once with findRequiredView. The
    // same View is then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip' and method 'tip'");
    target.tvTip = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip'", TextView.class);
    tipView = view;
    // DebouncingOnClickListener ignores clicks that arrive while one is still pending, so a quick
    // double tap calls tip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tip(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", FrameLayout.class);
    target.tvYhkInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_yhk_info, "field 'tvYhkInfo'", TextView.class);
    target.tvYlcfTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_ylcf_title, "field 'tvYlcfTitle'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_copy_account_name, "field 'tvCopyAccountName' and method 'accountName'");
    target.tvCopyAccountName = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_copy_account_name, "field 'tvCopyAccountName'", TextView.class);
    accountNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // accountName, accountNum and bankName take no argument, while tip and sure receive the
        // clicked view.
        target.accountName();
      }
    });
    target.tvYlcfName = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_ylcf_name, "field 'tvYlcfName'", TextView.class);
    target.tvAccountTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_copy_account_num, "field 'tvCopyAccountNum' and method 'accountNum'");
    target.tvCopyAccountNum = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_copy_account_num, "field 'tvCopyAccountNum'", TextView.class);
    accountNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accountNum();
      }
    });
    target.tvYlcfAccount = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_ylcf_account, "field 'tvYlcfAccount'", TextView.class);
    target.tvBankTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_copy_bank_name, "field 'tvCopyBankName' and method 'bankName'");
    target.tvCopyBankName = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_copy_bank_name, "field 'tvCopyBankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bankName();
      }
    });
    target.tvYlcfBank = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_ylcf_bank, "field 'tvYlcfBank'", TextView.class);
    target.rlAccountInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rl_account_info, "field 'rlAccountInfo'", RelativeLayout.class);
    // This view only gets a click handler. The description string mentions no field, and nothing
    // is assigned on target.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigAmountSuccessActivity target = this.target;
    // Because target is nulled straight after this check, a repeated unbind stops here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity stops holding views after
    // unbinding.
    target.title = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvTip = null;
    target.container = null;
    target.tvYhkInfo = null;
    target.tvYlcfTitle = null;
    target.tvNameTitle = null;
    target.tvCopyAccountName = null;
    target.tvYlcfName = null;
    target.tvAccountTitle = null;
    target.tvCopyAccountNum = null;
    target.tvYlcfAccount = null;
    target.tvBankTitle = null;
    target.tvCopyBankName = null;
    target.tvYlcfBank = null;
    target.rlAccountInfo = null;

    // The anonymous listeners capture the target activity. Removing them before dropping the
    // references stops a view that outlives the activity from keeping it reachable.
    tipView.setOnClickListener(null);
    tipView = null;
    accountNameView.setOnClickListener(null);
    accountNameView = null;
    accountNumView.setOnClickListener(null);
    accountNumView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
