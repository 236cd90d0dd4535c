/*
 * Upgrade prompt with a message, two buttons that can carry custom labels, and a never-remind
 * checkbox. A click reads the checkbox as the string "true" or "false" and sends it to the
 * BuyEventHandler with BUTTON_LEFT or BUTTON_RIGHT as the first argument. The window spans
 * ScreenUtil.screenWidth minus dpToPx(context, 40) and ignores back presses and outside taps, so
 * the buttons are the way to close it.
 */
package com.jalvotro.android.fund.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;

import unnamed.AccountMaskUtils;
import unnamed.DensityUtil;
import unnamed.ScreenUtil;

/**
 * 升级提示对话框
 */
public class UpgradeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView titleView;
    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;
    private CheckBox neverRemindCheck;

    private String message;
    /**
     * Null keeps the layout's label for that button.
     */
    private String leftText = null;
    private String rightText = null;
    private BuyEventHandler listener;
    private int requestId;
    public static final int BUTTON_LEFT = 1;
    public static final int BUTTON_RIGHT = 2;

    /**
     * @param context
     * @param message 消息
     */
    public UpgradeDialog(Context context, String message, String leftText, String rightText, int requestId, BuyEventHandler listener) {
        super(context, R.style.commondialog);
        this.context = context;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.requestId = requestId;
        this.listener = listener;

        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade, null);
        setContentView(view);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtil.screenWidth - DensityUtil.dpToPx(context, 40.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        titleView = (TextView) view.findViewById(R.id.dialog_title);
        messageView = (TextView) view.findViewById(R.id.dialog_mess);
        messageView.setText(message);
        neverRemindCheck = (CheckBox) view.findViewById(R.id.cb_not_ever);
        // The checkbox starts unchecked on each construction, so the flag is "true" only if the
        // user ticks it in this dialog.
        neverRemindCheck.setChecked(false);
        leftButton = (TextView) view.findViewById(R.id.btn_left);
        rightButton = (TextView) view.findViewById(R.id.btn_right);
        if (leftText != null) {
            leftButton.setText(leftText);
        }
        if (rightText != null) {
            rightButton.setText(rightText);
        }
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * upDateMsg
     *
     * @param message
     * @param color
     */
    public void setMessage(String message, String... color) {
        // Text passes through AccountMaskUtils.toDisplayText, unlike the constructor's message.
        // Only color[0] is applied, and Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        messageView.setText(AccountMaskUtils.toDisplayText(message));
        if (color != null && color.length > 0) {
            messageView.setTextColor(Color.parseColor(color[0]));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The flag is sent as a string rather than a boolean, so handlers compare it with "true".
        String neverShowAgain = "false";
        if (neverRemindCheck.isChecked()) {
            neverShowAgain = "true";
        }
        if (v == leftButton) {
            // The left button dismisses only when a listener exists, so with a null listener the
            // dialog stays open.
            if (listener != null) {
                this.dismiss();
                listener.dispatchEvent(BUTTON_LEFT, neverShowAgain);
            }
        } else if (v == rightButton) {
            // The right button dismisses before the null check, so it closes the dialog whether or
            // not a listener exists.
            this.dismiss();
            if (listener != null) {
                listener.dispatchEvent(BUTTON_RIGHT, neverShowAgain);
            }
        }
        // Every click is tracked, after any dismissal and dispatch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
