/*
 * A prompt dialog whose message is a fixed string resource made clickable in three ranges. One
 * range copies a document link to the clipboard, one copies a mail address and one hands a phone
 * number to CommonUtils.dialPhone. Button texts come from the arguments Bundle as in
 * TipStyleDialogFragment, and the root is sized to two thirds of the screen width. Style setters
 * store values for applyStyles to use once in onCreateView. Button clicks run the optional
 * listener and then dismiss.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.LogHelper;
import unnamed.ScreenUtil;

public class TipTaxDialogFragment extends DialogFragment implements View.OnClickListener{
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

    private TipDialogFragment.ActionListener cancelListener;
    private TipDialogFragment.ActionListener confirmListener;

    private int confirmTextColor, cancelTextColor, messageTextColor;
    private float confirmTextSize, cancelTextSize, messageTextSize;
    private SpannableString richMessage;
    private boolean boldEnabled;
    public TipTaxDialogFragment() {
    }

    public static TipTaxDialogFragment newInstance(String cancelText, String confirmText, String message) {
        TipTaxDialogFragment fragment = new TipTaxDialogFragment();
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
        View view = inflater.inflate(R.layout.fragment_tip_tax_dialog, container, false);
        View parent = view.findViewById(R.id.ll_parent);
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        // Same two-thirds rule as TipStyleDialogFragment: a screenWidth of 720 gives 1440 / 3 =
        // 480.
        params.width = ScreenUtil.screenWidth * 2 / 3;
        parent.setLayoutParams(params);
        messageView = (TextView) view.findViewById(R.id.tv_msg);
        cancelView = (TextView) view.findViewById(R.id.cancle);
        confirmView = (TextView) view.findViewById(R.id.go_on);
        divider = view.findViewById(R.id.divider);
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

        // The span offsets below are fixed character indexes into this resource text, so it must
        // be at least 73 chars long or setSpan throws IndexOutOfBoundsException; editing the text
        // means moving the offsets with it.
        SpannableString taxMessage = new SpannableString(getString(R.string.select_tax_tip_content));
        // Despite its name, emailColor is also used for the first range, 0 to 4.
        final int emailColor = ContextCompat.getColor(getContext(), R.color.orange_f5a623);
        final int phoneColor = ContextCompat.getColor(getContext(),R.color.blue_2b87ed);
        // Characters 0 to 4 copy a fixed document link to the clipboard when tapped.
        taxMessage.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                CommonUtils.copyToClipboard(getContext(), "https://docs.example/buyerAuthentication/staticResource/tax_Identity_statement.doc");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Uses the paint's link color and drops the underline that ClickableSpan draws by
                // default.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Characters 36 to 57 copy a fixed mail address to the clipboard.
        taxMessage.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                CommonUtils.copyToClipboard(getContext(), "service@company.example");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 36, 57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Characters 61 to 73 log a fixed message and pass a fixed phone number to
        // CommonUtils.dialPhone.
        taxMessage.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                LogHelper.logMessage("sjlfjeoi");
                CommonUtils.dialPhone(getContext(), "400-000-0000");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 61, 73, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Each clickable range also gets a ForegroundColorSpan: R.color.orange_f5a623 for 0–4 and
        // 36–57, R.color.blue_2b87ed for 61–73.
        taxMessage.setSpan(new ForegroundColorSpan(emailColor), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        taxMessage.setSpan(new ForegroundColorSpan(emailColor), 36, 57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        taxMessage.setSpan(new ForegroundColorSpan(phoneColor), 61, 73, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if(taxMessage != null){
            // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it
            // the ranges would not respond to taps.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(taxMessage);
        }else{
            messageView.setText(message);
        }

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        applyStyles();
        return view;
    }

    /**
     * Same zero-means-unset rule as TipStyleDialogFragment for colors and sizes.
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

        // With boldEnabled false, its default, fake bold is cleared on the message paint; true
        // leaves the paint as the layout set it.
        if(!boldEnabled){
            messageView.getPaint().setFakeBoldText(false);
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
        // Only updates a live view and stores nothing, so the span message returns whenever
        // onCreateView rebuilds the view.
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
     * The style setters only store values; applyStyles reads them once in onCreateView, so later
     * calls do not change a shown dialog.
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
