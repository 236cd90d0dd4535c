/*
 * Binds the tip and cancel TextViews of FingerDetectDialogFragment and routes cancel clicks to its
 * cancel(View) method. unbind clears both fields and the listener, and a second unbind throws. A
 * missing or wrongly typed required view makes the constructor throw.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FingerDetectDialogFragment_ViewBinding implements Unbinder {
  private FingerDetectDialogFragment target;

  private View cancelView;

  @UiThread
  public FingerDetectDialogFragment_ViewBinding(final FingerDetectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // tv_tip is the view that the failure callback rewrites with the attempts-left text.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores rapid repeat taps, so cancel(View) and its dismiss run once
    // per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerDetectDialogFragment target = this.target;
    // A second unbind() throws. The cancel listener is cleared so the view stops referencing the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the dialog's views.
    target.tvTip = null;
    target.tvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
