/*
 * Gives the v42 screens one lifecycle and shared input checks. onCreate stores the activity as
 * both activity and context before any hook runs, then calls initViews, findViews, initListeners
 * and setListeners in that order; each is empty here, for subclasses to fill. Each check method
 * shows a tip and returns false on failure, so callers can chain them with && and stop at the
 * first failure. The countdown callbacks act on sendCodeButton, which a subclass must assign in
 * initViews before a countdown starts.
 */
package com.jalvotro.android.v42.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvotro.android.fund.R;

import unnamed.InputValidator;
import unnamed.TipToast;
import unnamed.ToastUtil;
import unnamed.ValidationException;

/**
 * Base of the v42 screens: onCreate finds the views, then sets the listeners; the check helpers show
 * the first failure as an error tip.
 */
public abstract class BaseActivity42 extends AppCompatActivity {
    protected Activity activity;
    protected Context context;
    /** The send-code button that the code countdown disables and relabels, where a screen has one. */
    protected TextView sendCodeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // initViews runs before findViews, so a subclass that calls setContentView in initViews
        // has its views ready for the later hooks.
        initViews();
        findViews();
        initListeners();
        setListeners();
    }

    public void initViews() {
    }

    public void findViews() {
    }

    public void initListeners() {
    }

    public void setListeners() {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public boolean checkPhone(String phone) {
        // A ValidationException from the validator is treated like a false result: both fall
        // through to the same error tip.
        try {
            if (InputValidator.isValidPhone(phone)) {
                return true;
            }
        } catch (ValidationException ignored) {
        }
        TipToast.make(activity, "请输入正确的手机号码", TipToast.STYLE_ERROR).show();
        return false;
    }

    public boolean checkIdentifyCode(String code) {
        try {
            if (InputValidator.isValidCode(code)) {
                return true;
            }
        } catch (ValidationException ignored) {
        }
        TipToast.make(activity, "请输入正确的验证码", TipToast.STYLE_ERROR).show();
        return false;
    }

    public boolean checkNewPassword(String pswd) {
        try {
            // Unlike the two checks above, a plain false result here shows no tip; only a thrown
            // ValidationException shows a tip, with the exception's own message.
            return InputValidator.validateNewPassword(pswd);
        } catch (ValidationException e) {
            TipToast.make(activity, e.getMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }
    }

    public void bindPasswordToggle(final EditText input, final CheckBox showBox) {
        showBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked shows the text as a visible password and unchecked masks it again; both
                // keep the text class.
                input.setInputType(showBox.isChecked() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                input.setText(input.getText().toString());
            }
        });
    }

    public void onCountdownStart() {
        // Requires sendCodeButton to be set; the button stays unclickable until onCountdownFinish
        // runs.
        sendCodeButton.setBackgroundResource(R.drawable.btn_disabled);
        sendCodeButton.setTextColor(getResources().getColor(R.color.white));
        sendCodeButton.setClickable(false);
    }

    public void onCountdownTick(Long remaining) {
        // The remaining count is inserted as text into the seconds_occupy format string, e.g. 59
        // becomes "59" at its placeholder.
        sendCodeButton.setText(String.format(getString(R.string.seconds_occupy), String.valueOf(remaining)));
    }

    public void onCountdownFinish() {
        // Restores the button and relabels it for a resend, undoing each change made by
        // onCountdownStart.
        sendCodeButton.setBackgroundResource(R.drawable.btn_white);
        sendCodeButton.setTextColor(getResources().getColor(R.color.red));
        sendCodeButton.setText(R.string.resend_valid_code);
        sendCodeButton.setClickable(true);
    }

    public void onMessage(String message) {
        ToastUtil.show(activity, message);
    }

    public void showToast(int resId) {
        // Resolves the string resource and routes it through onMessage, so both paths show the
        // same kind of toast.
        onMessage(getString(resId));
    }
}
