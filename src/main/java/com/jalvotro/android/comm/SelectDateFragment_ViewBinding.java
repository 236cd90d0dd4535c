/*
 * Looks up SelectDateFragment's three wheels, cancel text, divider and confirm text by id and
 * stores them in its fields. No click listeners are attached. unbind() nulls those six fields and
 * refuses to run twice.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SelectDateFragment_ViewBinding implements Unbinder {
  private SelectDateFragment target;

  @UiThread
  public SelectDateFragment_ViewBinding(SelectDateFragment target, View source) {
    this.target = target;

    target.lvYear = Utils.findRequiredViewAsType(source, R.id.lv_year, "field 'lvYear'", WheelCurvedPicker.class);
    target.lvMonth = Utils.findRequiredViewAsType(source, R.id.lv_month, "field 'lvMonth'", WheelCurvedPicker.class);
    target.lvDay = Utils.findRequiredViewAsType(source, R.id.lv_day, "field 'lvDay'", WheelCurvedPicker.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    // divider is kept as a plain View, so no cast is needed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateFragment target = this.target;
    // target is cleared next, so this check makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvYear = null;
    target.lvMonth = null;
    target.lvDay = null;
    target.cancel = null;
    target.divider = null;
    target.tvSure = null;
  }
}
