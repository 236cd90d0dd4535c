/*
 * Dialog fragment with a message, a retest prompt, and cancel and continue buttons, where cancel
 * and continue both dismiss the dialog. Like the other dialogs in this package, it receives two
 * strings through the argument Bundle and copies them into fields in onCreate(). Views and click
 * handlers are connected by the matching binding class.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;

public class RiskTipDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_retest_tip)
    TextView tvRetestTip;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.go_on)
    TextView goOn;

    /**
     * Same key pair as the other dialogs in this package. newInstance writes these keys and onCreate()
     * reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;


    /**
     * Both strings go into the arguments, so they come back if the system recreates the fragment.
     */
    public static RiskTipDialogFragment newInstance(String param1, String param2) {
        RiskTipDialogFragment fragment = new RiskTipDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments (plain constructor) both fields stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_risk_tip_dialog;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * 去重新风险测评
     */
    @OnClick(R.id.tv_retest)
    public void retest(View view) {

    }

    /**
     * 取消
     */
    @OnClick(R.id.cancle)
    public void cancel(View view) {
        dismiss();
    }

    /**
     * 继续
     */
    @OnClick(R.id.go_on)
    public void goOn(View view) {
        // Same effect as cancel(): the dialog is only dismissed, and no result or event is sent.
        dismiss();
    }
}
