/*
 * Fingerprint prompt dialog. initViews creates a FingerprintIdentify with a listener that logs
 * exceptions, and dismisses the dialog if its c() check returns false. Each onResume calls
 * startIdentify, which calls a() and then, if CommonUtils.canUseFingerprint allows, passes a
 * listener through a(5, ...). The listener posts EnabledFlag(true) and resets the stored
 * "finger_times" counter on success. It counts failures in PreferenceStore and posts
 * EnabledFlag(false) at the third, and it dismisses with a failure toast from its other two
 * callbacks. The identifier's a() is also called from onDestroyView and onDismiss.
 */
package com.jalvotro.android.comm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.EnabledFlag;
import unnamed.LogHelper;
import unnamed.PreferenceStore;
import unnamed.ToastUtil;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

/**
 * 指纹识别
 *
 */

public class FingerDetectDialogFragment extends BaseDialogFragment {
    private FingerprintIdentify fingerprintIdentify;
    /**
     * Format string for the tip; the one argument is the number of attempts left.
     */
    private String tipFormat;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    public static FingerDetectDialogFragment newInstance() {
        return new FingerDetectDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.Dialog_No_Border);
    }

    @Override
    protected void initViews() {

        fingerprintIdentify = new FingerprintIdentify(
                getContext().getApplicationContext(), new FingerprintIdentify.ExceptionListener() {
            @Override
            public void onException(Throwable exception) {
                LogHelper.logMessage(exception.getMessage());
            }
        });
        // When the check fails, the dialog dismisses and returns early, and tipFormat stays unset.
        if (!fingerprintIdentify.c()) {
            dismiss();
            return;
        }
        tipFormat = getString(R.string.try_again_occupy);
    }

    @OnClick(R.id.tv_cancel)
    public void cancel(View v) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same a() call appears in onDismiss, so it runs on both teardown paths.
        fingerprintIdentify.a();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        fingerprintIdentify.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        startIdentify();
    }

    public void startIdentify() {
        // startIdentify runs on every onResume, and a() is called each time before the
        // canUseFingerprint check.
        fingerprintIdentify.a();
        try {
            if (CommonUtils.canUseFingerprint(getContext(), fingerprintIdentify)) {
                fingerprintIdentify.a(5, new FingerprintIdentify.IdentifyListener() {
                    @Override
                    public void a() {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EnabledFlag(true));
                        PreferenceStore.putInt2("finger_times", 0);
                        // getString throws when the fragment is no longer attached; the try keeps
                        // such a failure from escaping the callback.
                        try {
                            ToastUtil.show(getContext(), getString(R.string.identify_success));
                            FingerDetectDialogFragment.this.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void a(int availableTimes) {
                        // The counter is kept in preferences, so it carries across dialog
                        // instances. Example: stored 0 gives times 1, which is stored, and the tip
                        // shows 2. Stored 1 gives 2, and the tip shows 1. Stored 2 gives 3, so
                        // EnabledFlag(false) is posted, nothing is stored, and the tip shows 0.
                        int times = PreferenceStore.getInt2("finger_times") + 1;
                        if (times >= 3) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EnabledFlag(false));
                            fingerprintIdentify.a();
                        } else {
                            PreferenceStore.putInt2("finger_times", times);
                        }
                        String tip = String.format(tipFormat, 3 - times);
                        SpannableString span = new SpannableString(tip);
                        // Text from index 4 to the end is set at 11 dp, so the formatted tip must
                        // be at least 4 characters long or setSpan throws.
                        span.setSpan(new AbsoluteSizeSpan(11, true), 4, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvTip.setText(span);
                    }

                    @Override
                    public void a(boolean flag) {
                        // Dismisses first and then shows the failure toast; b() below does the
                        // same.
                        FingerDetectDialogFragment.this.dismiss();
                        ToastUtil.show(getContext(), getString(R.string.identify_failed_try_again_later));
                    }

                    @Override
                    public void b() {
                        FingerDetectDialogFragment.this.dismiss();
                        ToastUtil.show(getContext(), getString(R.string.identify_failed_try_again_later));
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions from the check or from a(5, ...) are only printed, and the dialog stays
            // open.
            e.printStackTrace();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finger_detect_dialog;
    }
}
