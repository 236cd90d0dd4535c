/*
 * Abstract base activity that ties each screen's lifecycle to analytics, to the default EventBus
 * and to a gesture lock check. Analytics is started in onCreate and told about every resume and
 * pause, and the activity is on the bus from onCreate until onDestroy, so the subscriber methods
 * below run only in that window. Sharing is two-step: share or shareWithTitle opens the share
 * screen tagged with this class name, and the result comes back as a ShareBean event handled only
 * by the screen with the same tag. The enabled flag is set by subscribers and the setter and read
 * by isEnabled.
 */
package com.jalvotro.android.fund.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.v42.util.InputMethodLeakFixer;
import com.jalvotro.android.v42.vo.ShareBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityTracker;
import unnamed.AnalyticsHelper;
import unnamed.BuyFundEvent;
import unnamed.LoginEvent;
import unnamed.PreferenceStore;
import unnamed.ReloadEvent;
import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.UpdateEvent;

public abstract class BaseWebActivity extends Activity implements ShareCallback {
    private boolean enabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.initAnalytics(this);
        // Paired with unregister in onDestroy; events still arrive while the activity is stopped
        // but not yet destroyed.
        EventBus.getDefault().register(this);
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // All three must hold: the "ISoUTtIME" flag, the gesture display preference, and a
        // non-zero user id. The flag is then committed back to false, so one set of the flag
        // yields at most one gesture check.
        if (PreferenceStore.getPreferences().getBoolean(
                "ISoUTtIME", false)
                && PreferenceStore.getPreferences().getBoolean(
                        PreferenceStore.isShowGesture, false)
                && PreferenceStore.getUserId() != 0) {
            // 必須存在用戶id
            Intent intent = new Intent(this, GestureActivity.class);
            // The mode travels as the enum's ordinal, so reordering GestureMode changes what the
            // receiving screen sees.
            intent.putExtra("gesture_action",
                    GestureActivity.GestureMode.CHECK.ordinal());
            intent.putExtra("isFromSplash", false);
            startActivity(intent);
            PreferenceStore.getPreferences().edit()
                    .putBoolean("ISoUTtIME", false).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity and its views still exist.
        InputMethodLeakFixer.clearLeakedViews(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The caller of startActivityForResult sees RESULT_CANCELED whenever the user backs out.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.hideKeyboard(this);
        AnalyticsHelper.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Can be called from any thread; the launch is posted to the UI thread. The class name passed
     * along is the tag that onEvent(ShareBean) later matches.
     */
    public void share(final String title, final String content, final String image, final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareHelper.startShareActivity(BaseWebActivity.this, title, content, image, url, getClassName());
            }
        });
    }

    private String shareTitle;
    private String shareUrl;

    /**
     * Launches the share screen with the same four values as share; sharetitle and shareurl go
     * only into the two fields, set on the calling thread, possibly before the posted launch runs.
     */
    public void shareWithTitle(final String title, final String content, final String image, final String url, String sharetitle, String shareurl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareHelper.startShareActivity(BaseWebActivity.this, title, content, image, url, getClassName());
            }
        });
        shareTitle = sharetitle;
        shareUrl = shareurl;
    }

    @Override
    public void onShareError() {

    }

    @Override
    public void onShareCancel() {

    }

    /**
     * Matching is by class name, so every live instance of the same activity class handles the
     * same ShareBean.
     */
    @Subscribe
    public void onEvent(ShareBean event) {
        // 此处应该判断是否为当前界面，然后处理
        if (this.getClassName().equals(event.getFrom()))
            ShareHelper.shareByUmeng(BaseWebActivity.this, event, this);
    }

    /**
     * The flag is set true and then disable() is called, so after a ReloadEvent it ends false; the
     * other three events leave it true.
     */
    @Subscribe
    public void onEvent(ReloadEvent event) {
        enabled = true;
        disable();
    }

    @Subscribe
    public void onEvent(BuyFundEvent event) {
        enabled = true;
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        enabled = true;
    }

    @Subscribe
    public void onEvent(UpdateEvent event) {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected void disable() {
        enabled = false;
    }
}
