/*
 * Binds SetSuccessDialogFragment's tip and confirm TextViews by id and routes debounced clicks on
 * the confirm view to sure(). The confirm view is also kept in tvSureView, so unbind() can remove
 * its listener after clearing both fields.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SetSuccessDialogFragment_ViewBinding implements Unbinder {
  private SetSuccessDialogFragment target;

  private View tvSureView;

  @UiThread
  public SetSuccessDialogFragment_ViewBinding(final SetSuccessDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_tip_channel is missing or is not a TextView.
    target.tvTipChannel = Utils.findRequiredViewAsType(source, R.id.tv_tip_channel, "field 'tvTipChannel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    SetSuccessDialogFragment target = this.target;
    // Because target is nulled just below, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipChannel = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
