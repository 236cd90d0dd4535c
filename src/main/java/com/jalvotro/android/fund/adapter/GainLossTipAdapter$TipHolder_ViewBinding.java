/*
 * Assigns the fund name and limit text views of a gain-loss tip row to its holder, and clears them
 * on unbind, which can run only once.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class GainLossTipAdapter$TipHolder_ViewBinding implements Unbinder {
  private GainLossTipAdapter.TipHolder target;

  @UiThread
  public GainLossTipAdapter$TipHolder_ViewBinding(GainLossTipAdapter.TipHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the quoted field.
    target.tvFundNameCode = Utils.findRequiredViewAsType(source, R.id.tv_fund_name_code, "field 'tvFundNameCode'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainLossTipAdapter.TipHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFundNameCode = null;
    target.tvLimit = null;
  }
}
