/*
 * A confirmation dialog with a title, a message, and sure and cancel buttons, built on
 * BaseBKDialogFragment with views bound by ButterKnife. The four strings travel in the arguments
 * Bundle and are read in onCreate. initViews then fills the views, hiding the title and any button
 * whose text is null or empty. Button clicks reach cancel and sure through the generated binding
 * and only forward to the View.OnClickListeners given to setButtonListeners; neither method
 * dismisses the dialog itself.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;

/**
 * 二次弹框提示框，标题 + 消息 + 按钮
 */
public class TipWithTitleDialogFragment extends BaseBKDialogFragment {
    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";
    private static final String KEY_PARAM3 = "param3";
    private static final String KEY_PARAM4 = "param4";

    private String titleText;
    private String messageText;
    private String sureText;
    private String cancelText;
    /**
     * Bound fields are not private because TipWithTitleDialogFragment_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View.OnClickListener cancelListener;
    private View.OnClickListener sureListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Argument order is title, message, sure text, cancel text, stored under param1 to param4.
     */
    public static TipWithTitleDialogFragment newInstance(String title, String message, String sure,
                                                         String cancel) {
        TipWithTitleDialogFragment fragment = new TipWithTitleDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, title);
        args.putString(KEY_PARAM2, message);
        args.putString(KEY_PARAM3, sure);
        args.putString(KEY_PARAM4, cancel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titleText = getArguments().getString(KEY_PARAM1);
            messageText = getArguments().getString(KEY_PARAM2);
            sureText = getArguments().getString(KEY_PARAM3);
            cancelText = getArguments().getString(KEY_PARAM4);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tip_with_title_dialog;
    }

    @Override
    protected void initViews() {
        // The message is always set, even when null or empty, while the title and buttons may be
        // hidden.
        setTextOrHide(tvTitle, titleText);
        tvMsg.setText(messageText);
        setTextOrHide(tvSure, sureText);
        setTextOrHide(tvCancel, cancelText);
    }

    /**
     * {@link #tvTitle} {@link #tvSure} {@link #tvCancel}有文字就显示，没有就隐藏
     */
    private void setTextOrHide(TextView view, String text) {
        // Only hides: a view that gets text keeps the visibility the layout gave it.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        if (sureListener != null) {
            sureListener.onClick(view);
        }
    }

    /**
     * Either argument may be null, and that button then ignores taps; as plain fields they are not
     * restored after recreation.
     */
    public void setButtonListeners(View.OnClickListener cancel, View.OnClickListener sure) {
        cancelListener = cancel;
        sureListener = sure;
    }

    @Override
    protected void initData() {

    }

    public void ignoreInt(int num) {}
}
