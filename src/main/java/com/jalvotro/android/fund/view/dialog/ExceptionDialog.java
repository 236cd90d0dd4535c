/*
 * Displays a fixed layout in a centred dialog that is dpToPx(context, 320) wide and as tall as its
 * content, with no buttons wired and no text set in code. The constructor inflates and sets the
 * view, then applies the window size; dismissal behaviour comes from Dialog defaults and the
 * commondialog style.
 */
package com.jalvotro.android.fund.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jalvotro.android.fund.R;

import unnamed.DensityUtil;

/**
 * 异常对话框
 */
public class ExceptionDialog extends Dialog {
    private Context context;
    private View view;

    public ExceptionDialog(Context context) {
        super(context, R.style.commondialog);
        this.context = context;

        view = LayoutInflater.from(context).inflate(R.layout.dailog_exception, null);
        setContentView(view);

        applyLayoutParams();
    }

    private void applyLayoutParams() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dpToPx(context, 320.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
    }
}
