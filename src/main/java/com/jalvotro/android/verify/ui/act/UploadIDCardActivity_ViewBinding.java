/*
 * Binds UploadIDCardActivity's title, toolbar, two card images, confirm button and two progress
 * views into the activity's fields. The two images and the confirm button get debouncing click
 * listeners that call front, back and sure. The binding keeps its own reference to each of these
 * so unbind can remove the listeners. unbind clears every bound field and listener, and throws if
 * called twice.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class UploadIDCardActivity_ViewBinding implements Unbinder {
  private UploadIDCardActivity target;

  private View tvIdFrontView;

  private View tvIdBackView;

  private View tvSureView;

  @UiThread
  public UploadIDCardActivity_ViewBinding(UploadIDCardActivity target) {
    // Views are looked up in the whole window, so the activity's layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIDCardActivity_ViewBinding(final UploadIDCardActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found untyped first, so the same view can be cast into the ImageView field and also given
    // the listener.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_id_front, "field 'tvIdFront' and method 'front'");
    target.tvIdFront = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_id_front, "field 'tvIdFront'", ImageView.class);
    tvIdFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.front(v);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_id_back, "field 'tvIdBack' and method 'back'");
    target.tvIdBack = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_id_back, "field 'tvIdBack'", ImageView.class);
    tvIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
    // Progress views are bound as plain View, so any view type with these ids is accepted; they
    // get no listener.
    target.pbBack = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.pb_back, "field 'pbBack'");
    target.pbFront = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.pb_front, "field 'pbFront'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadIDCardActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvIdFront = null;
    target.tvIdBack = null;
    target.tvSure = null;
    target.pbBack = null;
    target.pbFront = null;

    // Each listener captures the activity, so detaching it lets the activity be released even if a
    // view outlives it.
    tvIdFrontView.setOnClickListener(null);
    tvIdFrontView = null;
    tvIdBackView.setOnClickListener(null);
    tvIdBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
