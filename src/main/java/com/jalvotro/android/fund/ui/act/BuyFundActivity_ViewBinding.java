/*
 * Finds BuyFundActivity's title, toolbar and container views under a layout root, by default the
 * window's decor view, and stores them in its fields. No click listeners are bound. unbind sets
 * those fields to null and releases the target, and a second unbind throws IllegalStateException.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BuyFundActivity_ViewBinding implements Unbinder {
  private BuyFundActivity target;

  @UiThread
  public BuyFundActivity_ViewBinding(BuyFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyFundActivity_ViewBinding(BuyFundActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFundActivity target = this.target;
    // The target is cleared after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.container = null;
  }
}
