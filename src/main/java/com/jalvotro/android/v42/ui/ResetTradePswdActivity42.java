/*
 * Screen for resetting the trade password. It has a verification-code field, an ID card field and
 * a new-password field, and passes their values to a RegisterPresenter2 built in onCreate. The
 * presenter is constructed with this activity and reports back through its callbacks: the
 * countdown methods drive the send-code button, onCardSelected fills the tip line, submitBindCard
 * shows the success text, and onMessage or showToast shows errors. The stored value in tradeKey
 * goes with every presenter call. onDestroy calls execute on the presenter and then drops it.
 */
package com.jalvotro.android.v42.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.TipToast;
import unnamed.CardBindContract;
import unnamed.IdCardValidator;
import unnamed.InputValidator;
import unnamed.PreferenceStore;
import unnamed.RegisterPresenter2;
import unnamed.ToastUtil;
import unnamed.ValidationException;

public class ResetTradePswdActivity42 extends BaseActivity42 implements CardBindContract.CardBindPresenter {
    private TextView tipsText;

    private ClearEditText identifyCodeInput;
    private ClearEditText cardIdInput;
    private ClearEditText newPasswordInput;

    private TextView sendCodeButton;
    private CheckBox showPswdCheckBox;

    private Button confirmButton;

    /**
     * Typed as CardBindContract.CardBindView but holds the RegisterPresenter2 created in onCreate;
     * it is null again after onDestroy.
     */
    private CardBindContract.CardBindView presenter;
    /**
     * Read once from PreferenceStore under the mobileTelNo key when the activity object is
     * constructed, so a value stored later is not seen by this instance; it is sent unchanged in
     * every showResult and showBindResult call.
     */
    private String tradeKey = PreferenceStore.getSecureString(PreferenceStore.mobileTelNo);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RegisterPresenter2(this);
        // The same call the send-code button makes, so the first showResult request goes out on
        // creation without a tap.
        presenter.showResult(tradeKey);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_reset_trade_pswd_v42);

        tipsText = (TextView) findViewById(R.id.tv_tips);
        identifyCodeInput = (ClearEditText) findViewById(R.id.et_identify);
        cardIdInput = (ClearEditText) findViewById(R.id.et_cardid);
        newPasswordInput = (ClearEditText) findViewById(R.id.et_new_password);
        sendCodeButton = (TextView) findViewById(R.id.btn_send_indentify);
        showPswdCheckBox = (CheckBox)findViewById(R.id.cb_show_pswd);
        // The show-password checkbox is hidden here, though initListeners still wires it to the
        // new-password field.
        showPswdCheckBox.setVisibility(View.GONE);
        confirmButton = (Button) findViewById(R.id.btn_confirm);

        // The tip line starts empty; onCardSelected later fills it with the number the presenter
        // reports, and loadCardInfo empties it again.
        tipsText.setText("");
    }

    @Override
    public void initListeners() {
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe(ResetTradePswdActivity42.this, v, "修改交易密码_重新发送");
                presenter.showResult(tradeKey);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bindPasswordToggle(newPasswordInput, showPswdCheckBox);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe(ResetTradePswdActivity42.this, v, "修改交易密码_确认修改");
                // The && chain stops at the first check that returns false, so later checks and
                // their error toasts are skipped, and showBindResult runs only when the code, ID
                // number and password all pass.
                if (checkIdentifyCode(identifyCodeInput.getText().toString()) &&
                        checkCardId(cardIdInput.getText().toString()) &&
                        checkTradePassword(newPasswordInput.getText().toString())) {
                    // Argument order is card number, tradeKey, new password, code; the texts are
                    // read again from the fields rather than reused from the checks.
                    presenter.showBindResult(cardIdInput.getText().toString(), tradeKey, newPasswordInput.getText().toString(), identifyCodeInput.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private boolean checkCardId(String id) {
        IdCardValidator idCard = new IdCardValidator(id);
        // Any nonzero error code counts as a failure, and the validator's own message is shown in
        // an error TipToast.
        if (idCard.getErrorCode() != 0) {
            TipToast.make(activity, idCard.getErrorMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }
        return true;
    }

    /** A trade password is 6 digits, as SettingTradePswdActivityV42 sets it; checkNewPassword is the login-password rule. */
    private boolean checkTradePassword(String pswd) {
        try {
            // A false return fails without any toast; only a thrown ValidationException shows its
            // message.
            return InputValidator.validatePassword(pswd);
        } catch (ValidationException e) {
            TipToast.make(activity, e.getMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }
    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int msg) {
        onMessage(getString(msg));
    }

    @Override
    public void onCountdownStart() {
        // While the countdown runs, the button is greyed and made unclickable so no second request
        // can start from it; onCountdownFinish restores red text on white and makes it clickable
        // again.
        sendCodeButton.setBackgroundResource(R.drawable.btn_disabled);
        sendCodeButton.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        sendCodeButton.setClickable(false);
    }

    @Override
    public void onCountdownTick(Long millisUntilFinished) {
        // The presenter's Long goes unchanged into the seconds_occupy format string on every tick.
        sendCodeButton.setText(String.format(getString(R.string.seconds_occupy), millisUntilFinished));
    }

    @Override
    public void onCountdownFinish() {
        sendCodeButton.setBackgroundResource(R.drawable.btn_white);
        sendCodeButton.setTextColor(getResources().getColor(R.color.red));
        sendCodeButton.setText("重新发送");
        sendCodeButton.setClickable(true);
    }

    @Override
    public void onCardSelected(String mobileNo) {
        tipsText.setText("已发送验证码短信到" + mobileNo);
    }

    @Override
    public void submitBindCard() {
        tipsText.setText("交易密码修改成功");
        ToastUtil.show(context, "交易密码修改成功");
        // Records that a trade password now exists, the same flag SettingTradePswdActivityV42
        // sets, before the screen closes.
        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, "1");
        finish();
    }

    @Override
    public void loadCardInfo() {
        tipsText.setText("");
    }


    @Override
    protected void onDestroy() {
        // Calls execute on the presenter once and clears the field, so the activity holds no
        // reference to it after destruction.
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
        super.onDestroy();
    }
}
