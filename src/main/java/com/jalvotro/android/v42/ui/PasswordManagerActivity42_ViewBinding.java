/*
 * Binds PasswordManagerActivity42's annotated fields to views in its layout and routes clicks on
 * five of them to the activity's handler methods. The constructor looks up every view and fails if
 * one is missing or has the wrong type. unbind reverses this work by clearing the fields and the
 * click listeners. The private view fields are kept only so unbind can detach those listeners.
 */
package com.jalvotro.android.v42.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PasswordManagerActivity42_ViewBinding implements Unbinder {
    private PasswordManagerActivity42 target;

    private View fingerParentView;
    private View resetGestureView;
    private View resetTradeView;
    private View resetLoginView;
    private View gestureLayoutView;

    @UiThread
    public PasswordManagerActivity42_ViewBinding(PasswordManagerActivity42 target) {
        // Uses the window's decor view as the root, so every id is searched in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordManagerActivity42_ViewBinding(final PasswordManagerActivity42 target, View source) {
        this.target = target;

        View view;
        // R here is android.support.v4.R from the imports, so title is found by that library's id,
        // while the other lookups name the fund module's R in full.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.gesture_checkbox = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.gesture_checkbox, "field 'gesture_checkbox'", CheckBox.class);
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error; castView then checks the view's type.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.reset_gesture_pswd, "field 'reset_gesture_pswd' and method 'resetGuesture'");
        target.reset_gesture_pswd = Utils.castView(view, com.jalvotro.android.fund.R.id.reset_gesture_pswd, "field 'reset_gesture_pswd'", TextView.class);
        resetGestureView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // accepted one, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.resetGuesture(clicked);
            }
        });
        // fingerParent is declared as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.finger_parent, "field 'fingerParent' and method 'fingerIdentify'");
        target.fingerParent = view;
        fingerParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.fingerIdentify(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.reset_trade_pswd, "field 'reset_trade_pswd' and method 'resetTrade'");
        target.reset_trade_pswd = Utils.castView(view, com.jalvotro.android.fund.R.id.reset_trade_pswd, "field 'reset_trade_pswd'", TextView.class);
        resetTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.resetTrade(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.reset_login_pswd, "field 'reset_login_pswd' and method 'resetLogin'");
        target.reset_login_pswd = Utils.castView(view, com.jalvotro.android.fund.R.id.reset_login_pswd, "field 'reset_login_pswd'", TextView.class);
        resetLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.resetLogin(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_gesture, "field 'llGesture' and method 'guesture'");
        target.llGesture = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_gesture, "field 'llGesture'", LinearLayout.class);
        gestureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.guesture(clicked);
            }
        });
        // These three views are bound without click handlers.
        target.cbFingerUnlock = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.cb_finger_unlock, "field 'cbFingerUnlock'", CheckBox.class);
        target.divider1 = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.divider1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.divider2, "field 'divider2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordManagerActivity42 target = this.target;
        // A second call throws; target is cleared before the fields, so only the first call to
        // unbind goes through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.gesture_checkbox = null;
        target.reset_gesture_pswd = null;
        target.fingerParent = null;
        target.reset_trade_pswd = null;
        target.reset_login_pswd = null;
        target.llGesture = null;
        target.cbFingerUnlock = null;
        target.divider1 = null;
        target.divider2 = null;

        // Removing the listeners drops the anonymous classes' hold on the activity through target.
        resetGestureView.setOnClickListener(null);
        resetGestureView = null;
        fingerParentView.setOnClickListener(null);
        fingerParentView = null;
        resetTradeView.setOnClickListener(null);
        resetTradeView = null;
        resetLoginView.setOnClickListener(null);
        resetLoginView = null;
        gestureLayoutView.setOnClickListener(null);
        gestureLayoutView = null;
    }
}
