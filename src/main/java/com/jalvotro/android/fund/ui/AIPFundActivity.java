/*
 * Screen for setting up a regular monthly fund investment. It shows fund, fee, bank and risk
 * details pushed in through the BuyFundContract view callbacks, and lets the user pick a debit day
 * (1–28) and an amount. Confirm validates the input and asks the presenter to check the purchase,
 * then disables the button. The presenter answers with either showConfirmError or
 * showPasswordDialog. The password dialog's callback submits the purchase and re-enables the
 * button. A successful buy opens the result screen for a result, and a RESULT_OK reply from it
 * closes this screen.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.fund.view.dialog.ConfirmDialog;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v43.BuyFundSuccessActivityV43;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountMaskUtils;
import unnamed.ActivityTracker;
import unnamed.BuyFundContract;
import unnamed.BuyFundEvent;
import unnamed.BuyFundPresenterImpl;
import unnamed.FundSpinnerAdapter;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.ToastUtil;
import unnamed.UiUtil;

@Deprecated
public class AIPFundActivity extends BaseCompatActivity implements BuyFundContract.FundBuyView {

    /**
     * The two request codes are matched in onActivityResult. Only REQUEST_BUY_SUCCESS is ever used
     * to start an activity here.
     */
    private static final int REQUEST_BUY_SUCCESS = 882;
    private static final int REQUEST_BUY_FAILED = 883;

    private BuyFundContract.FundBuyPresenter presenter;
    private ArrayList<String> dayOptions = new ArrayList<String>();
    /** 选择的定投扣款日（每月第几号） */
    private int selectedDay = 0;
    /** 基金代码 */
    private String fundCode = "";
    /** 前一个页面带过来的定投金额 */
    private String autoAmount;
    /** 前一个页面带过来的定投计划单号 */
    private String savePlanNo;

    private TextView fundNameView;
    private TextView fundTypeView;
    private TextView fundIopvView;
    private TextView fundBuyDateView;
    private TextView fundStartMoneyView;
    private TextView fundChargeView;
    private ImageView backIcon;
    private TextView bankNameView;
    private TextView bankLimitView;
    private ClearEditText amountEdit;
    private CheckBox riskCheckBox;
    private TextView riskDesView;
    private Button confirmButton;
    private Spinner dingtouSpinner;

    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    private ConfirmDialog tipDialog;
    private TradePasswordDialog passwordDialog;
    private float minPurchase = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate. Any setup that super runs (for example
        // showFundInfo) can therefore already see autoAmount and savePlanNo.
        autoAmount = getIntent().getStringExtra("autoamount");
        savePlanNo = getIntent().getStringExtra("saveplanno");
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo)
                .showImageForEmptyUri(R.drawable.spinner_16_inner_holo)
                .showImageOnFail(R.drawable.spinner_16_inner_holo)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        fundCode = getIntent().getStringExtra("fundcode");
        // This writes to fundNameView, so the views must already be bound by the time
        // super.onCreate returns. It shows the code in parentheses until setAccountTitle replaces
        // it with the fund name.
        fundNameView.setText("(" + fundCode + ")");
        presenter = new BuyFundPresenterImpl(this);
        // The presenter is created last, after imageOptions and fundCode are set. Its callbacks
        // (setBankInfo uses imageLoader) need both.
        presenter.loadFund(fundCode);
    }

    @Override
    public void parseIntent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_aipfund);
    }

    @Override
    public void initViews() {
        fundNameView = (TextView) findViewById(R.id.fund_name);
        fundTypeView = (TextView)findViewById(R.id.fund_type);
        fundIopvView = (TextView)findViewById(R.id.fund_iopv);
        fundStartMoneyView = (TextView)findViewById(R.id.fund_startmoney);
        fundBuyDateView = (TextView)findViewById(R.id.fund_buydate);
        fundChargeView = (TextView)findViewById(R.id.fund_charge);
        backIcon = (ImageView)findViewById(R.id.back_icon);
        bankNameView = (TextView)findViewById(R.id.bank_name);
        bankLimitView = (TextView)findViewById(R.id.bank_limit);
        amountEdit = (ClearEditText)findViewById(R.id.et_buy_money);
        riskCheckBox = (CheckBox)findViewById(R.id.danger_cb);
        riskDesView = (TextView)findViewById(R.id.danger_des);
        confirmButton = (Button)findViewById(R.id.confirm);
        dingtouSpinner = (Spinner)findViewById(R.id.dingtou_data_spanner);
    }

    @Override
    public void initListeners() {
        riskCheckBox.setChecked(true);
        // Builds 28 labels, "每月 1 号" through "每月 28 号". The list stops at day 28, a day that every
        // month has. Spinner position i maps to day i+1.
        for (int i = 0; i < 28; i++) {
            dayOptions.add(i,"每月 "+(i+1)+" 号");
        }
        FundSpinnerAdapter yearAdapter = new FundSpinnerAdapter(this,dayOptions);
        dingtouSpinner.setAdapter(yearAdapter);

        confirmButton.setText("确认定投");
    }

    @Override
    public void bindPresenter() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe(AIPFundActivity.this, v, "定投基金_确定");
                String amount = amountEdit.getText().toString();
                // Nothing is sent unless checkAmount passes. The button is disabled only after a
                // request goes out, so a failed check leaves it clickable.
                if (checkAmount(amount)) {
                    String savePlanDate = UiUtil.formatTwoDigits(selectedDay);
                    presenter.checkPurchase(fundCode,amount,savePlanDate);
                    // This blocks repeat submits while the check is pending. Re-enabling happens
                    // in showConfirmError's handler or in TradePasswordCallback.
                    confirmButton.setEnabled(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dingtouSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                if (arg0.getId() == R.id.dingtou_data_spanner) {
                    String data = (String) dingtouSpinner.getItemAtPosition(position);
                    // Converts the zero-based position into the day of the month, so position 0
                    // means day 1. selectedDay stays 0 until the spinner reports a selection. data
                    // is read but not used.
                    selectedDay = position + 1;
                    CommonUtils.trackViewClickSafe(AIPFundActivity.this, dingtouSpinner, "定投基金_扣款时间");
                }
                SensorsDataAutoTrackHelper.trackListView(arg0, arg1, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void setNetWorth(String iopv) {
        fundIopvView.setText(iopv);
    }

    @Override
    public void setEndDate(String buyDate) {
        fundBuyDateView.setText(buyDate);
    }

    @Override
    public void showFundInfo() {
        // The amount is prefilled only when both the amount and the plan number came from the
        // previous screen. If either is missing or empty, the field is left for the user.
        if (autoAmount != null && autoAmount.length() > 0 && savePlanNo != null && savePlanNo.length() > 0) {
            amountEdit.setText(autoAmount);
        }
    }

    @Override
    public void setAccountTitle(String fundName) {
        fundNameView.setText(fundName);
    }

    @Override
    public void setFundType(String fundType) {
        fundTypeView.setText(fundType);
    }

    @Override
    public void showPasswordDialog() {
        // Any dialog still showing is dismissed first, so at most one password dialog is on
        // screen.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }
        passwordDialog = new TradePasswordDialog(this, new TradePasswordCallback());
        passwordDialog.show();
    }

    @Override
    public void setFeeText(String charge) {
        fundChargeView.setText(charge);
    }

    @Override
    public void setFeeSpan(String charge, int discountCharge) {
        Spannable str = new SpannableString(charge);
        // Strikes through from index discountCharge to the end of charge. With a 10-character
        // charge and discountCharge 5, characters 5–9 are struck. discountCharge must lie within
        // 0..length, or setSpan throws.
        str.setSpan(new StrikethroughSpan(), discountCharge, charge.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        fundChargeView.setText(str);
    }

    @Override
    public void setBankInfo(String url, String name, String limit) {
        imageLoader.displayImage(url, backIcon, imageOptions);
        bankNameView.setText(name);
        bankLimitView.setText(limit);
    }

    @Override
    public void setInvestHint(String min, String amount) {
        fundStartMoneyView.setText(min);
        amountEdit.setHint(amount);
    }

    @Override
    public void setRiskText(String text) {
        riskDesView.setText(text);
    }

    /**
     * Replaces any open tip dialog with a non-cancelable one. The handler dismisses it and
     * re-enables the confirm button. It goes on to the password step only when data[0] is 1 and
     * isChild is false.
     */
    @Override
    public void showConfirmError(String message, final boolean isChild) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = new ConfirmDialog(this, "提示", message, 520, new BuyEventHandler() {
            @Override
            public void dispatchEvent(int eventType, Object... data) {
                tipDialog.dismiss();
                // data[0] is unboxed as an Integer, so the handler requires the dialog to pass an
                // Integer first argument.
                if ((Integer)data[0] == 1) {
                    if (!isChild)
                        showPasswordDialog();
                }
                confirmButton.setEnabled(true);
            }
        });
        // When isChild is true, only one button remains. The handler never opens the password
        // dialog in that case, so the purchase stops here.
        if (isChild) {
            tipDialog.hideCancelButton();
        }
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    @Override
    public void showBuyResult(RegularBuyConfirmResp response) {
        // The result screen is started for a result. When it returns RESULT_OK, onActivityResult
        // finishes this activity as well.
        Intent intent = new Intent(AIPFundActivity.this, BuyFundSuccessActivityV43.class);
        intent.putExtra("activity_name","ding");
        intent.putExtra("resp",response);
        startActivityForResult(intent,REQUEST_BUY_SUCCESS);
        // Posted on the default EventBus so other subscribed screens learn that a purchase went
        // through.
        EventBus.getDefault().post(new BuyFundEvent());
    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show(this, message);
    }

    /**
     * Returns true only when the amount is a non-empty number, at least minPurchase, and the risk
     * box is checked.
     */
    private boolean checkAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.show(this, "申购金额不能为空");
            return false;
        }

        Double value;
        try {
            value = Double.valueOf(amount);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入正确的申购金额");
            return false;
        }
        if (value < minPurchase) {
            ToastUtil.show(this, "购买金额低于基金的起购金额");
            return false;
        }

        if (!riskCheckBox.isChecked()) {
            ToastUtil.show(this, "请确认已阅读风险承受能力提示");
            return false;
        }
        return true;
    }

    /**
     * Handles events from the password dialog. Every event type ends by re-enabling the confirm
     * button.
     */
    class TradePasswordCallback implements BuyEventHandler {

        // 10：提交交易密码，11：重置交易密码，12：关闭密码框
        @Override
        public void dispatchEvent(int eventType, Object... data) {
            if (eventType == 10) {
                // Submission needs a String first argument. An empty password keeps the dialog
                // open and shows a toast.
                if (data != null && data[0] instanceof String) {
                    String pwd = (String) data[0];
                    if (!TextUtils.isEmpty(pwd)) {
                        passwordDialog.dismiss();
                        ActivityTracker.hideKeyboard(AIPFundActivity.this);
                        String savePlanDate = UiUtil.formatTwoDigits(selectedDay);
                        // The amount is read from the edit field again at this point, not taken
                        // from the value checked earlier. savePlanNo from the previous screen goes
                        // along with the purchase.
                        presenter.submitPurchase(fundCode, amountEdit.getText().toString(), savePlanDate, pwd,savePlanNo);
                    } else {
                        ToastUtil.show(AIPFundActivity.this, "请输入交易密码");
                    }
                }
            } else if (eventType  == 11) {
                Intent resetTradePasswordIntent = new Intent(AIPFundActivity.this, ResetTradePswdActivity42.class);
                startActivity(resetTradePasswordIntent);
            } else if (eventType  == 12) {
                passwordDialog.dismiss();
            }
            confirmButton.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match. Any other result leaves this screen
        // open.
        if ((requestCode == REQUEST_BUY_SUCCESS || requestCode == REQUEST_BUY_FAILED) && resultCode == RESULT_OK) {
            finish();
        }
    }
}
