/*
 * Binds AddNewPhoneActivity's eight views with Butter Knife by looking each required id up under
 * the window's decor view and writing it into the activity's fields; unbind nulls them again. No
 * click listeners are attached here because the activity registers its own in initListeners, so
 * unbind has none to remove.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class AddNewPhoneActivity_ViewBinding implements Unbinder {
  private AddNewPhoneActivity target;

  @UiThread
  public AddNewPhoneActivity_ViewBinding(AddNewPhoneActivity target) {
    // The root is the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewPhoneActivity_ViewBinding(AddNewPhoneActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an IllegalStateException naming
    // the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_img_code, "field 'etImgCode'", ClearEditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etValidCode = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_valid_code, "field 'etValidCode'", ClearEditText.class);
    target.tvSendCodes = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_send_codes, "field 'tvSendCodes'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewPhoneActivity target = this.target;
    // Only one unbind is allowed; the target is cleared first so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etPhone = null;
    target.etImgCode = null;
    target.ivCode = null;
    target.etValidCode = null;
    target.tvSendCodes = null;
    target.tvSure = null;
  }
}
