/*
 * Acts as a fingerprint unlock screen. initViews first checks fingerprint support; if both checks
 * fail, the screen closes and the fingerprint preferences are reset. Otherwise it shows either a
 * skip button (first login) or a link to password login. About 150 ms later it opens a
 * FingerDetectDialogFragment. Outcomes arrive as EventBus events or as the login activity's
 * result. A true EnabledFlag just closes the screen, while a false one clears stored preferences.
 * LoginEvent, UpdateEvent and a successful login result turn isShowFinger off and open
 * MainFrameActivity. The back key is ignored.
 */
package com.jalvotro.android.account.ui;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.FingerDetectDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.v42.util.FingerprintUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.EnabledFlag;
import unnamed.LogHelper;
import unnamed.LoginEvent;
import unnamed.PreferenceStore;
import unnamed.UpdateEvent;

public class FingerIdentifyActivity extends BaseBkCompatActivity {

    /**
     * Matched in onActivityResult to recognise the login screen's result.
     */
    private static final int REQUEST_CODE_LOGIN = 12;
    private FingerprintIdentify fingerprintIdentify;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finger_identify;
    }

    @Override
    protected ViewContract createView() {
        // No view contract and no presenter: this screen drives itself through events and
        // preferences.
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The empty body means the back key never leaves this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initViews() {

        // Exceptions reported by the fingerprint library are dropped by this empty listener.
        fingerprintIdentify = new FingerprintIdentify(getApplicationContext(), new FingerprintIdentify.ExceptionListener() {
            @Override
            public void onException(Throwable fe) {

            }
        });
        try {
            // The screen closes only when both checks return false. If either throws, the catch
            // prints it and setup continues as if a fingerprint were usable.
            if ((!FingerprintUtils.isFingerprintAvailable(this, fingerprintIdentify)) && !fingerprintIdentify.c()) {
                finish();
                // finish() does not stop the method, so the two preferences are still reset. The
                // return skips EventBus registration, which is why onDestroy checks isRegistered.
                PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
                PreferenceStore.putInt2("finger_times", 0);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // first_login is cleared here, so the skip button appears only on the first visit after it
        // is set, and that visit also turns isShowFinger on.
        if (PreferenceStore.getBoolean2("first_login")) {
            PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, true);
            PreferenceStore.putBoolean2("first_login", false);
            tvSkip.setVisibility(View.VISIBLE);
            tvOtherLogin.setVisibility(View.GONE);
        } else {
            tvSkip.setVisibility(View.GONE);
            tvOtherLogin.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().register(this);
        // Posted on tvSkip's message queue so the dialog opens 150 ms later on the UI thread.
        tvSkip.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFingerDialog();
            }
        }, 150);

    }

    private void showFingerDialog() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // The tag lookup keeps the delayed call and icon taps from adding a second dialog
            // while one is attached.
            FingerDetectDialogFragment dialog = (FingerDetectDialogFragment) fm
                .findFragmentByTag("tag_finger_identify");
            if (dialog == null) {
                dialog = FingerDetectDialogFragment.newInstance();
                // commitAllowingStateLoss lets the add proceed even after state has been saved,
                // though the dialog may then be lost on restore.
                fm.beginTransaction().add(dialog, "tag_finger_identify").commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_skip)
    public void skip(View view) {
        // Preferences are written after finish(), which still runs because finish only schedules
        // the close.
        finish();
        PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
    }

    @OnClick(R.id.tv_other_login)
    public void login(View view) {
        // The result comes back to onActivityResult under REQUEST_CODE_LOGIN.
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_CODE_LOGIN);
    }

    @OnClick(R.id.iv_finger_identify)
    public void fingerIdentify(View view) {
        showFingerDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        LogHelper.logMessage("finger destroy");
    }

    @Subscribe
    public void onEvent(EnabledFlag event) {
        LogHelper.logMessage("FingerIdentifySucEvent");
        // True simply closes this screen. False clears the app preferences, resets the fingerprint
        // flag and counter, then opens MainFrameActivity without finishing this screen.
        if (event.getEnabled()) {
            finish();
        } else {
            YLCFApplicationLike.getInstance().clearPreferences();
            PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
            PreferenceStore.putInt2("finger_times", 0);
            startActivity(new Intent(this, MainFrameActivity.class));
        }
    }

    /**
     * EventBus picks subscribers by parameter type, so this method's spelling does not affect
     * delivery.
     */
    @Subscribe
    public void onEvnet(UpdateEvent event) {

        LogHelper.logMessage("RegisterSuccessEvent");
        PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
        startActivity(new Intent(this, MainFrameActivity.class));
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // 启动首页
        LogHelper.logMessage("LoginSuccessEvent");
        PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
        startActivity(new Intent(this, MainFrameActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from request 12 acts; every other result goes straight to super.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == RESULT_OK) {
                PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
                startActivity(new Intent(this, MainFrameActivity.class));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
