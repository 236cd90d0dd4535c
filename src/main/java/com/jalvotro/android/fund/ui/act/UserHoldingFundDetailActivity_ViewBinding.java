/*
 * Binds the title, toolbar and container views of UserHoldingFundDetailActivity into its fields
 * and clears them again in unbind. No click listeners are set, so unbinding only nulls the three
 * fields. A second unbind call throws IllegalStateException.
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

public class UserHoldingFundDetailActivity_ViewBinding implements Unbinder {
  private UserHoldingFundDetailActivity target;

  @UiThread
  public UserHoldingFundDetailActivity_ViewBinding(UserHoldingFundDetailActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHoldingFundDetailActivity_ViewBinding(UserHoldingFundDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHoldingFundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.container = null;
  }
}
