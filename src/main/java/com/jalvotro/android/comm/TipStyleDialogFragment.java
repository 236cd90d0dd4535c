/*
 * A prompt dialog that, unlike TipDialogFragment, writes the button labels, sizes its root to two
 * thirds of the screen width and lets callers restyle its texts. Texts come from the arguments
 * Bundle in onCreate. Colors, sizes and an optional SpannableString message are plain fields that
 * must be set before onCreateView, where they are applied once. A rich message takes precedence
 * over the plain message string. Button clicks run that button's optional
 * TipDialogFragment.ActionListener and then dismiss.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

import unnamed.ScreenUtil;

public class TipStyleDialogFragment extends DialogFragment implements View.OnClickListener{
    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";
    private static final String KEY_PARAM3 = "param3";

    private String cancelText;
    private String confirmText;
    private String message;

    private TextView messageView;
    private TextView cancelView;
    private TextView confirmView;
    private View divider;

    /**
     * Typed as TipDialogFragment.ActionListener, so callers can pass the same callback type to
     * both dialogs.
     */
    private TipDialogFragment.ActionListener cancelListener;
    private TipDialogFragment.ActionListener confirmListener;

    /**
     * Zero means not set: applyStyles then leaves the layout's value in place, so a color of
     * exactly 0 can never be applied.
     */
    private int confirmTextColor, cancelTextColor, messageTextColor;
    private float confirmTextSize, cancelTextSize, messageTextSize;
    /**
     * When non-null at onCreateView it is shown instead of message; as a plain field it is not
     * restored after recreation.
     */
    private SpannableString richMessage;
    private boolean boldEnabled;
    public TipStyleDialogFragment() {
    }

    public static TipStyleDialogFragment newInstance(String cancelText, String confirmText, String message) {
        TipStyleDialogFragment fragment = new TipStyleDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, cancelText);
        args.putString(KEY_PARAM2, confirmText);
        args.putString(KEY_PARAM3, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cancelText = getArguments().getString(KEY_PARAM1);
            confirmText = getArguments().getString(KEY_PARAM2);
            message = getArguments().getString(KEY_PARAM3);
        }
        setStyle(STYLE_NO_TITLE, R.style.Dialog_No_Border);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tip_style_dialog, container, false);
        View parent = view.findViewById(R.id.ll_parent);
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        // Integer math multiplies before dividing: a screenWidth of 1080 gives 2160 / 3 = 720, and
        // 1081 gives 2162 / 3 = 720.
        params.width = ScreenUtil.screenWidth * 2 / 3;
        parent.setLayoutParams(params);
        messageView = (TextView) view.findViewById(R.id.tv_msg);
        cancelView = (TextView) view.findViewById(R.id.cancle);
        confirmView = (TextView) view.findViewById(R.id.go_on);
        divider = view.findViewById(R.id.divider);
        // A non-empty label is also written into its button, not just used for visibility.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelText);
        }

        if (TextUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(View.GONE);
        } else {
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setText(confirmText);
        }

        if (TextUtils.isEmpty(cancelText) || TextUtils.isEmpty(confirmText)) {
            divider.setVisibility(View.INVISIBLE);
        }

        // A rich message set through setRichMessage wins over the plain string and keeps its
        // spans.
        if(richMessage != null){
            messageView.setText(richMessage);
        }else{
            messageView.setText(message);
        }

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Runs after the texts are set, so the custom colors and sizes override the layout
        // defaults.
        applyStyles();
        return view;
    }

    /**
     * Each value is applied only when non-zero; sizes go through TextView.setTextSize(float),
     * which reads them as sp.
     */
    private void applyStyles(){
        if(cancelTextColor != 0){
            cancelView.setTextColor(cancelTextColor);
        }

        if(cancelTextSize !=0f){
            cancelView.setTextSize( cancelTextSize);
        }

        if(confirmTextSize !=0f){
            confirmView.setTextSize( confirmTextSize);
        }

        if(confirmTextColor != 0){
            confirmView.setTextColor(confirmTextColor);
        }

        if(messageTextColor != 0){
            messageView.setTextColor(messageTextColor);
        }

        if(messageTextSize !=0f){
            messageView.setTextSize( messageTextSize);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                if (cancelListener != null) {
                    cancelListener.onAction();
                }
                dismissAllowingStateLoss();
                break;

            case R.id.go_on:
                if (confirmListener != null) {
                    confirmListener.onAction();
                }
                dismissAllowingStateLoss();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 修改提示语句
     */
    public void setMessage(String message) {
        // On a live view this plain text replaces whatever was shown, rich or not; the arguments
        // copy lets a recreated fragment show it too.
        this.message = message;
        if (getArguments() != null) {
            getArguments().putString(KEY_PARAM3, message);
        }
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * IMPORTANT:If called,then the cancel button will disappear.
     */
    public void hideCancelButton() {
        // Must be called after onCreateView; before that cancelView is null and this throws
        // NullPointerException.
        cancelView.setVisibility(View.GONE);
        divider.setVisibility(View.INVISIBLE);
    }

    /**
     * @param cancelListener 取消按钮的回调
     */
    public void setCancelListener(TipDialogFragment.ActionListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * @param confirmListener 确认按钮的回调
     */
    public void setConfirmListener(TipDialogFragment.ActionListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The style setters only store values; call them before the dialog's view is created, because
     * applyStyles reads them once in onCreateView.
     */
    public void setConfirmTextColor(int color){
        confirmTextColor = color;
    }

    public void setCancelTextColor(int color){
        cancelTextColor = color;
    }

    public void setConfirmTextSize(float size){
        confirmTextSize = size;
    }

    public void setCancelTextSize(float size){
        cancelTextSize = size;
    }

    public void setMessageTextColor(int color){
        messageTextColor = color;
    }

    public void setMessageTextSize(float size){
        messageTextSize = size;
    }

    public void setBoldEnabled(boolean isEnable){
        boldEnabled = isEnable;
    }

    public void setRichMessage(SpannableString message){
        richMessage = message;
    }

    public interface ActionListener {
        void onAction();
    }
}
