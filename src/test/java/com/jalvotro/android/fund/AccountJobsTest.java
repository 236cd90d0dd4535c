/*
 * Drives the account screens end to end under Robolectric against the test backend from
 * TestSupport. Each test builds activities, fills fields, clicks, and uses await to wait for the
 * asynchronous replies. The helpers login, draw and sensor supply repeated steps: typing
 * credentials and tapping login, dragging across the gesture grid, and a fingerprint sensor with
 * one enrolled finger. Most tests start from TestSupport.signIn and then log in with secret1 for
 * the mobile it returns. Tests read and reset PreferenceStore state such as the user id, and the
 * test that swaps RxJava's computation scheduler restores it in finally.
 */
package com.jalvotro.android.fund;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvotro.android.account.ui.AccountManagerActivity;
import com.jalvotro.android.account.ui.FingerIdentifyActivity;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.account.ui.RegisterActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.fund.ui.setting.util.GesturePasswordStore;
import com.jalvotro.android.fund.ui.setting.util.LockPatternView;
import com.jalvotro.android.fund.ui.user.LoginExceptionActivity;
import com.jalvotro.android.v42.ui.FindLoginPswdActivity42;
import com.jalvotro.android.v42.ui.MyInfoActivity;
import com.jalvotro.android.v42.ui.PasswordManagerActivity42;
import com.jalvotro.android.v42.ui.ResetLoginPswdActivity42;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import unnamed.DeviceIdHelper;
import unnamed.PreferenceStore;
import unnamed.SignUtil;

import static com.jalvotro.android.fund.TestSupport.await;
import static com.jalvotro.android.fund.TestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22-31: login, new-device SMS check, register, forgot and change login password, gesture, fingerprint, logout, account hub, personal info. */
public class AccountJobsTest extends JobTestBase {

