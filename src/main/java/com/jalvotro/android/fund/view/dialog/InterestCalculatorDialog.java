/*
 * Calculator dialog that estimates the return on an amount held for a number of days at
 * yieldPer10k per ten thousand, shown next to a bank current-account figure. Text watchers on both
 * inputs call calculate(), which reads the days field, combines it with the last parsed amount,
 * rounds to two decimals and writes both results. The amount is kept in a field that only its own
 * watcher updates, while the days value is read again from the input on every calculation. Back
 * presses and outside taps do not cancel the dialog, so only the close icon dismisses it.
 */
package com.jalvotro.android.fund.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;

import java.text.DecimalFormat;

import unnamed.ActivityTracker;
import unnamed.DensityUtil;
import unnamed.ScreenUtil;
import unnamed.TextWatcherBase;
import unnamed.ToastUtil;

/**
 * 计算器对话框
 */
public class InterestCalculatorDialog extends Dialog {
    private Context context;
    private View view;

    private ImageView closeButton;

    private TextView expectedReturnView;// 理论收益预期
    private TextView bankActiveView;// 银行活期收益
    private TextView bankFixedView;// 银行定期收益

    private ClearEditText amountInput;// 投资金额输入
    private ClearEditText daysInput;// 投资期限输入

    float presetValue = 0.00f;
    /**
     * Last parsed inputs; both reset to 0 on empty or unparseable text, so a bad entry shows zero
     * results rather than stale ones.
     */
    int investDays = 0;// 对话框投资期限录入的数量
    float investAmount = 0.00f;// 对话框投资金额录入的数量
    DecimalFormat decimalFormat = new DecimalFormat("##.00");
    private String presetText;
    private float yieldPer10k;
    private String daysText;

    public InterestCalculatorDialog(Context context, String presetText, float yieldPer10k) {
        super(context, R.style.commondialog);
        this.context = context;
        this.presetText = presetText;
        this.yieldPer10k = yieldPer10k;

        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_jisuanqi_huobi, null);
        setContentView(view);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is ScreenUtil.screenWidth minus dpToPx(context, 40), so it follows the screen,
        // unlike the fixed width of the other dialogs.
        layoutParams.width = ScreenUtil.screenWidth - DensityUtil.dpToPx(context, 40.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        closeButton = (ImageView) view.findViewById(R.id.iv_close);

        expectedReturnView = (TextView) view.findViewById(R.id.tv_expected_returns);
        bankActiveView = (TextView) view.findViewById(R.id.tv_bank_huo);
        bankFixedView = (TextView) view.findViewById(R.id.tv_bank_ding);

        amountInput = (ClearEditText) view.findViewById(R.id.investment_amount);
        daysInput = (ClearEditText) view.findViewById(R.id.investment_horizon);

        // The fixed-term line is hidden, and both bank lines show a "--" placeholder until the
        // first calculation.
        bankFixedView.setVisibility(View.GONE);
        bankActiveView.setText("银行活期收益：--元");
        bankFixedView.setText("银行定期收益：--元");
        // Set before the watchers are attached, so this default does not trigger calculate();
        // results first appear when the amount changes.
        daysInput.setText("365");

        if (presetText != null) {
            try {
                presetValue = Float.valueOf(presetText);
            } catch (Exception e) {
            }
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Casts context to Activity, so the dialog must be built with an Activity context
                // or this tap throws ClassCastException.
                ActivityTracker.hideSoftInput((Activity) context, amountInput);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        amountInput.addTextChangedListener(new TextWatcherBase() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Unparseable text shows a toast and counts as 0, and an emptied field counts as 0
                // silently. In both cases calculate() still runs.
                if (s.length() > 0) {
                    try {
                        investAmount = Float.valueOf(s.toString());
                    } catch (Exception e) {
                        investAmount = 0.00f;
                        ToastUtil.show(context, (CharSequence) "请输入正确的购买金额");
                    }
                } else {
                    investAmount = 0.00f;
                }
                calculate();
            }
        });

        daysInput.addTextChangedListener(new TextWatcherBase() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // This watcher parses nothing itself; calculate() reads the days field directly.
                calculate();
            }
        });
    }

    /**
     * Example: yieldPer10k 1.5, 365 days and amount 10000 give (1.5 / 10000) * 365 * 10000 =
     * 547.5, displayed as "547.5" because the float is concatenated without a format. A
     * non-numeric or out-of-int-range day count shows a toast and uses 0 days, which zeroes both
     * results.
     */
    private void calculate() {
        daysText = daysInput.getText().toString();
        if (daysText.length() > 0) {
            try {
                investDays = Integer.valueOf(daysText);
            } catch (Exception e) {
                investDays = 0;
                ToastUtil.show(context, (CharSequence) "请输入正确的天数");
            }
        } else {
            investDays = 0;
        }

        float expectedReturn = (yieldPer10k / 10000) * investDays * investAmount;
        // The bank figure uses the same days times amount product, with a fixed factor in place of
        // yieldPer10k.
        float bankActiveReturn = investDays * 9.589041e-06f * investAmount;// 银行活期年息
        // Multiplying by 100 in double, rounding to a long and dividing by 100f keeps two
        // decimals; for example, 12.3456 becomes 1235 / 100f = 12.35.
        expectedReturn = Math.round(expectedReturn * 100d) / 100f;
        bankActiveReturn = Math.round(bankActiveReturn * 100d) / 100f;

        expectedReturnView.setText("" + expectedReturn);
        bankActiveView.setText("银行活期收益：" + bankActiveReturn + "元");
    }
}
