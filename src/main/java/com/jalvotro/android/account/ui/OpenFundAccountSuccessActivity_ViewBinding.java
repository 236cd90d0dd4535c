/*
 * Binds an OpenFundAccountSuccessActivity's title, toolbar and go-test text view to its fields and
 * routes clicks on that text view to target.goTest(View). The binding keeps the target and the
 * clicked view so that unbind() can null the fields and detach the listener. unbind() may run only
 * once per binding.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class OpenFundAccountSuccessActivity_ViewBinding implements Unbinder {
  private OpenFundAccountSuccessActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it set on this view.
   */
  private View goTestView;

  @UiThread
  public OpenFundAccountSuccessActivity_ViewBinding(OpenFundAccountSuccessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenFundAccountSuccessActivity_ViewBinding(final OpenFundAccountSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_go_test, "field 'tvGoTest' and method 'goTest'");
    target.tvGoTest = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_go_test, "field 'tvGoTest'", TextView.class);
    goTestView = view;
    // A debouncing listener: a repeat click that arrives before the first one is handled does not
    // call goTest again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goTest(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenFundAccountSuccessActivity target = this.target;
    // A second unbind() call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvGoTest = null;

    // Clearing the listener drops the anonymous class's reference to the activity before the view
    // reference itself is released.
    goTestView.setOnClickListener(null);
    goTestView = null;
  }
}
