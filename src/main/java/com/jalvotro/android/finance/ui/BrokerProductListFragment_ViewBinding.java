/*
 * Binds the error text, product list and swipe layout of BrokerProductListFragment to views under
 * a source view, and nulls them again on unbind.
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

public class BrokerProductListFragment_ViewBinding implements Unbinder {
  private BrokerProductListFragment target;

  /**
   * Only a source-view constructor exists; the caller passes the root whose children are looked
   * up. Each lookup throws IllegalStateException naming the field if its id is missing or the view
   * has the wrong type.
   */
  @UiThread
  public BrokerProductListFragment_ViewBinding(BrokerProductListFragment target, View source) {
    this.target = target;

    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerProductListFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErr = null;
    target.rvProducts = null;
    target.swipe = null;
  }
}
