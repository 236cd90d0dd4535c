/*
 * Binds MyBrowerActivityV42's title, toolbar and container fields to views looked up by id, and
 * nulls them again on unbind.
 */
package com.jalvotro.android.v42.view;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MyBrowerActivityV42_ViewBinding implements Unbinder {
  private MyBrowerActivityV42 target;

  @UiThread
  public MyBrowerActivityV42_ViewBinding(MyBrowerActivityV42 target) {
    // Looks the views up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrowerActivityV42_ViewBinding(MyBrowerActivityV42 target, View source) {
    this.target = target;

    // The required lookups fail at once if a view is missing or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrowerActivityV42 target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.container = null;
  }
}
