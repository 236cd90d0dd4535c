/*
 * Fills and clears the title, toolbar and container views of an ExBrowerActivity. Lookups use the
 * same resource ids as the activity's @BindView fields and fail if a view is absent or of the
 * wrong type. unbind nulls all three and makes any later call throw.
 */
package com.jalvotro.android.expire.ui.util;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ExBrowerActivity_ViewBinding implements Unbinder {
  private ExBrowerActivity target;

  @UiThread
  public ExBrowerActivity_ViewBinding(ExBrowerActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExBrowerActivity_ViewBinding(ExBrowerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExBrowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.container = null;
  }
}
