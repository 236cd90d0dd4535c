/*
 * Builds a modal two-button dialog and forwards the user's choice to a BuyEventHandler. The
 * shorter constructors pass null for the missing message and button texts, which the full
 * constructor treats like empty strings. Both buttons share one click handler.
 */
package com.jalvotro.android.v42.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;

/**
 * Two-button dialog: a click closes it and reports 111902 (confirm) or 111901 (cancel) to the
 * handler as its first argument. Empty texts keep the default labels.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public static final int BUTTON_CONFIRM = 111902;
    public static final int BUTTON_CANCEL = 111901;
    private TextView confirmView;
    private TextView cancelView;
    private BuyEventHandler handler;

    public ConfirmDialog(Context context, String title, BuyEventHandler handler) {
        this(context, title, null, null, null, handler);
    }

    public ConfirmDialog(Context context, String title, String message, BuyEventHandler handler) {
        this(context, title, message, null, null, handler);
    }

    public ConfirmDialog(Context context, String title, String message, String cancelText, String confirmText, BuyEventHandler handler) {
        super(context, R.style.commondialog);
        this.handler = handler;
        setContentView(R.layout.dialog_confirm_);
        TextView titleView = (TextView) findViewById(R.id.dialog_title);
        TextView messageView = (TextView) findViewById(R.id.dialog_mess);
        confirmView = (TextView) findViewById(R.id.dialog_confirm_1);
        cancelView = (TextView) findViewById(R.id.dialog_cancle_1);
        titleView.setText(title);
        // A null or empty title hides the title view, so the dialog shows only what was given; the
        // message follows the same rule.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        confirmView.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        cancelView.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Passing View.GONE leaves only the confirm button.
     */
    public void setCancelButtonVisibility(int visibility) {
        cancelView.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the dispatch means the handler sees the dialog already closed.
        dismiss();
        if (handler != null) {
            // Any clicked view other than confirmView counts as cancel.
            handler.dispatchEvent(0, v == confirmView ? BUTTON_CONFIRM : BUTTON_CANCEL);
        }
    }
}
