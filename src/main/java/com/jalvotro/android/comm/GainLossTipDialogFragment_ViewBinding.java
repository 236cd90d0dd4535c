/*
 * Finds the tip text, sure and cancel views in the dialog's root view, assigns them to the
 * dialog's fields, and sends clicks on sure and cancel to its sure and cancel methods through
 * debounced listeners. unbind reverses this. It clears the dialog's view fields, removes both
 * listeners, drops its own references, and throws on a second call.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class GainLossTipDialogFragment_ViewBinding implements Unbinder {
  private GainLossTipDialogFragment target;

  private View viewTvSure;

  private View viewCancel;

  @UiThread
  public GainLossTipDialogFragment_ViewBinding(final GainLossTipDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    // One lookup serves both the tvSure field and the click handler. castView then fails if that
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled at once. A repeated call then
    // fails fast, while the rest of this call can still clear the dialog's fields.
    GainLossTipDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipContent = null;
    target.tvSure = null;
    target.cancel = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
