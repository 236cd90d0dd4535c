package com.jalvotro.android.account.ui;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;

import unnamed.bb;
import unnamed.cg;
import unnamed.p;

public class InvitedMeActivity_ViewBinding implements Unbinder {
  private InvitedMeActivity target;

  @bb
  public InvitedMeActivity_ViewBinding(InvitedMeActivity target) {
    // Uses the window decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @bb
  public InvitedMeActivity_ViewBinding(InvitedMeActivity target, View source) {
    this.target = target;

    target.title = cg.b(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = cg.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInvitePhone = cg.b(source, R.id.et_invite_phone, "field 'etInvitePhone'", ClearEditText.class);
    target.cvSubmit = cg.b(source, R.id.cv_submit, "field 'cvSubmit'", CardView.class);
  }

  @Override
  @p
  public void unbind() {
    InvitedMeActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etInvitePhone = null;
    target.cvSubmit = null;
  }
}
