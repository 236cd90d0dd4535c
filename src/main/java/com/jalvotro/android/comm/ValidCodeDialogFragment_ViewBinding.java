/*
 * Connects ValidCodeDialogFragment to its views. The constructor finds the title, code input,
 * send, cancel and confirm views in source and stores them in the fragment's fields. Clicks on
 * send, cancel and confirm go to sendCode, cancel and confirm. unbind() clears all five fields and
 * the three listeners, and a second call throws IllegalStateException.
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

public class ValidCodeDialogFragment_ViewBinding implements Unbinder {
  private ValidCodeDialogFragment target;

  /**
   * The three clickable views are kept so unbind() can detach their listeners. tvTitle and etCode need
   * no such reference.
   */
  private View tvSendCodeView;

  private View cancleView;

  private View confirmView;

  @UiThread
  public ValidCodeDialogFragment_ViewBinding(final ValidCodeDialogFragment target, View source) {
    this.target = target;

    View view;
    // The title and the code input have no click handlers, so each is found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendCode'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // Each click is forwarded to its handler through a DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    // The field name 'cancle' and the method name 'cancel' both appear in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'cancel'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    // The view field and the handler method are both named confirm, and both names appear in the
    // lookup error.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment reference is copied and cleared before any other work, so a repeated unbind()
    // throws at once.
    ValidCodeDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.cancle = null;
    target.confirm = null;

    // Listeners are detached through the stored views because the fragment's fields were already
    // set to null above.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
