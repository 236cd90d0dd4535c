/*
 * Binds the views of OrderBrokerProductActivity's layout to its fields and routes clicks on
 * tv_sure to sure and on rl_date to investDate through ButterKnife's debouncing listener. The
 * one-argument constructor searches the window's decor view; the two-argument one does the lookups
 * and keeps the two clickable views so unbind can detach their listeners. unbind may run once: it
 * clears the target reference first, nulls each bound field and removes both listeners.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class OrderBrokerProductActivity_ViewBinding implements Unbinder {
  private OrderBrokerProductActivity target;

  private View sureView;

  private View investDateView;

  @UiThread
  public OrderBrokerProductActivity_ViewBinding(OrderBrokerProductActivity target) {
    // The decor view holds the set content, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBrokerProductActivity_ViewBinding(final OrderBrokerProductActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing required id or a view of the wrong type throws IllegalStateException naming the
    // field, and the remaining lookups do not run.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvInvestDate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_invest_date, "field 'tvInvestDate'", TextView.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
    // rl_date has no field on the activity; the view is kept here only so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_date, "method 'investDate'");
    investDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.investDate(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBrokerProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvAmountTitle = null;
    target.tvSymbol = null;
    target.etAmount = null;
    target.tvInvestDate = null;
    target.tvOrderTip = null;
    target.tvSure = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // capture through target.
    sureView.setOnClickListener(null);
    sureView = null;
    investDateView.setOnClickListener(null);
    investDateView = null;
  }
}
