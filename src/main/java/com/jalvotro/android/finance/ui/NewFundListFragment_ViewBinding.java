/*
 * Binds the three views of NewFundListFragment's layout, rvNfl, swipe and tvEmpty, from the given
 * root into the fragment's fields. No click listeners are registered, so unbind only nulls the
 * fields, and it may run once.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class NewFundListFragment_ViewBinding implements Unbinder {
  private NewFundListFragment target;

  @UiThread
  public NewFundListFragment_ViewBinding(NewFundListFragment target, View source) {
    this.target = target;

    target.rvNfl = Utils.findRequiredViewAsType(source, R.id.rv_nfl, "field 'rvNfl'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFundListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check with
    // IllegalStateException.
    this.target = null;

    target.rvNfl = null;
    target.swipe = null;
    target.tvEmpty = null;
  }
}
