/*
 * Binds UploadPicDemoActivity's title, toolbar, tab layout and pager into its fields, with no
 * click listeners. By default views are looked up in the activity's decor view, and a missing id
 * throws during construction. unbind nulls the four fields and throws if the binding was already
 * cleared.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.design.widget.TabLayout;
import android.support.v4.R;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class UploadPicDemoActivity_ViewBinding implements Unbinder {
  private UploadPicDemoActivity target;

  @UiThread
  public UploadPicDemoActivity_ViewBinding(UploadPicDemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicDemoActivity_ViewBinding(UploadPicDemoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlDemo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tl_demo, "field 'tlDemo'", TabLayout.class);
    target.vpDemo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.vp_demo, "field 'vpDemo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPicDemoActivity target = this.target;
    // target is cleared before the fields, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tlDemo = null;
    target.vpDemo = null;
  }
}
