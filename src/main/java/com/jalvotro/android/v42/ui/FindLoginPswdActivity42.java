/*
 * Resets the login password in two stages on one screen, switched by the verified flag. The send
 * button checks the phone and asks the presenter to check the account. The confirm button first
 * verifies phone and code. Once the presenter calls showVerifyCode, the verify fields are swapped
 * for the new-password fields, and confirm then submits the code with the new password.
 * showSubmitSuccess ends the flow with a toast and closes the screen. The presenter is made after
 * the base onCreate wires the listeners, so each click tests it for null, and onDestroy detaches
 * it.
 */
package com.jalvotro.android.v42.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.v42.view.ActionBarView;

import unnamed.CountDownContract;
import unnamed.IdentityContract;
import unnamed.IdentityPresenter;
import unnamed.ToastUtil;

/**
 * 找回登录密码: the phone gets an SMS code; phone and code verified, a new password is set.
 */
public class FindLoginPswdActivity42 extends BaseActivity42 implements IdentityContract.View, CountDownContract.ValidCodeView {
    private ActionBarView actionBarView;
    private TextView tipsText;
    private View verifyLayout, newPasswordLayout;
    private ClearEditText phoneInput, identifyCodeInput, newPasswordInput;
    private CheckBox showPswdBox;
    private Button confirmButton;
    /**
     * False until showVerifyCode runs; it decides which stage the confirm button serves.
     */
    private boolean verified;

    private IdentityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new IdentityPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_find_login_pswd_v42);
        actionBarView = (ActionBarView) findViewById(R.id.actionBarView);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        verifyLayout = findViewById(R.id.layout_verify);
        newPasswordLayout = findViewById(R.id.layout_new_password);
        phoneInput = (ClearEditText) findViewById(R.id.et_phone);
        identifyCodeInput = (ClearEditText) findViewById(R.id.et_identify);
        sendCodeButton = (TextView) findViewById(R.id.btn_send_indentify);
        newPasswordInput = (ClearEditText) findViewById(R.id.et_new_password);
        showPswdBox = (CheckBox) findViewById(R.id.cb_show_pswd);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        actionBarView.setContent(getString(R.string.title_activity_find_login_pswd));
    }

    @Override
    public void initListeners() {
        // Lets the check box unmask the new-password field.
        bindPasswordToggle(newPasswordInput, showPswdBox);
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPhone(phoneInput.getText().toString()) && presenter != null) {
                    presenter.checkAccount(phoneInput.getText().toString());
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneInput.getText().toString();
                String code = identifyCodeInput.getText().toString();
                // Returning here also skips the local checks, so no tip is shown while the
                // presenter is absent.
                if (presenter == null) {
                    return;
                }
                if (!verified) {
                    if (checkPhone(phone) && checkIdentifyCode(code)) {
                        presenter.verifyIdentity(phone, code);
                    }
                } else if (checkNewPassword(newPasswordInput.getText().toString())) {
                    // The code still held in the now hidden field is sent along with the new
                    // password.
                    presenter.submitVerifyCode(code, newPasswordInput.getText().toString());
                }
            }
        });
    }

    @Override
    public void showVerifyCode() {
        // Set before the layout swap so that the next confirm click goes to the password stage.
        verified = true;
        verifyLayout.setVisibility(View.GONE);
        newPasswordLayout.setVisibility(View.VISIBLE);
        tipsText.setText(R.string.find_login_pswd_new_tips);
        confirmButton.setText(R.string.find_login_pswd_submit);
    }

    @Override
    public void showSubmitSuccess() {
        ToastUtil.show(activity, getString(R.string.find_login_pswd_success));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
        super.onDestroy();
    }
}
