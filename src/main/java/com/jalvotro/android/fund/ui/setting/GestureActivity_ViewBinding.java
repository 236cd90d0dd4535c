/*
 * Binds GestureActivity's annotated view fields to views found by id and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root for the
 * lookups. Each lookup is required and checked against the field's type, and the quoted field name
 * is used in the error when a view is missing or of another type.
 */
package com.jalvotro.android.fund.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.setting.util.LockPatternView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class GestureActivity_ViewBinding implements Unbinder {
  private GestureActivity target;

  @UiThread
  public GestureActivity_ViewBinding(GestureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureActivity_ViewBinding(GestureActivity target, View source) {
    // Kept so unbind can reach the same activity; unbind sets it to null, which marks the binding
    // as cleared.
    this.target = target;

    target.nameTV = Utils.findRequiredViewAsType(source, R.id.gesture_name, "field 'nameTV'", TextView.class);
    target.tipTV = Utils.findRequiredViewAsType(source, R.id.gesture_tip, "field 'tipTV'", TextView.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
    target.forgetPwdBtn = Utils.findRequiredViewAsType(source, R.id.gesture_forget_pwd_btn, "field 'forgetPwdBtn'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.gesture_login_btn, "field 'loginBtn'", TextView.class);
    target.gestureActionContainer = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'gestureActionContainer'", LinearLayout.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lock_pattern_view, "field 'lockPatternView'", LockPatternView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_gesture_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; code that touches them
    // after this sees null.
    target.nameTV = null;
    target.tipTV = null;
    target.tipsLayout = null;
    target.forgetPwdBtn = null;
    target.loginBtn = null;
    target.gestureActionContainer = null;
    target.lockPatternView = null;
    target.rootView = null;
  }
}
