/*
 * A two-button prompt dialog whose cancel text, confirm text and message travel in its arguments
 * Bundle, so onCreate reads them back after the system recreates the fragment. onCreateView
 * inflates the layout, uses the two button strings only to decide which buttons show, and sets the
 * message. Each button click runs its optional ActionListener and then dismisses, even after state
 * has been saved. setMessage keeps the arguments in step with the shown text, while the listeners
 * live only in fields.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

/**
 * Description:一个只有提示文字与按钮的对话框
 */

public class TipDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Argument keys for cancel text, confirm text and message, in that order.
     */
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
     * Plain fields, not kept in the arguments, so a recreated fragment starts with null listeners
     * and its buttons only dismiss.
     */
    private ActionListener cancelListener;
    private ActionListener confirmListener;

    public TipDialogFragment() {
        // Required empty public constructor
    }

    /**
     * @param cancelText  取消按钮的文字
     * @param confirmText 确认按钮的文字
     * @param message     提示内容
     */
    public static TipDialogFragment newInstance(String cancelText, String confirmText, String message) {
        // A null or empty cancelText or confirmText hides that button in onCreateView.
        TipDialogFragment fragment = new TipDialogFragment();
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
        // Drops the dialog title bar and uses the Holo light no-action-bar dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tip_dialog, container, false);
        messageView = (TextView) view.findViewById(R.id.tv_msg);
        cancelView = (TextView) view.findViewById(R.id.cancle);
        confirmView = (TextView) view.findViewById(R.id.go_on);
        divider = view.findViewById(R.id.divider);
        // Only visibility is decided from cancelText and confirmText; the label strings are not
        // written into the views here, so the labels come from the layout.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(View.GONE);
        } else {
            confirmView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the divider but keeps its space whenever fewer than two buttons show.
        if (TextUtils.isEmpty(cancelText) || TextUtils.isEmpty(confirmText)) {
            divider.setVisibility(View.INVISIBLE);
        }
        messageView.setText(message);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                if (cancelListener != null) {
                    cancelListener.onAction();
                }
                // The listener runs before the dismiss; dismissAllowingStateLoss avoids the
                // IllegalStateException a plain dismiss can raise after onSaveInstanceState.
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
        this.message = message;
        // Writing into the arguments lets a recreated fragment show the new message; the view
        // update applies only once onCreateView has run.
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
        // Touches the views directly, so it must be called after onCreateView; before that
        // cancelView is null and this throws NullPointerException.
        cancelView.setVisibility(View.GONE);
        divider.setVisibility(View.INVISIBLE);
    }

    /**
     * @param cancelListener 取消按钮的回调
     */
    public void setCancelListener(ActionListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * @param confirmListener 确认按钮的回调
     */
    public void setConfirmListener(ActionListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ActionListener {
        void onAction();
    }
}
