/*
 * Uses ButterKnife to look up the four views InvitedMeActivity needs by id and store them in its
 * package-private fields, then clear them again on unbind. Each lookup requires the view to exist
 * with the given type, so a layout without one of these ids fails at bind time instead of leaving
 * a null field.
 */
package com.jalvotro.android.account.ui;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class InvitedMeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as released.
   */
  private InvitedMeActivity target;

  @UiThread
  public InvitedMeActivity_ViewBinding(InvitedMeActivity target) {
    // With no explicit source, views are searched in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedMeActivity_ViewBinding(InvitedMeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInvitePhone = Utils.findRequiredViewAsType(source, R.id.et_invite_phone, "field 'etInvitePhone'", ClearEditText.class);
    target.cvSubmit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cvSubmit'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedMeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the activity is no longer held even though its fields are
    // cleared from the local copy.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etInvitePhone = null;
    target.cvSubmit = null;
  }
}
