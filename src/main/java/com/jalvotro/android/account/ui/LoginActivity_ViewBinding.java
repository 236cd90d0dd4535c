/*
 * Uses ButterKnife to bind LoginActivity's sixteen views by id into its package-private fields and
 * clear them on unbind. Binding either uses an explicit source view or the activity window's decor
 * view, so views anywhere in the window are found. Each lookup requires the view to exist with the
 * stated class, so a renamed id or a changed widget type in the login layout fails at bind time
 * rather than producing a null field later. The unbind step releases the activity and nulls every
 * field it set, so the activity's click, focus, text and layout handlers must not touch these
 * views once the binding is cleared.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as released.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source, views are searched in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The declared classes must match the layout: etUname and etPwd as EditText, the clear icons
    // as ImageView, scroll as NestedScrollView, and root and container as LinearLayout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etUname = Utils.findRequiredViewAsType(source, R.id.et_uname, "field 'etUname'", EditText.class);
    target.ivClearUname = Utils.findRequiredViewAsType(source, R.id.iv_clear_uname, "field 'ivClearUname'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    target.cbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'cbShowPwd'", CheckBox.class);
    target.cbRememberUsername = Utils.findRequiredViewAsType(source, R.id.cb_remember_username, "field 'cbRememberUsername'", CheckBox.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvDirectLogin = Utils.findRequiredViewAsType(source, R.id.tv_direct_login, "field 'tvDirectLogin'", TextView.class);
    target.oklTip = Utils.findRequiredViewAsType(source, R.id.okl_tip, "field 'oklTip'", TextView.class);
    target.tvServiceCall = Utils.findRequiredViewAsType(source, R.id.tv_service_call, "field 'tvServiceCall'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the fields are then cleared through the local copy.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etUname = null;
    target.ivClearUname = null;
    target.etPwd = null;
    target.ivClearPwd = null;
    target.cbShowPwd = null;
    target.cbRememberUsername = null;
    target.tvForgetPwd = null;
    target.tvLogin = null;
    target.tvDirectLogin = null;
    target.oklTip = null;
    target.tvServiceCall = null;
    target.container = null;
    target.scroll = null;
    target.root = null;
  }
}
