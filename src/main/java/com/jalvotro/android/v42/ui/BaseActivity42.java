package com.jalvotro.android.v42.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import unnamed.InputValidator;
import unnamed.TipToast;
import unnamed.ValidationException;

/**
 * Base of the v42 screens: onCreate finds the views, then sets the listeners; the check helpers show
 * the first failure as an error tip.
 */
public abstract class BaseActivity42 extends AppCompatActivity {
    protected Activity activity;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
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
                input.setInputType(showBox.isChecked() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                input.setText(input.getText().toString());
            }
        });
    }
}
