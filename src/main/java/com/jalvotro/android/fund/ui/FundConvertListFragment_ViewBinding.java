/*
 * Binds the list fragment's views from its inflated layout and routes clicks on the empty-state
 * text to noData. unbind reverses every assignment and may be called only once.
 */
package com.jalvotro.android.fund.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundConvertListFragment_ViewBinding implements Unbinder {
  private FundConvertListFragment target;

  private View noDataView;

  @UiThread
  public FundConvertListFragment_ViewBinding(final FundConvertListFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_date, "field 'tvNoData' and method 'noData'");
    target.tvNoData = Utils.castView(view, R.id.tv_no_date, "field 'tvNoData'", TextView.class);
    noDataView = view;
    // The debouncing listener drops extra clicks that come in quick succession, so rapid taps on
    // the empty text start one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noData(clickedView);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundConvertListFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvNoData = null;
    target.tvTip = null;

    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
