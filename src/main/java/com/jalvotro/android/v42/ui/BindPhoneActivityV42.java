/*
 * Binds a phone number to the account with an SMS code. Both buttons check the input locally
 * through the base checks before reaching the presenter. The presenter is created after the base
 * onCreate has wired the listeners, so the listeners test it for null. On success the number is
 * stored as both the username and the mobile number, the caller receives RESULT_OK, and the screen
 * closes; messages from the presenter arrive as string resources.
 */
package com.jalvotro.android.v42.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.v42.view.ActionBarView;

import unnamed.BindPhoneContract;
import unnamed.BindPhonePresenter;
import unnamed.PreferenceStore;

/**
 * 绑定手机号: an SMS code to the phone, then the phone is bound with that code.
 */
public class BindPhoneActivityV42 extends BaseActivity42 implements BindPhoneContract.View {
    private ActionBarView actionBarView;
    private ClearEditText phoneInput, identifyCodeInput;
    private Button confirmButton;

    private BindPhoneContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BindPhonePresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_bind_phone_v42);
        actionBarView = (ActionBarView) findViewById(R.id.actionBarView);
        phoneInput = (ClearEditText) findViewById(R.id.et_phone);
        identifyCodeInput = (ClearEditText) findViewById(R.id.et_identify);
        sendCodeButton = (TextView) findViewById(R.id.btn_send_indentify);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        actionBarView.setContent(getString(R.string.title_activity_bind_phone));
    }

    @Override
    public void initListeners() {
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkPhone runs first and shows its own tip on failure, so nothing is sent for a
                // bad number; the null test comes last.
                if (checkPhone(phoneInput.getText().toString()) && presenter != null) {
                    presenter.sendCode(phoneInput.getText().toString());
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneInput.getText().toString();
                String code = identifyCodeInput.getText().toString();
                // The && chain stops at the first failing check, so at most one error tip shows
                // per click; e.g. a bad phone hides any code error.
                if (checkPhone(phone) && checkIdentifyCode(code) && presenter != null) {
                    presenter.bindPhone(phone, code);
                }
            }
        });
    }

    @Override
    public void onBindSuccess() {
        // The bound number is the new login name: the login screen and the password checks read it from here.
        PreferenceStore.putSecureString(PreferenceStore.username, phoneInput.getText().toString());
        // Both keys get the same number, taken from the field at success time.
        PreferenceStore.putSecureString(PreferenceStore.mobileTelNo, phoneInput.getText().toString());
        // RESULT_OK tells the screen that started this one for a result that the binding
        // succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessageRes(int resId) {
        onMessage(getString(resId));
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Releases the presenter through destroy; the null that follows makes later clicks
            // skip it.
            presenter.destroy();
            presenter = null;
        }
        super.onDestroy();
    }
}
