/*
 * Butter Knife binding for AccountBigPayUI42. The constructor looks up every bound field in the
 * given root view and fails if one is missing or has the wrong type. It also wires the two buttons
 * to setBtnSendIndentify and setBtnNext through debouncing listeners. unbind undoes this: it nulls
 * the target's fields and detaches both listeners.
 */
package com.jalvotro.android.v42.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.view.ClearEditText;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;

public class AccountBigPayUI42_ViewBinding implements Unbinder {
  private AccountBigPayUI42 target;

  private View sendCodeView;
  private View nextView;

  @UiThread
  public AccountBigPayUI42_ViewBinding(AccountBigPayUI42 target) {
    // Binding against the activity's decor view means the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBigPayUI42_ViewBinding(final AccountBigPayUI42 target, View source) {
    this.target = target;

    // This R is android.support.v4.R from the imports, which matches the id used in the activity's
    // annotation on title.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.etUsername = Utils
        .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_username, "field 'etUsername'", ClearEditText.class);
    target.etIdentify = Utils
        .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_identify, "field 'etIdentify'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.btn_send_indentify, "field 'btnSendIndentify' and method 'setBtnSendIndentify'");
    target.btnSendIndentify = Utils
        .castView(view, com.jalvotro.android.fund.R.id.btn_send_indentify, "field 'btnSendIndentify'", TextView.class);
    // The view is kept so unbind can detach its listener; the field on the target is nulled
    // separately.
    sendCodeView = view;
    // Butter Knife's debouncing listener ignores a click that follows a handled click too closely,
    // so a quick double tap reaches setBtnSendIndentify only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setBtnSendIndentify(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.btn_next, "field 'btnNext' and method 'setBtnNext'");
    target.btnNext = Utils.castView(view, com.jalvotro.android.fund.R.id.btn_next,
        "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setBtnNext(clicked);
      }
    });
    target.msgIdentityContainer = Utils
        .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.msg_identity_container, "field 'msgIdentityContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBigPayUI42 target = this.target;
    // A second unbind call throws instead of clearing the fields again. target is nulled first, so
    // this check trips on every later call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etUsername = null;
    target.etIdentify = null;
    target.btnSendIndentify = null;
    target.btnNext = null;
    target.msgIdentityContainer = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
