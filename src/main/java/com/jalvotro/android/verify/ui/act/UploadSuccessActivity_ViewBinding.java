/*
 * Binds the upload-success activity's title, toolbar, tip and confirm views from a view tree into
 * the activity's fields, and routes clicks on the confirm view to the activity's sure method
 * through a debouncing listener. The one-argument constructor uses the window's decor view as that
 * tree. unbind undoes the binding, and the stored target makes it work only once.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class UploadSuccessActivity_ViewBinding implements Unbinder {
  private UploadSuccessActivity target;

  /**
   * Kept so unbind can detach the click listener, which otherwise keeps a reference to the
   * activity through its anonymous class.
   */
  private View sureView;

  @UiThread
  public UploadSuccessActivity_ViewBinding(UploadSuccessActivity target) {
    // Uses the whole window as the root, so the ids are looked up in everything the activity has
    // laid out.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadSuccessActivity_ViewBinding(final UploadSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip'", TextView.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sure(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadSuccessActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvTip = null;
    target.tvSure = null;

    // Removing the listener drops the view's hold on the activity before the reference is
    // released.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
