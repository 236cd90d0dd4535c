/*
 * Butter Knife binding for TrBrowerActivity: the constructor looks up the title, toolbar and
 * container views and stores them in the activity's fields, and unbind sets them back to null. The
 * one-argument form searches the window's decor view, so the activity's layout must already be
 * set.
 */
package com.jalvotro.android.fund.ui.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TrBrowerActivity_ViewBinding implements Unbinder {
  private TrBrowerActivity target;

  @UiThread
  public TrBrowerActivity_ViewBinding(TrBrowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrBrowerActivity_ViewBinding(TrBrowerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrBrowerActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.container = null;
  }
}
