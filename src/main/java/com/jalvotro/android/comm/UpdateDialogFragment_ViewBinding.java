/*
 * Connects UpdateDialogFragment to its views. The constructor finds iv_content, tv_update and
 * tv_cancel in source and stores them in the fragment's fields. It also routes tv_update clicks to
 * update and tv_cancel clicks to cancel. unbind() clears the fields, removes both listeners and
 * may be called only once.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  /**
   * Both clickable views are kept so unbind() can remove their listeners. ivContent has no click
   * handler and needs no such reference.
   */
  private View tvUpdateView;

  private View tvCancelView;

  @UiThread
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    // ivContent is only displayed, so it is found and cast in one step with no listener attached.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    // If a view is missing, the error names both the field and the method bound to it. If the view
    // has the wrong class, castView's error names the field.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'update'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // Clicks on tv_update go through a DebouncingOnClickListener to update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update(p0);
      }
    });
    // The same pattern as tv_update, and it reuses the local view variable.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Clicks on tv_cancel go through a DebouncingOnClickListener to cancel.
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
    // The field is copied and then nulled first, so a second unbind() finds null and throws
    // IllegalStateException before touching anything.
    UpdateDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivContent = null;
    target.tvUpdate = null;
    target.tvCancel = null;

    // Listeners are removed through the stored views, because the fragment's own fields were
    // nulled just above.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
