/*
 * Binds the close, title, toolbar and container views of BrowerActivity's layout into its fields
 * by id and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view. Each lookup is required, so a view that is missing or has the wrong type
 * makes the constructor throw instead of leaving a null field.
 */
package com.jalvotro.android.comm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BrowerActivity_ViewBinding implements Unbinder {
  private BrowerActivity target;

  @UiThread
  public BrowerActivity_ViewBinding(BrowerActivity target) {
    // The decor view is the search root, so the lookups cover the whole window, including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowerActivity_ViewBinding(BrowerActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowerActivity target = this.target;
    // unbind() may run only once; target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.close = null;
    target.title = null;
    target.toolbar = null;
    target.container = null;
  }
}
