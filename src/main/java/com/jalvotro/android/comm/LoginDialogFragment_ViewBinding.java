/*
 * Binds a LoginDialogFragment's password field, wrong-password tip, divider and two buttons from
 * an already inflated source view, and routes the two buttons' clicks to the fragment's cancel and
 * login methods through debounced listeners. The constructor assigns the fragment's fields
 * directly. unbind reverses all of it: it nulls each bound field, detaches both listeners, and may
 * succeed only once per binding.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  private LoginDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view instance that received it.
   */
  private View cancleView;

  private View goOnView;

  @UiThread
  public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvWrongTip = Utils.findRequiredViewAsType(source, R.id.tv_wrong_tip, "field 'tvWrongTip'", TextView.class);
    // The view is looked up once and then used twice: cast for the field, and kept for the
    // listener, so both refer to one object.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'cancel'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.cancel(clickView);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The field is named goOn but its click handler is login, as the description string records.
    view = Utils.findRequiredView(source, R.id.go_on, "field 'goOn' and method 'login'");
    target.goOn = Utils.castView(view, R.id.go_on, "field 'goOn'", TextView.class);
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.login(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogFragment target = this.target;
    // Clearing target below makes any second unbind hit this check and throw instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.tvWrongTip = null;
    target.cancle = null;
    target.divider = null;
    target.goOn = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
