/*
 * Binds FingerIdentifyActivity's skip and other-login text views and wires three click targets to
 * its skip, login and fingerIdentify methods. Each clicked view is kept in a field so unbind can
 * detach its listener. Required lookups throw if a view is missing.
 */
package com.jalvotro.android.account.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class FingerIdentifyActivity_ViewBinding implements Unbinder {
  private FingerIdentifyActivity target;

  /**
   * These three references exist only so unbind can remove the listeners.
   */
  private View tvSkipView;

  private View tvOtherLoginView;

  private View fingerIdentifyView;

  @UiThread
  public FingerIdentifyActivity_ViewBinding(FingerIdentifyActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerIdentifyActivity_ViewBinding(final FingerIdentifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'skip'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.skip(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'login'");
    target.tvOtherLogin = Utils.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    tvOtherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.login(clickedView);
      }
    });
    // iv_finger_identify has a method but no field, so it is found and never cast.
    view = Utils.findRequiredView(source, R.id.iv_finger_identify, "method 'fingerIdentify'");
    fingerIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fingerIdentify(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerIdentifyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.tvOtherLogin = null;

    // Removing each listener stops the views from holding the activity through the anonymous click
    // handlers.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
    fingerIdentifyView.setOnClickListener(null);
    fingerIdentifyView = null;
  }
}
