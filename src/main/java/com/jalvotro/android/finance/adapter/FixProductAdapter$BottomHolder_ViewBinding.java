/*
 * Ties a BottomHolder to its row view by looking up the bottom text view by id, then releases it
 * in unbind. The constructor must run first, and unbind may run only once.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FixProductAdapter$BottomHolder_ViewBinding implements Unbinder {
  private FixProductAdapter.BottomHolder target;

  @UiThread
  public FixProductAdapter$BottomHolder_ViewBinding(FixProductAdapter.BottomHolder holder, View view) {
    this.target = holder;
    holder.tvFixBottom = Utils.findRequiredViewAsType(view, R.id.tv_fix_bottom, "field 'tvFixBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixProductAdapter.BottomHolder holder = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      holder.tvFixBottom = null;
    }
  }
}
