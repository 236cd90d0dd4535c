/*
 * Binds the announcements screen's four views for ButterKnife. Each view is looked up by id under
 * a root view, checked against its type and stored in the activity's package-visible field. unbind
 * clears those fields and can succeed only once per binding.
 */
package com.jalvotro.android.app.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.R;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AnnouncementsActivity_ViewBinding implements Unbinder {
  private AnnouncementsActivity target;

  @UiThread
  public AnnouncementsActivity_ViewBinding(AnnouncementsActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementsActivity_ViewBinding(AnnouncementsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlAnnouncement = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tl_announcement, "field 'tlAnnouncement'", TabLayout.class);
    target.vpAnnouncement = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.vp_announcement, "field 'vpAnnouncement'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so even an unbind that fails partway still
    // counts as done.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tlAnnouncement = null;
    target.vpAnnouncement = null;
  }
}
