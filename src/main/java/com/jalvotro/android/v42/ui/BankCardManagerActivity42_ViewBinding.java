/*
 * ButterKnife binding that fills the activity's title and toolbar fields from the decor view or a
 * given root, and fails if either view is missing. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.jalvotro.android.v42.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BankCardManagerActivity42_ViewBinding implements Unbinder {
  private BankCardManagerActivity42 activity;
  @UiThread
  public BankCardManagerActivity42_ViewBinding(BankCardManagerActivity42 activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  @UiThread
  public BankCardManagerActivity42_ViewBinding(BankCardManagerActivity42 activity, View source) {
    this.activity = activity;
    // The field description string is used in the error raised when the view is absent.
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    BankCardManagerActivity42 activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.title = null;
    activity.toolbar = null;
  }
}