    /**
     * Starts LoginActivity with an explicit intent, types the name and password, and taps login
     * without waiting; callers await the outcome on the returned activity.
     */
    static LoginActivity login(String name, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.et_uname)).setText(name);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        a.findViewById(R.id.tv_login).performClick();
        return a;
    }

    @Test
    public void logsIn() {
        String mobile = TestSupport.signIn();
        // Clearing the stored user id first means the non-zero check below proves that this login
        // set it.
        PreferenceStore.setUserId(0);
        LoginActivity a = login(mobile, "secret1");
        assertEquals("[手机号, " + mobile + "]", TestSupport.texts((View) a.findViewById(R.id.et_uname).getParent()).toString()); // the name beside its label
        // LoginActivity finishes only after the asynchronous login reply, hence the await rather
        // than a direct check.
        assertTrue(await(a::isFinishing));
        assertTrue(PreferenceStore.getUserId() != 0);
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        String mobile = TestSupport.signIn();
        // A wrong password is refused with the server's own message shown as a toast.
        login(mobile, "wrong12");
        assertTrue(await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // An unknown number with a valid password opens another activity instead, carrying the
        // typed number as its name extra.
        login("13900000000", "secret1");
        // Peeks first, so the await does not consume the started intent that the next line reads.
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals("13900000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void newDeviceIsVerifiedBySms() {
        String mobile = "13700000023";
        // Registers the mobile directly through the backend under device id old: first a
        // registration code is requested, then registration is sent with that code and the signed
        // password.
        TestSupport.post("sendValCode/regVal.do", "mobiletelno", mobile);
        TestSupport.post("passport/regfast.do?deviceUUID=old", "mobiletelno", mobile, "code", backend().code(mobile), "aesPwd", SignUtil.sign("secret1", "SIGN_KEY_PLACEHOLDER"));
        // Switching the stored device id makes the next login come from an unrecognized device, so
        // LoginActivity starts the SMS check for a result.
        DeviceIdHelper.setDeviceId("new");
        LoginActivity a = login(mobile, "secret1");
        assertTrue(await(() -> shadowOf(a).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        // Builds the check screen from the exact intent LoginActivity sent, so its extras reach
        // it.
        LoginExceptionActivity check = Robolectric.buildActivity(LoginExceptionActivity.class, sent.intent).setup().get();
        assertTrue(await(() -> backend().code(mobile) != null));
        ((EditText) check.findViewById(R.id.ex_login_identify)).setText(backend().code(mobile));
        // Submitting the code finishes the check screen, which leaves a result intent behind.
        check.findViewById(R.id.btn_register_register).performClick();
        assertTrue(await(check::isFinishing));
        // Hands the check's result back to LoginActivity as the platform would, after which
        // LoginActivity finishes.
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        assertTrue(a.isFinishing());
        // The stored user id must equal the userid extra that LoginActivity put into the intent it
        // sent.
        assertEquals(sent.intent.getIntExtra("userid", -1), PreferenceStore.getUserId());
    }

    @Test
    public void registersFromTheLoginMenuWithAVoiceCodeAfterTheCountdown() {
        TestScheduler clock = new TestScheduler(); // the countdown's seconds
        // Every request for the computation scheduler returns the test clock, so the countdown
        // moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            // Calls backend() before any activity exists, ahead of the first request.
            backend();
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The register menu item on the login screen starts RegisterActivity, which is then
            // built from that intent.
            shadowOf(a).clickMenuItem(R.id.action_register);
            RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
            String mobile = "13700000024";
            ((EditText) r.findViewById(R.id.et_phone)).setText(mobile);
            TextView send = r.findViewById(R.id.tv_send_code);
            send.performClick();
            // Once the code exists, the send button shows the countdown, starting at 90 seconds.
            assertTrue(await(() -> backend().code(mobile) != null && "90秒".equals(send.getText().toString())));
            // 30 of the 90 seconds elapse, so the label reads 60.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            assertTrue(await(() -> "60秒".equals(send.getText().toString())));
            // 61 more seconds make 91 in total, past 90, so the countdown has ended: the button
            // shows the retry text and is clickable again.
            clock.advanceTimeBy(61, TimeUnit.SECONDS);
            assertTrue(await(() -> "重新获取验证码".equals(send.getText().toString()) && send.isClickable()));
            assertTrue(send.getWidth() - send.getTotalPaddingLeft() - send.getTotalPaddingRight() >= send.getText().length() * send.getTextSize()); // room for its words on one line, in the width 获取验证码 had
            // Keeps the SMS code so it can be submitted after a voice code has replaced it.
            String sms = backend().code(mobile);
            // Below the send button, a tip offers a voice code.
            assertEquals("语音验证码", ((TextView) r.findViewById(R.id.tv_send_tip)).getText().toString());
            assertTrue(((View) r.findViewById(R.id.tv_service_agreement).getParent()).getPaddingLeft() > 0); // the tip, the fields and 服务条款 off the screen's edge
            TestSupport.tap(r.findViewById(R.id.tv_send_tip));
            // Tapping the tip opens a dialog saying a call will deliver the code.
            assertTrue(TestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我们将致电告知验证码，请注意接听"));
            View box = (View) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title).getParent();
            assertTrue(box.getWidth() >= 280 * box.getResources().getDisplayMetrics().density && box.findViewById(R.id.dialog_title).getLeft() > 0); // as wide as the other dialogs, words off its edge
            // Confirming the dialog requests the voice call, which issues a new code on the
            // backend.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_1).performClick();
            assertTrue(await(() -> !sms.equals(backend().code(mobile)))); // the voice code
            // Waits for the voice-call reply's message first, so the toast checked below belongs
            // to the register attempt.
            TestSupport.settle(); // its reply's message shows before the next one
            ((EditText) r.findViewById(R.id.et_code)).setText(sms);
            ((EditText) r.findViewById(R.id.et_pwd)).setText("secret1");
            ((EditText) r.findViewById(R.id.et_pwd_again)).setText("secret1");
            // Submitting the superseded SMS code is refused with the code-error toast, which
            // proves the voice code replaced it.
            r.findViewById(R.id.tv_next_step).performClick();
            assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
            ((EditText) r.findViewById(R.id.et_code)).setText(backend().code(mobile));
            // Runs pending main-thread work from the refusal before the second submission.
            ShadowLooper.idleMainLooper();
            // This submission uses the current code, so registration succeeds and the screen
            // finishes.
            r.findViewById(R.id.tv_next_step).performClick();
            assertTrue(await(r::isFinishing));
            // Registration stores the mobile as the secure username.
            assertEquals(mobile, PreferenceStore.getSecureString(PreferenceStore.username));
            // The new account can log in at once with the password chosen here.
            assertTrue(await(login(mobile, "secret1")::isFinishing));
        } finally {
            // Restores RxJava's default computation scheduler even when an assertion fails, so
            // later tests do not run on the frozen clock.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void resetsAForgottenPasswordBySms() {
        String mobile = TestSupport.signIn();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link opens FindLoginPswdActivity42, which is built from that intent.
        a.findViewById(R.id.tv_forget_pwd).performClick();
        FindLoginPswdActivity42 f = Robolectric.buildActivity(FindLoginPswdActivity42.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) f.findViewById(R.id.et_phone)).setText(mobile);
        f.findViewById(R.id.btn_send_indentify).performClick();
        assertTrue(await(() -> backend().code(mobile) != null));
        ((EditText) f.findViewById(R.id.et_identify)).setText(backend().code(mobile));
        // The first tap on confirm checks the code and then reveals the new-password field; the
        // second tap submits the new password.
        f.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(() -> f.findViewById(R.id.et_new_password).isShown()));
        ((EditText) f.findViewById(R.id.et_new_password)).setText("secret2");
        f.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(f::isFinishing));
        // Clearing the user id makes the login below a fresh one, which can only succeed with
        // secret2.
        PreferenceStore.setUserId(0);
        assertTrue(await(login(mobile, "secret2")::isFinishing));
    }

    @Test
    public void changesTheLoginPassword() {
        String mobile = TestSupport.signIn();
        // The password manager screen leads to the change-password screen through its reset row.
        PasswordManagerActivity42 m = Robolectric.buildActivity(PasswordManagerActivity42.class).setup().get();
        m.findViewById(R.id.reset_login_pswd).performClick();
        ResetLoginPswdActivity42 r = Robolectric.buildActivity(ResetLoginPswdActivity42.class, shadowOf(m).getNextStartedActivity()).setup().get();
        ((EditText) r.findViewById(R.id.et_password_old)).setText("wrong12");
        ((EditText) r.findViewById(R.id.et_password_new1)).setText("secret3");
        ((EditText) r.findViewById(R.id.et_password_new2)).setText("secret3");
        // A wrong old password is refused with the old-password-error toast, and the screen stays
        // open.
        r.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(() -> "原登录密码错误".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) r.findViewById(R.id.et_password_old)).setText("secret1");
        // Only the old password is corrected; the new password and its repeat are still filled in
        // from before.
        r.findViewById(R.id.btn_confirm).performClick();
        assertTrue(await(r::isFinishing));
        // Clearing the user id and logging in with secret3 proves the change reached the backend.
        PreferenceStore.setUserId(0);
        assertTrue(await(login(mobile, "secret3")::isFinishing));
    }

    /** Drags a finger over the pattern view through the given dots (0-8, row by row). */
    static void draw(Activity a, int... dots) {
        // The grid is laid out from the view's current size, so the view must already be measured.
        View v = a.findViewById(R.id.lock_pattern_view);
        // c is the side of one cell, a third of the view's shorter side, so the 3x3 grid is
        // square; the offsets below centre it on the longer axis.
        float c = Math.min(v.getWidth(), v.getHeight()) / 3f;
        // Runs dots.length + 1 steps: DOWN on the first dot, MOVE through each dot, then UP
        // repeating the last dot's position. For example, dots 0,1,2,5 give DOWN 0, MOVE 1, MOVE
        // 2, MOVE 5, UP 5. At least one dot is needed, because an empty array would be read at
        // index -1.
        for (int i = 0; i <= dots.length; i++) {
            int k = dots[Math.min(i, dots.length - 1)];
            // Each point is a cell centre, column k%3 and row k/3 plus half a cell, after the
            // centring margin; dot 5, for example, is column 2, row 1.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    (v.getWidth() - 3 * c) / 2 + c * (k % 3 + .5f), (v.getHeight() - 3 * c) / 2 + c * (k / 3 + .5f), 0));
        }
    }

    @Test
    public void setsAndResetsAGestureLockThenChecksItAtStartAndOnScreenOn() {
        TestSupport.signIn();
        PasswordManagerActivity42 m = Robolectric.buildActivity(PasswordManagerActivity42.class).setup().get();
        // Tapping the gesture row starts GestureActivity for a result, in set mode.
        m.findViewById(R.id.ll_gesture).performClick();
        ShadowActivity.IntentForResult set = shadowOf(m).getNextStartedActivityForResult();
        GestureActivity g = Robolectric.buildActivity(GestureActivity.class, set.intent).setup().get();
        // Drawing the same pattern twice, the top row and then the middle-right dot, sets it, and
        // the result code is GESTURE_OK.
        draw(g, 0, 1, 2, 5);
        draw(g, 0, 1, 2, 5);
        assertEquals(GestureActivity.RESULT_GESTURE_OK, shadowOf(g).getResultCode());
        // Delivering that result to the manager checks its gesture box.
        shadowOf(m).receiveResult(set.intent, shadowOf(g).getResultCode(), null);
        assertTrue(((CheckBox) m.findViewById(R.id.gesture_checkbox)).isChecked());
        // Runs pending UI work before the reset row is tapped.
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.reset_gesture_pswd).performClick();
        ShadowActivity.IntentForResult reset = shadowOf(m).getNextStartedActivityForResult();
        g = Robolectric.buildActivity(GestureActivity.class, reset.intent).setup().get();
        // The reset pattern is the left column and then the bottom-middle dot, also drawn twice to
        // confirm it.
        draw(g, 0, 3, 6, 7);
        draw(g, 0, 3, 6, 7);
        shadowOf(m).receiveResult(reset.intent, shadowOf(g).getResultCode(), null);
        // The manager reports a successful reset with a toast once it receives the result.
        assertEquals("重新设置成功", ShadowToast.getTextOfLatestToast());

        // With a gesture set, a new main frame at once starts GestureActivity in check mode.
        MainFrameActivity f = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        g = Robolectric.buildActivity(GestureActivity.class, shadowOf(f).getNextStartedActivity()).setup().get();
        // The old pattern now fails, and the tip reports 4 tries left;
        // fiveWrongGesturesEndTheSession checks what happens after five failures.
        draw(g, 0, 1, 2, 5);
        assertEquals("密码输入错误,还可以输入4次", ((TextView) g.findViewById(R.id.gesture_tip)).getText().toString());
        // The reset pattern passes, finishing the check and starting the main frame.
        draw(g, 0, 3, 6, 7);
        assertTrue(g.isFinishing());
        assertEquals(MainFrameActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        // As the device delivers them: to the receiver the main frame registered, with the main frame as context.
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON))) {
            // Sends off and then on to each receiver registered for screen-on; the screen-on makes
            // the main frame start the gesture check again.
            r.onReceive(f, new Intent(Intent.ACTION_SCREEN_OFF));
            r.onReceive(f, new Intent(Intent.ACTION_SCREEN_ON));
        }
        assertEquals(GestureActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device's fingerprint sensor (Robolectric's), with one finger enrolled behind a secure lock screen. */
    static ShadowFingerprintManager sensor() {
        Application app = RuntimeEnvironment.getApplication();
        // Declares the fingerprint feature, so a PackageManager feature check reports the hardware
        // as present.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // A secure keyguard is set as well, so a check for a secure lock screen also passes.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        return sensor;
    }

    @Test
    public void enablesFingerprintAfterAPasswordCheckThenUnlocksWithIt() {
        ShadowFingerprintManager sensor = sensor();
        TestSupport.signIn();
        PasswordManagerActivity42 m = Robolectric.buildActivity(PasswordManagerActivity42.class).setup().get();
        // Tapping the fingerprint row first asks for the login password in a dialog fragment.
        m.findViewById(R.id.finger_parent).performClick();
        // Runs 400 ms of main-looper time, enough for the fragment tagged tag_identify_pwd to
        // exist before it is looked up.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        View d = m.getSupportFragmentManager().findFragmentByTag("tag_identify_pwd").getView();
        ((EditText) d.findViewById(R.id.et_pwd)).setText("wrong12");
        // A wrong password shows the error text inside the dialog, with no toast.
        d.findViewById(R.id.go_on).performClick();
        assertTrue(TestSupport.shows(d, "用户名或密码错误") && d.findViewById(R.id.et_pwd).getLeft() > 0 && d.findViewById(R.id.tv_wrong_tip).getLeft() > 0); // the field and the tip off the dialog's edge
        ((EditText) d.findViewById(R.id.et_pwd)).setText("secret1");
        // Runs pending work from the refusal before the retry.
        ShadowLooper.idleMainLooper();
        d.findViewById(R.id.go_on).performClick();
        // A correct password leads to the fingerprint fragment.
        assertTrue(await(() -> m.getSupportFragmentManager().findFragmentByTag("tag_finger_identify") != null));
        // A simulated successful scan turns fingerprint unlock on, which checks the box.
        sensor.authenticationSucceeds();
        assertTrue(await(((CheckBox) m.findViewById(R.id.cb_finger_unlock))::isChecked));

        // With fingerprint unlock on, a new main frame starts FingerIdentifyActivity.
        MainFrameActivity f = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        assertTrue(await(() -> shadowOf(f).peekNextStartedActivity() != null));
        FingerIdentifyActivity u = Robolectric.buildActivity(FingerIdentifyActivity.class, shadowOf(f).getNextStartedActivity()).setup().get();
        // Gives the activity 200 ms to begin listening before the scan is simulated.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        sensor.authenticationSucceeds();
        // A successful scan finishes the unlock screen.
        assertTrue(await(u::isFinishing));
    }

    @Test
    public void opensTheAccountHubAndPersonalInfoThenLogsOut() {
        String mobile = TestSupport.signIn();
        MainFrameActivity f = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        // The home menu item opens the account manager, which is built from that intent.
        shadowOf(f).clickMenuItem(android.R.id.home);
        AccountManagerActivity a = Robolectric.buildActivity(AccountManagerActivity.class, shadowOf(f).getNextStartedActivity()).setup().get();
        // The risk-assessment status shows 未测评 for a fresh account.
        assertTrue(TestSupport.shows(a.getWindow().getDecorView(), "未测评"));
        assertTrue(((TextView) a.findViewById(R.id.tv_user_dangercompetence)).getCompoundDrawables()[2] != null); // the member badge after 会员等级：

        a.findViewById(R.id.user_info).performClick();
        MyInfoActivity i = Robolectric.buildActivity(MyInfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The info screen masks the middle of the mobile: for an 11-digit number, the first three
        // and last four digits stay visible with four asterisks between them.
        assertTrue(TestSupport.shows(i.getWindow().getDecorView(), mobile.substring(0, 3) + "****" + mobile.substring(7)));
        View row = i.findViewById(R.id.ttl_bind_phone), title = row.findViewById(R.id.title), value = row.findViewById(R.id.mess); // one full-width row: title, then the value beside it
        // The value starts at or after the title's right edge on the same top line, and the arrow
        // ends in the row's right quarter.
        assertTrue(value.getLeft() >= title.getRight() && value.getTop() == title.getTop() && row.findViewById(R.id.right_icon).getRight() > row.getWidth() * 3 / 4);

        // Logging out finishes the account manager and clears the stored user id to 0.
        a.findViewById(R.id.v_logout).performClick();
        assertTrue(await(a::isFinishing));
        assertEquals(0, PreferenceStore.getUserId());
    }

    @Test
    public void fiveWrongGesturesEndTheSession() {
        TestSupport.signIn();
        // Turns the gesture lock on directly in preferences; commit writes synchronously before
        // the activity reads the setting.
        PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowGesture, true).commit();
        // Saves a four-cell pattern directly, bypassing the set-up screen.
        new GesturePasswordStore(RuntimeEnvironment.getApplication()).savePattern(Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(0, 1), LockPatternView.Cell.of(0, 2), LockPatternView.Cell.of(1, 2)));
        // Opens check mode by passing CHECK's ordinal as the gesture_action extra.
        GestureActivity g = Robolectric.buildActivity(GestureActivity.class, new Intent().putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal())).setup().get();
        assertTrue(((TextView) g.findViewById(R.id.gesture_name)).getLayout().getLineLeft(0) > 0 && ((TextView) g.findViewById(R.id.gesture_tip)).getLayout().getLineLeft(0) > 0); // title and tip centred, off the top-left corner
        // Five wrong patterns use up every try.
        for (int i = 0; i < 5; i++) draw(g, 0, 3, 6, 7);
        assertTrue(g.isFinishing());
        assertEquals(0, PreferenceStore.getUserId());
        // The read defaults to true, so false here means the flag was actually written as false,
        // not merely absent.
        assertFalse(PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowGesture, true));
    }

    @Test
    public void threeFailedFingerprintsEndTheSession() {
        ShadowFingerprintManager sensor = sensor();
        TestSupport.signIn();
        // Opens the unlock screen directly, without going through the main frame.
        FingerIdentifyActivity u = Robolectric.buildActivity(FingerIdentifyActivity.class).setup().get();
        // Gives the activity 200 ms to begin listening before the failures arrive.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Three simulated failed scans end the session.
        for (int i = 0; i < 3; i++) sensor.authenticationFails();
        assertEquals(0, PreferenceStore.getUserId());
        // After the session ends, the unlock screen sends the user to the main frame.
        assertEquals(MainFrameActivity.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());
    }
}
