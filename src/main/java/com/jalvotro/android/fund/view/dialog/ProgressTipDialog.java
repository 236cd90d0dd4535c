/*
 * Small progress dialog with a transparent window background, light dimming and a tip text that
 * can be replaced. The window is set up and tipView is bound in onCreate, which Dialog runs on
 * first show, so setTip must not be called before then, because tipView is still null.
 */
package com.jalvotro.android.fund.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvotro.android.fund.R;

import unnamed.DensityUtil;

/**
 * 进度对话框
 */
public class ProgressTipDialog extends ProgressDialog {
    private View view;
    private TextView tipView;
    private Context context;

    public ProgressTipDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 0.1 darkens the content behind the dialog only slightly.
        layoutParams.dimAmount = 0.1f;
        getWindow().setAttributes(layoutParams);
        // initView below sets this back to false, and the later call is the one that holds.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_common_progress, null);
        tipView = (TextView) view.findViewById(R.id.progress_dialog_tip);
        setContentView(view);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is fixed at dpToPx(context, 150) and the dialog is centred; height wraps the
        // content.
        layoutParams.width = DensityUtil.dpToPx(context, 150.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }
}
