/*
 * Asks for a trade password and reports the user's choice to a BuyEventHandler along with the
 * clicked view. Confirm sends ACTION_CONFIRM with the typed text, while Forget and Cancel send
 * ACTION_FORGET or ACTION_CANCEL with the value 1. Both constructors inflate the layout before
 * initView, which needs that view to find the buttons; the second one also stores a custom confirm
 * label for initView to apply. Back presses and outside taps do not cancel the dialog, and onClick
 * never dismisses it, so it stays open until other code closes it.
 */
package com.jalvotro.android.fund.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;

import unnamed.ActivityTracker;
import unnamed.DensityUtil;

/**
 * 交易密码对话框
 */
public class TradePasswordDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private BuyEventHandler listener;
    private View view;

    private Button cancelButton;// 取消
    private EditText passEdit;// 交易密码
    private TextView forgetView;// 忘记密码
    private Button confirmButton;// 确定

    /**
     * Null keeps the layout's own confirm label; only the three-argument constructor sets it.
     */
    private String confirmText = null;

    /**
     * Passed as the first argument of dispatchEvent; this dialog carries no requestId.
     */
    public static final int ACTION_CONFIRM = 10;
    public static final int ACTION_FORGET = 11;
    public static final int ACTION_CANCEL = 12;

    public TradePasswordDialog(Context context, BuyEventHandler listener) {
        super(context, R.style.commondialog);
        this.context = context;
        this.listener = listener;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_trade_pass, null);
        setContentView(view);

        initView();
    }

    public TradePasswordDialog(Context context, String confirmText, BuyEventHandler listener) {
        super(context, R.style.commondialog);
        this.context = context;
        this.listener = listener;
        // Assigned before initView, which reads it when labelling the confirm button.
        this.confirmText = confirmText;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_trade_pass, null);
        setContentView(view);

        initView();
    }

    private void initView() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dpToPx(context, 320.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        cancelButton = (Button) view.findViewById(R.id.cancle);
        passEdit = (EditText) view.findViewById(R.id.pass);
        forgetView = (TextView) view.findViewById(R.id.forget);
        confirmButton = (Button) view.findViewById(R.id.confirm);
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }

        passEdit.clearFocus();

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        forgetView.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every clicked view before any dispatch, and the cast requires
        // an Activity context.
        ActivityTracker.hideSoftInput((Activity)context, passEdit);

        if (v == confirmButton) {
            if (listener != null) {
                // The text is read at click time; an empty field yields an empty string, not null.
                listener.dispatchEvent(ACTION_CONFIRM, passEdit.getText().toString(), v);
            }
        } else if (v == forgetView) {
            if (listener != null) {
                listener.dispatchEvent(ACTION_FORGET, 1, v);
            }
        } else if (v == cancelButton) {
            if (listener != null) {
                listener.dispatchEvent(ACTION_CANCEL, 1, v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
