/*
 * Binds each of the activity's seven annotated view fields to its view by id, and clears them
 * again in unbind. Binding has to happen before initViews, which reads the fields.
 */
package com.jalvotro.android.fund.ui.user;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class LoginExceptionActivity_ViewBinding implements Unbinder {
    private LoginExceptionActivity target;

    @UiThread
    public LoginExceptionActivity_ViewBinding(LoginExceptionActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the activity's
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginExceptionActivity_ViewBinding(LoginExceptionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message, so a layout change fails here rather than as a later
        // NullPointerException.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.phoneNumTV = Utils.findRequiredViewAsType(source, R.id.ex_login_phone, "field 'phoneNumTV'", TextView.class);
        target.indentifyCET = Utils.findRequiredViewAsType(source, R.id.ex_login_identify, "field 'indentifyCET'", ClearEditText.class);
        target.sendIndentifyTV = Utils.findRequiredViewAsType(source, R.id.ex_login_send_indentify, "field 'sendIndentifyTV'", TextView.class);
        target.exLoginIndentifyLayout = Utils.findRequiredViewAsType(source, R.id.ex_login_indentify_layout, "field 'exLoginIndentifyLayout'", RelativeLayout.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.btn_register_register, "field 'confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginExceptionActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.phoneNumTV = null;
        target.indentifyCET = null;
        target.sendIndentifyTV = null;
        target.exLoginIndentifyLayout = null;
        target.confirm = null;
    }
}
