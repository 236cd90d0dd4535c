/*
 * Binds and releases the tvTip TextView of a TipRecordAdapter.TipRecordHolder. The constructor
 * looks up R.id.tv_tip in the source view and fails if it is absent or not a TextView; unbind
 * clears the field.
 */
package com.jalvotro.android.comm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TipRecordAdapter$TipRecordHolder_ViewBinding implements Unbinder {
  private TipRecordAdapter.TipRecordHolder target;

  @UiThread
  public TipRecordAdapter$TipRecordHolder_ViewBinding(TipRecordAdapter.TipRecordHolder target,
      View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipRecordAdapter.TipRecordHolder target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
  }
}
