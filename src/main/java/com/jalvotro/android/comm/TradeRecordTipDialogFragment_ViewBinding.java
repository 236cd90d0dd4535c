/*
 * Connects TradeRecordTipDialogFragment to its views. The constructor looks up iv_close and
 * rv_tips inside source, stores them in the fragment's fields and sends iv_close clicks to close.
 * unbind() undoes this exactly once: it clears those fields and removes the click listener, and
 * any later call throws IllegalStateException.
 */
package com.jalvotro.android.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradeRecordTipDialogFragment_ViewBinding implements Unbinder {
  private TradeRecordTipDialogFragment target;

  private View ivCloseView;

  @UiThread
  public TradeRecordTipDialogFragment_ViewBinding(final TradeRecordTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if iv_close is missing from
    // source. castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so unbind() can detach the click listener later.
    ivCloseView = view;
    // Clicks on iv_close reach close only through this DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // rv_tips has no click handler, so it is looked up and cast in a single call.
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared. Clearing the field first makes any later
    // call hit the null check and throw.
    TradeRecordTipDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivClose = null;
    target.rvTips = null;

    // The listener is removed from the stored view rather than from target.ivClose, which was
    // already set to null above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
