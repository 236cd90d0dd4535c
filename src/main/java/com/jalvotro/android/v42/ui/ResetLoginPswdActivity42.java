/*
 * Lets a user change the login password by entering the old one and the new one twice. The confirm
 * button runs validateInputs and, only if it passes, hands the old and new passwords to
 * AccountVerifyPresenter. The presenter's results come back through onResetSuccess,
 * navigateToLogin and onMessage. A link leads to the forgotten-password screen, and the presenter
 * is released in onDestroy.
 */
package com.jalvotro.android.v42.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.ActionBarView;

import unnamed.AccountVerifyPresenter;
import unnamed.InputValidator;
import unnamed.TipToast;
import unnamed.ResetPasswordContract;
import unnamed.ToastUtil;
import unnamed.ValidationException;

/**
 * 重置登录密码
 */

public class ResetLoginPswdActivity42 extends BaseActivity42 implements ResetPasswordContract.View {
    private ActionBarView actionBarView;
    private ClearEditText oldPasswordInput, newPasswordInput, confirmPasswordInput;
    private CheckBox showOldPasswordBox, showNewPasswordBox, showConfirmPasswordBox;
    private TextView forgetPasswordView;
    private Button confirmButton;

    private ResetPasswordContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; later uses check for null because onDestroy clears it.
        presenter = new AccountVerifyPresenter(this);
    }

    @Override
    public void initViews() {
        // The layout is set here, so this call must come before the lookups below.
        setContentView(R.layout.activity_reset_login_pswd_v42);

        oldPasswordInput = (ClearEditText) findViewById(R.id.et_password_old);
        newPasswordInput = (ClearEditText) findViewById(R.id.et_password_new1);
        confirmPasswordInput = (ClearEditText) findViewById(R.id.et_password_new2);
        showOldPasswordBox = (CheckBox) findViewById(R.id.cb_show_pswd_old);
        showNewPasswordBox = (CheckBox) findViewById(R.id.cb_show_pswd_new1);
        showConfirmPasswordBox = (CheckBox) findViewById(R.id.cb_show_pswd_new2);

        // The show-password checkboxes are hidden, though initListeners still binds each one to
        // its input.
        showOldPasswordBox.setVisibility(View.GONE);
        showNewPasswordBox.setVisibility(View.GONE);
        showConfirmPasswordBox.setVisibility(View.GONE);

        forgetPasswordView = (TextView) findViewById(R.id.tv_forget_password);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
    }

    @Override
    public void initListeners() {
        bindPasswordToggle(oldPasswordInput, showOldPasswordBox);
        bindPasswordToggle(newPasswordInput, showNewPasswordBox);
        bindPasswordToggle(confirmPasswordInput, showConfirmPasswordBox);

        forgetPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(context, FindLoginPswdActivity42.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is tracked before validation, so it is recorded even when validation
                // fails.
                CommonUtils.trackViewClickSafe(ResetLoginPswdActivity42.this, v, "设置登录密码_完成");

                if (validateInputs()) {
                    if (presenter != null) {
                        // Only the old and new passwords are sent; the confirmation was already
                        // compared with the new one in validateInputs.
                        presenter.login(oldPasswordInput.getText().toString(), newPasswordInput.getText().toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows an error toast and returns false:
     * old password format, new password format, confirmation format, old differs from new,
     * confirmation matches new. A bad format is signalled by ValidationException, and its message
     * gets a prefix naming the field. For example, old and new both "abc12345" pass the format
     * checks but stop at the old-equals-new check.
     */
    public boolean validateInputs() {
        String oldPwd = oldPasswordInput.getText().toString();
        String newPwd1 = newPasswordInput.getText().toString();
        String newPwd2 = confirmPasswordInput.getText().toString();

        try {
            InputValidator.isValidPassword(oldPwd);
        } catch (ValidationException e) {
            TipToast.make(activity, "旧" + e.getMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }

        try {
            InputValidator.validateNewPassword(newPwd1);
        } catch (ValidationException e) {
            TipToast.make(activity, "新密码" + e.getMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }

        boolean isValid;
        try {
            // Only this call's boolean result decides the final return value; for the first two
            // checks only the exception matters.
            isValid = InputValidator.validateNewPassword(newPwd2);
        } catch (ValidationException e) {
            TipToast.make(activity, "新密码" + e.getMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }

        if (oldPwd.equals(newPwd1)) {
            TipToast.make(activity, "旧密码与新密码一致", TipToast.STYLE_ERROR).show();
            return false;
        }

        if (!newPwd1.equals(newPwd2)) {
            TipToast.make(activity, "新密码俩次输入不一致", TipToast.STYLE_ERROR).show();
            return false;
        }

        return isValid;
    }


    @Override
    public void onMessage(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void onResetSuccess() {
        ToastUtil.show(activity, "登录密码重置成功");
        finish();
    }

    @Override
    public void navigateToLogin() {
        // Opens the login screen with the changdevice extra set to true; this screen is not
        // finished here.
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        intent.putExtra("changdevice", true);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Released before super.onDestroy and then nulled, so the confirm button's null check
            // blocks any later call.
            presenter.release();
            presenter = null;
        }

        super.onDestroy();
    }
}
