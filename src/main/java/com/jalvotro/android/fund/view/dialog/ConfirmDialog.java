/*
 * Shows a centred two-button prompt whose title and message come from the constructor. It reports
 * the pressed button to a BuyEventHandler as the pair (requestId, BUTTON_CONFIRM or
 * BUTTON_CANCEL). The constructor stores its arguments before calling initView, which inflates the
 * layout, sizes the window and binds the views, so every setter below works only after
 * construction. Clicks never dismiss the dialog: onClick only reports and tracks the tap, and it
 * stays open until other code closes it.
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
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;

import unnamed.AccountMaskUtils;
import unnamed.DensityUtil;

/**
 * 对话框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView titleView;
    private TextView messageView;
    private TextView confirmView;
    private TextView cancelView;

    private String title;
    private String message;
    private BuyEventHandler listener;
    /**
     * Echoed back unchanged in every click event, so one handler can tell several prompts apart.
     */
    private int requestId;
    public static final int BUTTON_CONFIRM = 1;
    public static final int BUTTON_CANCEL = 2;

    public ConfirmDialog(Context context, String title, String message, int requestId, BuyEventHandler listener) {
        super(context, R.style.commondialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.requestId = requestId;
        this.listener = listener;

        // Must run after the fields are assigned, because initView copies title and message into
        // the views.
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_, null);
        setContentView(view);

        // The window width is fixed at dpToPx(context, 320) and the height wraps the content. The
        // changed attributes are written back with setAttributes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dpToPx(context, 320.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);

        titleView = (TextView) view.findViewById(R.id.dialog_title);
        messageView = (TextView) view.findViewById(R.id.dialog_mess);
        confirmView = (TextView) view.findViewById(R.id.dialog_confirm_1);
        cancelView = (TextView) view.findViewById(R.id.dialog_cancle_1);
        // Button labels are set in code, overriding the layout's text; setConfirmText and
        // setCancelText can replace them later.
        confirmView.setText("确定");
        cancelView.setText("取消");
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        titleView.setText(title);
        messageView.setText(message);
    }

    public void hideCancelButton() {
        cancelView.setVisibility(View.GONE);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    /**
     * upDateMsg
     *
     * @param message
     * @param color
     */
    public void setMessage(String message, String... color) {
        // Unlike the constructor, which shows the message as given, this path runs the text
        // through AccountMaskUtils.toDisplayText. Only the first colour string is used, and
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        messageView.setText(AccountMaskUtils.toDisplayText(message));
        if (color != null && color.length > 0) {
            messageView.setTextColor(Color.parseColor(color[0]));
        }
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void hideMessage() {
        messageView.setVisibility(View.GONE);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Views are matched by identity. With a null listener, the click is only tracked.
        if (v == confirmView) {
            if (listener != null) {
                listener.dispatchEvent(requestId, BUTTON_CONFIRM);
            }
        } else if (v == cancelView) {
            if (listener != null) {
                listener.dispatchEvent(requestId, BUTTON_CANCEL);
            }
        }
        // Runs for every click after any dispatch, so the click is tracked even when no listener
        // is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
