/*
 * Two-button prompt like ConfirmDialog, but with its own layout, a scrollable message and a cancel
 * button whose visibility can be set directly. Each click reports (requestId, BUTTON_CONFIRM or
 * BUTTON_CANCEL) to the BuyEventHandler and then dismisses the dialog. The constructor stores its
 * arguments before initView copies title and message into the views.
 */
package com.jalvotro.android.fund.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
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

import unnamed.DensityUtil;

/**
 * 更新对话框
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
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
     * Returned unchanged with every click, so the handler can tell which prompt answered.
     */
    private int requestId;
    public static final int BUTTON_CONFIRM = 1;
    public static final int BUTTON_CANCEL = 2;

    public UpdateDialog(Context context, String title, String message, int requestId, BuyEventHandler listener) {
        super(context, R.style.commondialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.requestId = requestId;
        this.listener = listener;

        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(view);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dpToPx(context, 320.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);

        titleView = (TextView) view.findViewById(R.id.dialog_title);
        messageView = (TextView) view.findViewById(R.id.dialog_mess);
        // Lets the message scroll inside its view when the text exceeds the view's bounds.
        messageView.setMovementMethod(new ScrollingMovementMethod());
        confirmView = (TextView) view.findViewById(R.id.dialog_confirm_1);
        cancelView = (TextView) view.findViewById(R.id.dialog_cancle_1);
        confirmView.setText("确定");
        cancelView.setText("取消");
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        titleView.setText(title);
        messageView.setText(message);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    /**
     * Takes a View visibility constant such as View.GONE, so the cancel button can also be shown
     * again after hiding.
     */
    public void setCancelVisibility(int visibility) {
        cancelView.setVisibility(visibility);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == confirmView) {
            if (listener != null) {
                listener.dispatchEvent(requestId, BUTTON_CONFIRM);
            }
        } else if (v == cancelView) {
            if (listener != null) {
                listener.dispatchEvent(requestId, BUTTON_CANCEL);
            }
        }
        // Dismissal comes after the dispatch, so the handler runs while the dialog is still
        // showing, even with a null listener.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
