/*
 * Binds the views of ChangeBindPhoneActivity by id into its package-private fields and clears them
 * again on unbind. The lookups follow ButterKnife's pattern: each view is required, so a missing
 * id or wrong type throws during construction. No click listeners are set here; the activity wires
 * its own in initListeners.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class ChangeBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChangeBindPhoneActivity target;

  @UiThread
  public ChangeBindPhoneActivity_ViewBinding(ChangeBindPhoneActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBindPhoneActivity_ViewBinding(ChangeBindPhoneActivity target, View source) {
    this.target = target;

    // The title id comes from the support library's R imported here and the toolbar id from
    // another library's R. The rest use the app's R, matching the activity's @BindView ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etValidCode = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_valid_code, "field 'etValidCode'", ClearEditText.class);
    target.tvSendCodes = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_send_codes, "field 'tvSendCodes'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBindPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.title = null;
    target.toolbar = null;
    target.etPhone = null;
    target.etValidCode = null;
    target.tvSendCodes = null;
    target.etPwd = null;
    target.tvNext = null;
    target.tvTip = null;
  }
}
