/*
 * Binds the five views of DateBottomSheet from a root view by id and clears them again in unbind.
 */
package com.jalvotro.android.v42.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class DateBottomSheet_ViewBinding implements Unbinder {
  private DateBottomSheet target;

  @UiThread
  public DateBottomSheet_ViewBinding(DateBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or, for typed lookups, belongs to
    // another view type, so the layout must contain all five views.
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.lvDate = Utils.findRequiredViewAsType(source, R.id.lv_date, "field 'lvDate'", WheelCurvedPicker.class);
    target.bsMain = Utils.findRequiredViewAsType(source, R.id.bs_main, "field 'bsMain'", LinearLayout.class);
    // sheet is bound as a plain View, without a type check.
    target.sheet = Utils.findRequiredView(source, R.id.sheet, "field 'sheet'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DateBottomSheet target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.tvSure = null;
    target.tvCancel = null;
    target.lvDate = null;
    target.bsMain = null;
    target.sheet = null;
  }
}
