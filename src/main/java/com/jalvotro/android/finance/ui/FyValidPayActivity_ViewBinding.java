/*
 * Binds FyValidPayActivity's views and click handlers from a view tree and releases them in
 * unbind. The one-argument constructor uses the activity's decor view. The two-argument
 * constructor looks up each view by id, with Utils failing if a required view is missing or has
 * the wrong type, and sends clicks on the send and confirm buttons to sendCode and sure through
 * debouncing listeners. unbind clears the activity's fields and both listeners, and it may run
 * only once.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class FyValidPayActivity_ViewBinding implements Unbinder {
  private FyValidPayActivity target;

  private View sendCodeView;

  private View sureView;

  @UiThread
  public FyValidPayActivity_ViewBinding(FyValidPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FyValidPayActivity_ViewBinding(final FyValidPayActivity target, View source) {
    this.target = target;

    View view;
    // title resolves through android.support.v4.R, the R imported above; the other ids name the
    // picture library or fund R classes in full.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_send_code, "field 'tvSendCode' and method 'sendCode'");
    target.tvSendCode = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    // The clicked views are kept so that unbind can detach their listeners.
    sendCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode(v);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FyValidPayActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvSure = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
