/*
 * A password-entry dialog: it inflates its layout, finds views by id, and routes every click
 * through onClick. Confirm checks that the input is non-empty and at least six characters long. It
 * then disables confirm and hands the password, together with the type given to newInstance, to
 * the listener. With clearOnSubmit it also hides the forget link and shows a progress view. The
 * caller drives the outcome through showError, hideLoading and setConfirmEnabled. showError swaps
 * the input for a message with either a retry or an OK button, and retry restores the input and
 * reopens the keyboard.
 */
package com.jalvotro.android.comm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;

import unnamed.ActivityTracker;
import unnamed.ToastUtil;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PwdDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PwdDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Stays -1 until showError accepts an error, then holds the last non-negative type passed in.
     */
    private int errorType = -1;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Caller-defined tag from newInstance, passed back unchanged with every submitted password; 0
     * if no arguments were set.
     */
    private int type;

    private EditText pwdInput;
    private TextView tvRetry;
    private TextView tvSure;
    private TextView tvTip;
    private View progressBar;
    private FrameLayout flParent;
    private View content;
    private TextView tvForget;
    private View submitLayout;
    private View errLayout;
    private View forgetView;
    private View dividerView;
    private View confirmView;
    /**
     * When true, which is the default, a valid submit hides the forget link and switches to the
     * progress view.
     */
    private Boolean clearOnSubmit = true;

    /**
     * Without a listener, confirm validates the input but submits nothing and leaves the view as
     * it was.
     */
    private OnPwdConfirmListener listener;

    public static PwdDialogFragment newInstance(int type) {
        PwdDialogFragment fragment = new PwdDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog does not close on submit, so the implementer must report back through showError,
     * hideLoading or setConfirmEnabled.
     */
    public interface OnPwdConfirmListener {
        void onPasswordSubmit(String password, int type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pwd_dialog, container, false);
        pwdInput = (EditText) rootView.findViewById(R.id.et_pwd);
        progressBar = rootView.findViewById(R.id.pb);
        tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
        tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        tvRetry = (TextView) rootView.findViewById(R.id.tv_retry);
        tvForget = (TextView) rootView.findViewById(R.id.tv_forget);
        content = rootView.findViewById(R.id.content);
        flParent = (FrameLayout) rootView.findViewById(R.id.fl_parent);
        submitLayout = rootView.findViewById(R.id.submit_layout);
        errLayout = rootView.findViewById(R.id.err_layout);
        forgetView = rootView.findViewById(R.id.forget);
        dividerView = rootView.findViewById(R.id.divider);
        forgetView.setOnClickListener(this);
        rootView.findViewById(R.id.cancle).setOnClickListener(this);
        confirmView = rootView.findViewById(R.id.confirm);
        confirmView.setOnClickListener(this);

        tvTip.setVisibility(View.GONE);
        tvSure.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        // Touches outside the dialog do not close it; the cancel and sure buttons call dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        showKeyboard();
        return rootView;
    }



    public void setClearOnSubmit(Boolean clearOnSubmit) {
        this.clearOnSubmit = clearOnSubmit;
    }

    /**
     * Runs once when the view is created and again on retry.
     */
    private void showKeyboard() {
        // Posted to run 300 ms later on the input's queue, after onCreateView has returned the
        // view.
        pwdInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) pwdInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // This toggles rather than shows, so each call flips the keyboard's current state;
                // submit hides it first so that retry's call opens it again.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            // Both forget views open the reset screen and leave the dialog open underneath.
            case R.id.forget:
            case R.id.tv_forget:
                startActivity(new Intent(getActivity(), ResetTradePswdActivity42.class));
                break;
            case R.id.confirm:
                String pwd = pwdInput.getText().toString();

                // Examples: an empty string gets the input prompt, "12345" (5 characters) gets the
                // wrong-format prompt, and "123456" passes. Either prompt breaks out before the
                // listener is reached.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show(getActivity(), (CharSequence) getActivity().getString(R.string.please_input_trade_pwd));
                    break;
                } else if (pwd.length() < 6) {
                    ToastUtil.show(getActivity(), (CharSequence) getActivity().getString(R.string.please_input_right_pwd));
                    break;
                }
                if (listener != null) {
                    // Confirm stays disabled until the caller calls setConfirmEnabled(true); retry
                    // does not re-enable it.
                    confirmView.setEnabled(false);
                    listener.onPasswordSubmit(pwd, type);
                    if (clearOnSubmit) {
                        forgetView.setVisibility(View.GONE);
                        showLoading();
                    }
                    // The keyboard is hidden after any submit, whether or not the loading view is
                    // shown.
                    ActivityTracker.hideSoftInput(getContext(), pwdInput);
                }

                break;
            // Restores the input layout after an error; the typed text is kept, because the field
            // was only hidden.
            case R.id.tv_retry:
                tvTip.setVisibility(View.GONE);
                pwdInput.setVisibility(View.VISIBLE);
                tvRetry.setVisibility(View.GONE);
                tvSure.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.VISIBLE);
                errLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                forgetView.setVisibility(View.VISIBLE);
                showKeyboard();
                break;
            case R.id.tv_sure:
                this.dismiss();
                break;
        }
        // Reached after every case, including ids with no case, so each click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * A negative type or an empty message leaves the view unchanged. The progress view is not
     * hidden here, so a caller that showed loading must also call hideLoading.
     */
    public void showError(String errMsg, int errorType) {
        if (errorType < 0 || TextUtils.isEmpty(errMsg)) {
            return;
        }

        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(errMsg);
        this.pwdInput.setVisibility(View.GONE);
        this.errorType = errorType;
        // A positive type offers retry; 0 offers only the sure button, which dismisses. For
        // example, showError("wrong", 3) shows retry, and showError("locked", 0) shows sure.
        if (errorType > 0) {
            tvRetry.setVisibility(View.VISIBLE);
            tvSure.setVisibility(View.GONE);
        } else {
            tvRetry.setVisibility(View.GONE);
            tvSure.setVisibility(View.VISIBLE);
        }
        dividerView.setVisibility(View.VISIBLE);
        forgetView.setVisibility(View.GONE);
        submitLayout.setVisibility(View.GONE);
        errLayout.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the content's space, so the dialog does not change size
     * while the progress view shows.
     */
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        content.setVisibility(View.INVISIBLE);
    }

    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * The only way shown to re-enable confirm after a submit has disabled it.
     */
    public void setConfirmEnabled(boolean enabled) {
        confirmView.setEnabled(enabled);
    }

    public void setListener(OnPwdConfirmListener listener) {
        this.listener = listener;
    }


}
