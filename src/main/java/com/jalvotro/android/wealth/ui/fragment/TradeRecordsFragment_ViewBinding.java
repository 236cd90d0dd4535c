/*
 * Connects TradeRecordsFragment's rv, swipe and noData fields to the views with matching ids
 * inside the given root view, throwing if any is missing or of the wrong type; the quoted field
 * name goes into that error. unbind nulls those fields and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.jalvotro.android.wealth.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;

public class TradeRecordsFragment_ViewBinding implements Unbinder {
  private TradeRecordsFragment target;

  @UiThread
  public TradeRecordsFragment_ViewBinding(TradeRecordsFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
    target.noData = null;
  }
}
