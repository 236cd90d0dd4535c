/*
 * Runs the card check by text message during fund account opening: the user enters a phone number,
 * asks for a code, enters the code and confirms. The click handlers check the fields and pass them
 * to a FundCheckPresenter built with this activity as its view. The presenter reports back through
 * the view callbacks below, which run the send-button countdown, show messages, offer a
 * confirmation dialog, and finish with RESULT_OK once the transfer succeeds. The presenter is null
 * until onCreate runs, so each use of it checks for null.
 */
package com.jalvotro.android.v42.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.view.ConfirmDialog;

import unnamed.AccountStatusSaver;
import unnamed.ActivityTracker;
import unnamed.FundCheckPresenter;
import unnamed.FundCheckContract;
import unnamed.ToastUtil;

/**
 * description: 短信验证卡号，基金开户的流程
 */
public class MsgCheckCardActivityV42 extends BaseActivity42 implements FundCheckContract.View{

    private ClearEditText phoneEditText;
    private ClearEditText identifyEditText;
    private TextView sendButton;
    private Button confirmButton;
    private FundCheckContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FundCheckPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_msg_check_card_v42);

        phoneEditText = (ClearEditText) findViewById(R.id.et_phone);
        identifyEditText = (ClearEditText) findViewById(R.id.et_identify);
        sendButton = (TextView) findViewById(R.id.btn_send);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
    }

    @Override
    public void initListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String phone = phoneEditText.getText().toString();

                // A code is requested only for a phone number that checkPhone accepts, and the
                // keyboard is hidden before the request goes out.
                if (checkPhone(phone)) {
                    ActivityTracker.hideKeyboard(MsgCheckCardActivityV42.this);
                    if (presenter != null) {
                        presenter.checkFundCode(phoneEditText.getText().toString());
                    }
                }
                // The click is reported to analytics whether or not the number passed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String phone = phoneEditText.getText().toString();
                String checkCode = identifyEditText.getText().toString();
                // Both the phone number and the entered code must pass their checks before the
                // transfer is requested; if either fails, nothing is sent.
                if (checkPhone(phone) && checkIdentifyCode(checkCode) && presenter != null) {
                    presenter.transferFund(phone, checkCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMessage(String msg) {
        ToastUtil.show(MsgCheckCardActivityV42.this, msg);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void onCountdownStart() {
        // Disables the send button for the countdown, greying it and making it unclickable so that
        // a second code cannot be requested meanwhile.
        sendButton.setBackgroundResource(R.drawable.btn_disabled);
        sendButton.setTextColor(getResources().getColor(R.color.white));
        sendButton.setClickable(false);
    }

    @Override
    public void onCountdownTick(Long count) {
        // Puts the remaining seconds into the seconds_occupy format string; a count of 42 fills
        // the placeholder with the text 42.
        sendButton.setText(String.format(getString(R.string.seconds_occupy),String.valueOf(count)));
    }

    @Override
    public void onCountdownFinish() {
        // Restores the send button's white background, red text and clickability, and relabels it
        // for resending.
        sendButton.setBackgroundResource(R.drawable.btn_white);
        sendButton.setTextColor(getResources().getColor(R.color.red));
        sendButton.setText(R.string.resend_valid_code);
        sendButton.setClickable(true);
    }

    @Override
    public void showNextStep(String cardNo) {
        // The dialog offers only a confirm button. On confirm, the transfer is requested again
        // with an empty check code, using the phone number now in the field if it still passes
        // checkPhone.
        ConfirmDialog dialog = new ConfirmDialog(this, "", "此卡已认证通过，恭喜您基金开户成功", "", "确定", new BuyEventHandler() {
            @Override
            public void dispatchEvent(int action, Object... args) {
                int eventType = (int) args[0];

                if (ConfirmDialog.BUTTON_CONFIRM == eventType) {
                    String phone = phoneEditText.getText().toString();
                    if (checkPhone(phone)) {
                        if (presenter != null) {
                            presenter.transferFund(phone, "");
                        }
                    }
                }
            }
        });
        // Neither back nor a touch outside can dismiss it, so the user leaves only through
        // confirm.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelButtonVisibility(View.GONE);
        dialog.show();
    }

    @Override
    public void onTransferSuccess(TranAccountResp resp) {
        TranAccount tranAccount = resp.getTranAccount();
        // The account flags are saved only when the response carries an account. The screen
        // finishes with RESULT_OK either way, so the caller sees success.
        if (tranAccount != null) {
            AccountStatusSaver.saveStatus(tranAccount.getIsVailcard(), tranAccount.getIsSign(), tranAccount.getIsactive());
        }
        setResult(RESULT_OK);
        finish();
    }
}
