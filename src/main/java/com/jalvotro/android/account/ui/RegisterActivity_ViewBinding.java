/*
 * Binds RegisterActivity's view fields to views found under a root view, connects four clickable
 * views to its handler methods, and undoes all of it in unbind. Each lookup is required: a missing
 * view, or one of the wrong type, fails with the quoted text naming the field and method. The
 * one-argument constructor uses the activity window's decor view as the root. unbind may run once;
 * a second call throws IllegalStateException because target is already null.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which also marks the binding as cleared.
     */
    private RegisterActivity target;

    /**
     * The four click sources are kept so that unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View viewSendCode;
    private View viewSendTip;
    private View viewNextStep;
    private View viewServiceAgreement;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        // A view that is both a field and a click source is fetched once as a plain View, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_send_code, "field 'tvSendCode' and method 'setTvSendCode'");
        target.tvSendCode = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        viewSendCode = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks, so one tap calls
        // setTvSendCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvSendCode(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_send_tip, "field 'tvSendTip' and method 'setTvSendTip'");
        target.tvSendTip = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
        viewSendTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvSendTip(v);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_code, "field 'etCode'", ClearEditText.class);
        target.etPwdAgain = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_pwd_again, "field 'etPwdAgain'", ClearEditText.class);
        target.etRecommond = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_recommond, "field 'etRecommond'", ClearEditText.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_next_step, "field 'tvNextStep' and method 'setTvNextStep'");
        target.tvNextStep = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        viewNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvNextStep(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'setTvServiceAgreement'");
        target.tvServiceAgreement = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
        viewServiceAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvServiceAgreement(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Reading target into a local and nulling the field first means any later call fails here
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.etPhone = null;
        target.tvSendCode = null;
        target.tvSendTip = null;
        target.etPwd = null;
        target.etCode = null;
        target.etPwdAgain = null;
        target.etRecommond = null;
        target.tvNextStep = null;
        target.tvServiceAgreement = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;

        viewSendTip.setOnClickListener(null);
        viewSendTip = null;

        viewNextStep.setOnClickListener(null);
        viewNextStep = null;

        viewServiceAgreement.setOnClickListener(null);
        viewServiceAgreement = null;
    }
}
