/*
 * Manages the gesture lock, fingerprint unlock and the trade and login password resets. Gesture
 * state is kept in the isShowGesture preference. Switching it off is applied at once, while
 * switching it on or resetting it waits for the result from GestureActivity. Fingerprint unlock
 * switches off at once, but switching on first shows a password dialog whose input goes to
 * LoginPresenter; the presenter's showLoading and onMessage callbacks then change or annotate that
 * dialog, and the final on/off value arrives as an EnabledFlag event on the EventBus. The activity
 * registers with the EventBus in initViews and unregisters in onDestroy.
 */
package com.jalvotro.android.v42.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.FingerDetectDialogFragment;
import com.jalvotro.android.comm.LoginDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.EnabledFlag;
import unnamed.LoginPresenter;
import unnamed.PreferenceStore;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.UserAccountView;

public class PasswordManagerActivity42 extends BaseBkCompatActivity implements LoginDialogFragment.OnLoginListener, UserAccountView {
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gesture_checkbox)
    CheckBox gesture_checkbox;
    @BindView(R.id.reset_gesture_pswd)
    TextView reset_gesture_pswd;
    @BindView(R.id.finger_parent)
    View fingerParent;
    @BindView(R.id.reset_trade_pswd)
    TextView reset_trade_pswd;
    @BindView(R.id.reset_login_pswd)
    TextView reset_login_pswd;
    @BindView(R.id.ll_gesture)
    LinearLayout llGesture;
    @BindView(R.id.cb_finger_unlock)
    CheckBox cbFingerUnlock;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.divider2)
    View divider2;

    /**
     * Created in initViews and passed to the availability check again on every onResume.
     */
    private FingerprintIdentify fingerprintIdentifier;

    /**
     * The set code launches GestureActivity in SET mode, the reset code in RESET mode. The code tells
     * onActivityResult whether this was first-time setup or a reset, so the two values must stay distinct.
     */
    private static final int gestureSetRequestCode = 1120;
    private final int gestureResetRequestCode = 1119;

    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Must return a LoginPresenter, because onLogin casts getPresenter() to that type.
        return createPresenter24();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_manager_v42;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts false, so an exception from the check hides the fingerprint row just as an
        // unusable sensor does.
        boolean fingerEnable = false;
        try {
            fingerEnable = CommonUtils.canUseFingerprint(this, fingerprintIdentifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked on every resume, so the row and its divider are shown or hidden each time the
        // screen comes back to the foreground.
        if (fingerEnable) {
            fingerParent.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
        } else {
            fingerParent.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }

    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_password_manager_activity42);

        // A missing preference counts as false, which hides the reset-gesture row and its divider.
        boolean isShowGestuer = PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowGesture, false);
        gesture_checkbox.setChecked(isShowGestuer);
        if (isShowGestuer) {
            reset_gesture_pswd.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
        } else {
            reset_gesture_pswd.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        }


        //指纹密码是否可用或开启
        fingerprintIdentifier = new FingerprintIdentify(getApplicationContext());
        try {
            // When fingerprint is unusable, the stored switch is forced off and the finger_times
            // counter goes back to 0, so the checkbox read just below shows off. An exception
            // skips this and leaves the stored values as they were.
            if (!CommonUtils.canUseFingerprint(this, fingerprintIdentifier)) {
                //指纹不可用时要关闭指纹开关
                PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
                PreferenceStore.putInt2("finger_times", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isShowFinger = PreferenceStore.getBoolean2(PreferenceStore.isShowFinger);
        cbFingerUnlock.setChecked(isShowFinger);

        // Needed for onEvent to receive EnabledFlag; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.ll_gesture)
    public void guesture(View view) {
        // The checkbox shows the current state: unchecked means the tap turns the gesture on,
        // checked means it turns it off.
        if (!gesture_checkbox.isChecked()) {
            //设置手势密码
            Intent intent = new Intent(this, GestureActivity.class);
            intent.putExtra("gesture_action", GestureActivity.GestureMode.SET.ordinal());
            // Nothing is turned on here; the checkbox and preference change only in
            // onActivityResult when GestureActivity returns 99.
            startActivityForResult(intent, gestureSetRequestCode);
        } else {
            // Turning off takes effect at once; commit writes synchronously, so the value is
            // stored before the UI is updated.
            PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowGesture, false).commit();
            reset_gesture_pswd.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            gesture_checkbox.setChecked(false);
        }
    }

    @OnClick(R.id.finger_parent)
    public void fingerIdentify(View view) {
        // Switching off needs no confirmation and only clears the stored flag.
        if (cbFingerUnlock.isChecked()) {
            //关闭开关
            cbFingerUnlock.setChecked(false);
            PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
        } else {
            //弹出输入密码框
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("tag_identify_pwd");
            LoginDialogFragment loginDialogFragment = null;
            if (null == fragment) {
                loginDialogFragment = LoginDialogFragment.newInstance("", "", "");
                // commitAllowingStateLoss lets the transaction run even after the activity state
                // was saved; the listener attached next is what routes the entered password to
                // onLogin.
                fragmentManager.beginTransaction().add(loginDialogFragment, "tag_identify_pwd").commitAllowingStateLoss();
                loginDialogFragment.setLoginListener(this);
            }
        }
    }

    @OnClick(R.id.reset_trade_pswd)
    public void resetTrade(View view) {
        // Both reset entries open their screen only for a logged-in user; otherwise checkLoggedIn
        // sends the user to the login screen.
        if (checkLoggedIn()) {
            startActivity(new Intent(this, ResetTradePswdActivity42.class));
        }
    }

    @OnClick(R.id.reset_login_pswd)
    public void resetLogin(View view) {
        if (checkLoggedIn()) {
            startActivity(new Intent(this, ResetLoginPswdActivity42.class));
        }
    }

    @OnClick(R.id.reset_gesture_pswd)
    public void resetGuesture(View view) {
        //重置手势密码
        Intent intent = new Intent(this, GestureActivity.class);
        intent.putExtra("gesture_action", GestureActivity.GestureMode.RESET.ordinal());
        startActivityForResult(intent, gestureResetRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful reset only shows a toast; the enabled state stays as it was.
        if (requestCode == gestureResetRequestCode) {
            if (resultCode == RESULT_OK) {
                ToastUtil.show(this, "重新设置成功");
            }
        } else if (requestCode == gestureSetRequestCode) {
            // 99 is the code this screen treats as a successful first-time setup, and 0
            // (RESULT_CANCELED) stores the gesture as off. Any other result code leaves the
            // checkbox and preference untouched.
            if (resultCode == 99) {
                reset_gesture_pswd.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
                gesture_checkbox.setChecked(true);
                ToastUtil.show(this, "设置成功");
                PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowGesture, true).commit();
            } else if (resultCode == 0) {
                PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowGesture, false).commit();
                gesture_checkbox.setChecked(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean checkLoggedIn() {
        // A user id of 0 counts as not logged in: the login screen opens, a toast is shown, and
        // the caller gets false.
        int userId = PreferenceStore.getUserId();
        if (userId == 0) {
            startActivity(new Intent(this, LoginActivity.class));
            ToastUtil.show(this, "请先登录");
            return false;
        }
        return true;
    }


    @Override
    public void onLogin(String pswd) {
        try {
            // Sends the stored username with the password typed into the dialog; a
            // ViewNotAttachedException is printed and the attempt is dropped.
            LoginPresenter loginPresenter = (LoginPresenter) getPresenter();
            loginPresenter.login2(this, PreferenceStore.getSecureString(PreferenceStore.username), pswd, null);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }


    protected LoginPresenter createPresenter24() {
        return new LoginPresenter();
    }

    protected UserAccountView getView() {
        return this;
    }

    @Override
    public void onMessage(String msg) {
        // Shows the presenter's message inside the password dialog; if the dialog is no longer
        // present, the message is discarded.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_identify_pwd");
        if (null != fragment) {
            ((LoginDialogFragment) fragment).showWrongTip(msg);
        }
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showLoading() {
        // Acts only while the password dialog is present: it is dismissed and replaced by the
        // fingerprint detection dialog, which is created once under its own tag so a repeated call
        // adds no duplicate.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_identify_pwd");
        if (null != fragment) {
            ((LoginDialogFragment) fragment).dismiss();
            FingerDetectDialogFragment fingerDetectDialogFragment = (FingerDetectDialogFragment) fragmentManager.findFragmentByTag("tag_finger_identify");
            if (null == fingerDetectDialogFragment) {
                fingerDetectDialogFragment = FingerDetectDialogFragment.newInstance();
                fragmentManager.beginTransaction().add(fingerDetectDialogFragment, "tag_finger_identify").commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so unregister is called only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies the outcome of the fingerprint flow: the checkbox and the stored flag both take
     * event.getEnabled(), and finger_times restarts at 0 in either case.
     */
    @Subscribe
    public void onEvent(EnabledFlag event) {
        //处理指纹开关
        cbFingerUnlock.setChecked(event.getEnabled());
        PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, event.getEnabled());
        PreferenceStore.putInt2("finger_times", 0);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showAccount(UserAccountResp userAccountResp) {

    }

    @Override
    public void showError(int code, String msg) {

    }
}
