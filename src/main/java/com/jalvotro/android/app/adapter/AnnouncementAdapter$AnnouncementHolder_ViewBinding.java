/*
 * Binds the two text views of an announcement row holder. The constructor finds each view by ID in
 * the row and stores it on the holder, and unbind clears them again, so unbind must follow
 * construction and can run only once.
 */
package com.jalvotro.android.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AnnouncementAdapter$AnnouncementHolder_ViewBinding implements Unbinder {
  private AnnouncementAdapter.AnnouncementHolder target;

  @UiThread
  public AnnouncementAdapter$AnnouncementHolder_ViewBinding(AnnouncementAdapter.AnnouncementHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAdapter.AnnouncementHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
  }
}
