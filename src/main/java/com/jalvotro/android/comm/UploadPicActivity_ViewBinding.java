/*
 * Connects UploadPicActivity to its four views: a title, a toolbar, the pictures grid and the
 * submit text. Each view is looked up by id and cast to its expected class. None of them gets a
 * click listener. The one-argument constructor searches the activity's whole window.
 */
package com.jalvotro.android.comm;

import android.support.v4.R;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class UploadPicActivity_ViewBinding implements Unbinder {
  private UploadPicActivity target;

  @UiThread
  public UploadPicActivity_ViewBinding(UploadPicActivity target) {
    // The window's decor view is used as the root that all four ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicActivity_ViewBinding(UploadPicActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of a
    // different class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPics = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  /**
   * There are no listeners here, so unbind() only clears fields. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadPicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.rvPics = null;
    target.tvSubmit = null;
  }
}
