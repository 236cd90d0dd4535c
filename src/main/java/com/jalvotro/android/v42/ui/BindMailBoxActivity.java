/*
 * Binds an e-mail address to the account with a mailed code. The base onCreate builds the views
 * and click listeners first, and the presenter is created only after that, so the listeners test
 * it for null. The send button passes the address to the presenter, and the confirm button passes
 * the address with the code. Success comes back through showBindSuccess, which broadcasts the
 * address, shows a toast and closes the screen; onDestroy releases the presenter.
 */
package com.jalvotro.android.v42.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.v42.view.ActionBarView;

import org.greenrobot.eventbus.EventBus;

import unnamed.CountDownContract;
import unnamed.EmailBindContract;
import unnamed.EmailBindPresenter;
import unnamed.MailBoundEvent;
import unnamed.ToastUtil;

/**
 * 绑定邮箱: a code is mailed to the address, and the address is bound with that code.
 */
public class BindMailBoxActivity extends BaseActivity42 implements EmailBindContract.View, CountDownContract.ValidCodeView {
    private ActionBarView actionBarView;
    private ClearEditText emailInput, identifyCodeInput;
    private Button confirmButton;

    private EmailBindContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EmailBindPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_bind_mail_box);
        actionBarView = (ActionBarView) findViewById(R.id.actionBarView);
        emailInput = (ClearEditText) findViewById(R.id.et_email);
        identifyCodeInput = (ClearEditText) findViewById(R.id.et_identify);
        sendCodeButton = (TextView) findViewById(R.id.btn_send_indentify);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        actionBarView.setContent(getString(R.string.title_activity_bind_mail_box));
    }

    @Override
    public void initListeners() {
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // Surrounding spaces are trimmed from the address. The code field below is
                    // passed as typed, untrimmed, and no local format check runs before the
                    // presenter is called.
                    presenter.sendEmailCode(emailInput.getText().toString().trim());
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.verifyEmailCode(emailInput.getText().toString().trim(), identifyCodeInput.getText().toString());
                }
            }
        });
    }

    @Override
    public void showBindSuccess() {
        // The address is read back from the field at success time, so the posted event carries
        // whatever the field holds then.
        EventBus.getDefault().post(new MailBoundEvent(emailInput.getText().toString().trim()));
        ToastUtil.show(activity, getString(R.string.bind_mail_box_success));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.release();
            // Clearing the field makes later clicks skip the presenter through their null checks.
            presenter = null;
        }
        super.onDestroy();
    }
}
