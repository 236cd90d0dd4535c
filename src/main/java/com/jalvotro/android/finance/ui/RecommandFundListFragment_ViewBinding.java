/*
 * Fills the three view fields of RecommandFundListFragment from the inflated layout and clears
 * them again on unbind.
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

public class RecommandFundListFragment_ViewBinding implements Unbinder {
  private RecommandFundListFragment target;

  @UiThread
  public RecommandFundListFragment_ViewBinding(RecommandFundListFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.rvRfl = Utils.findRequiredViewAsType(source, R.id.rv_rfl, "field 'rvRfl'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandFundListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRfl = null;
    target.swipe = null;
    target.tvEmpty = null;
  }
}
