/*
 * Connects FundCommissionDialogFragment's annotated fields and click method to views found under a
 * root view, and undoes the connection on unbind. The constructor looks up each id, casts it to
 * the field's type and routes tv_sure clicks to sure(). unbind clears the same fields and the
 * listener, and may be called only once.
 */
package com.jalvotro.android.fund.view.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundCommissionDialogFragment_ViewBinding implements Unbinder {
  private FundCommissionDialogFragment target;

  private View viewTvSure;

  @UiThread
  public FundCommissionDialogFragment_ViewBinding(final FundCommissionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.rvFeeRate = Utils.findRequiredViewAsType(source, R.id.rv_fee_rate, "field 'rvFeeRate'", RecyclerView.class);
    // A single lookup serves both the tvSure field and the click listener. It is kept in
    // viewTvSure so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundCommissionDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFundName = null;
    target.rvFeeRate = null;
    target.tvSure = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
