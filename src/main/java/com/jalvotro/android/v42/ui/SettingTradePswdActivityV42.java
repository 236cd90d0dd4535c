/*
 * Screen for setting a trade password. It has two password fields, each with its own show/hide
 * checkbox, and a confirm button bound by SettingTradePswdActivityV42_ViewBinding. On confirm, the
 * first entry is format-checked, compared with the second, and passed to a TranAccountPresenter;
 * the base class obtains that presenter through createPresenter and gets this activity as its view
 * through createView. When the presenter calls hideLoading, the activity stores the
 * has-trade-password flag, posts a BuyFundRefreshEvent and closes.
 */
package com.jalvotro.android.v42.ui;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.view.ClearEditText;

import org.greenrobot.eventbus.EventBus;

import unnamed.TipToast;
import unnamed.InputValidator;
import unnamed.PreferenceStore;
import unnamed.BuyFundRefreshEvent;
import unnamed.TranAccountContract;
import unnamed.TranAccountPresenter;
import unnamed.ToastUtil;
import unnamed.ValidationException;

public class SettingTradePswdActivityV42 extends BaseBkCompatActivity
        implements TranAccountContract.TranAccountView {

    @BindView(R.id.et_new_password_1)
    ClearEditText etNewPassword1;

    @BindView(R.id.cb_show_pswd_1)
    CheckBox cbShowPswd1;

    @BindView(R.id.et_new_password_2)
    ClearEditText etNewPassword2;

    @BindView(R.id.cb_show_pswd_2)
    CheckBox cbShowPswd2;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPresenter25();
    }

    /**
     * A separate protected factory, so a subclass can supply a different TranAccountPresenter;
     * createPresenter just returns its result.
     */
    protected TranAccountPresenter createPresenter25() {
        return new TranAccountPresenter();
    }

    @Override
    public void initViews() {

        bindPasswordToggle(etNewPassword1, cbShowPswd1);
        bindPasswordToggle(etNewPassword2, cbShowPswd2);
    }

    @OnClick(R.id.btn_confirm)
    public void setBtnConfirm(View confirm) {
        // Only the first field is format-checked; the second only needs to match it exactly, so a
        // mismatch shows two_times_pwd_not_same and nothing is sent.
        if (checkPswdFormat(etNewPassword1.getText().toString())) {
            if (etNewPassword1.getText().toString().equals(etNewPassword2.getText().toString())) {
                // getPresenter may throw ViewNotAttachedException, which is only printed, so the
                // tap then has no visible effect; showError receives the new password itself.
                try {
                    ((TranAccountPresenter) getPresenter()).showError(etNewPassword1.getText().toString());
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
            } else {
                showToast(R.string.two_times_pwd_not_same);
            }
        }
    }

    /**
     * Returns this activity, so createView hands the presenter this activity as its
     * TranAccountView.
     */
    protected TranAccountContract.TranAccountView getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_trade_pswd_v42;
    }

    @Override
    public void onMessage(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showToast(int msg) {
        onMessage(getString(msg));
    }

    @Override
    public void hideLoading() {
        // The flag is written before the event is posted and the activity finishes, so any
        // subscriber to BuyFundRefreshEvent reads the updated flag.
        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, "1");
        EventBus.getDefault().post(new BuyFundRefreshEvent());
        finish();
    }

    /**
     * Wires one checkbox to one field; initViews calls it once for each of the two pairs.
     */
    public void bindPasswordToggle(final EditText etInput, final CheckBox cbShowPswd) {
        cbShowPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The checkbox's checked state at click time decides the type: visible text when
                // checked, masked password otherwise.
                if (cbShowPswd.isChecked()) {
                    etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etInput.setText(etInput.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public boolean checkPswdFormat(String pswd) {
        try {
            // The same validator as the reset screen uses. A thrown ValidationException shows its
            // message in an error TipToast, while a plain false return fails with no message.
            return InputValidator.validatePassword(pswd);
        } catch (ValidationException e) {
            TipToast.make(this, e.getMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }
    }
}
