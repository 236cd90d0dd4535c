/*
 * Fills the fragment's ViewPager field from the given root view and clears it again on unbind. A
 * second unbind throws.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FinanceFragment_ViewBinding implements Unbinder {
  private FinanceFragment target;

  @UiThread
  public FinanceFragment_ViewBinding(FinanceFragment target, View source) {
    this.target = target;

    // Throws if the root view has no view with this id, or if that view is not a ViewPager.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
  }
}
