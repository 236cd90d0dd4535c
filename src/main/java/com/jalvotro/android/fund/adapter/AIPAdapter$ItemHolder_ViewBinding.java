/*
 * Fills the time, amount and state text fields of an AIPAdapter history row from its item view,
 * and nulls them on unbind.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AIPAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AIPAdapter.ItemHolder target;

  @UiThread
  public AIPAdapter$ItemHolder_ViewBinding(AIPAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIPAdapter.ItemHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAmount = null;
    target.tvState = null;
  }
}
