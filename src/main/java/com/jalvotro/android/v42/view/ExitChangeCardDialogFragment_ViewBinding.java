/*
 * Finds the cancel and confirm TextViews of ExitChangeCardDialogFragment, stores them in its
 * fields and routes their clicks to cancel and sure. The views are also kept here so that unbind
 * can detach the click listeners, clear the fragment's fields and mark the binding as used up; a
 * second unbind throws.
 */
package com.jalvotro.android.v42.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class ExitChangeCardDialogFragment_ViewBinding implements Unbinder {
  private ExitChangeCardDialogFragment target;

  private View cancelView;

  private View sureView;

  @UiThread
  public ExitChangeCardDialogFragment_ViewBinding(final ExitChangeCardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, since one missing id breaks both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can remove the listener; the fragment's own field is cleared separately.
    cancelView = view;
    // Clicks pass through DebouncingOnClickListener before reaching the fragment's cancel or sure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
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
    ExitChangeCardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
