/*
 * Assigns the fragment's banner, product list and refresh layout from the given root view, and
 * sets them back to null on unbind. Calling unbind a second time throws.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FixedFragment_ViewBinding implements Unbinder {
  private FixedFragment target;

  @UiThread
  public FixedFragment_ViewBinding(FixedFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type. So while the
    // fragment is bound, its code can use cbHeader, rvProducts and swipe without null checks.
    target.cbHeader = Utils.findRequiredViewAsType(source, R.id.cb_header, "field 'cbHeader'", ConvenientBanner.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedFragment target = this.target;
    // The cleared target marks the binding as already unbound, so a repeated unbind fails loudly
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbHeader = null;
    target.rvProducts = null;
    target.swipe = null;
  }
}
