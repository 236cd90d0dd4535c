/*
 * Abstract base for activities that host an AgentWebFragment under the tag "tag_web" and share
 * content through ShareHelper. onCreate inflates getLayoutId, binds ButterKnife and registers with
 * the default EventBus before calling initView, initStatusBar and initData. onDestroy unregisters,
 * so the event handlers run only between those two points. Reload, buy, login and update events
 * set needRefresh, which subclasses read through isNeedRefresh. Share events are filtered by class
 * name, and activity results are forwarded to the web fragment.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.util.InputMethodLeakFixer;
import com.jalvotro.android.v42.vo.ShareBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityTracker;
import unnamed.AnalyticsHelper;
import unnamed.BuyFundEvent;
import unnamed.LoginEvent;
import android.support.annotation.NonNull;
import unnamed.PreferenceStore;
import unnamed.ReloadEvent;
import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.UpdateEvent;

/**
 * ShareCallback's cancel and error handlers are empty here, so share outcomes are ignored unless a
 * subclass overrides them.
 */
public abstract class BaseBkWebCompatActivity extends AppCompatActivity implements ShareCallback {
    private ImmersionBar statusBarConfig;
    private Unbinder unbinder;

    /**
     * Starts as true, so the first isNeedRefresh check after creation reports that a refresh is
     * needed.
     */
    private boolean needRefresh = true;

    @Override
    protected void onCreate(@NonNull Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        CommonUtils.applyWindowTransitions(this);
        unbinder = ButterKnife.bind(this);
        // Registered before initView, so events posted during setup reach the handlers; this must
        // stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initStatusBar();
        initData();

    }

    protected abstract int getLayoutId();


    public abstract void initView();

    protected void initStatusBar() {
        // There is no mode 3 and no beforeCreate hook here; values outside 0 to 2 leave
        // statusBarConfig null.
        switch (getStatusBarMode()) {

            case 0:
                statusBarConfig = ImmersionBar.with(this).c(true).a(true, 0.2f).a(R.color.white);
                statusBarConfig.f();
                break;
            case 1:
                statusBarConfig = ImmersionBar.with(this).c(true).a(false, 0.2f).a(R.color.red);
                statusBarConfig.f();
                break;
            case 2:
                statusBarConfig = ImmersionBar.with(this).c();
                statusBarConfig.f();
                break;
        }
    }


    public void initData() {
    }


    /**
     * Full name of the concrete subclass. share2 passes it to ShareHelper, and onEvent(ShareBean)
     * compares it with getFrom, so any live instance of the same class matches.
     */
    public String getClassName() {
        return this.getClass().getName();
    }


    protected int getStatusBarMode() {
        return 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 如果手势已开启，打开手势验证界面
        if (PreferenceStore.getPreferences().getBoolean("ISoUTtIME", false)
                && PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowGesture, false)
                && PreferenceStore.getUserId() != 0) {
            // Requires the "ISoUTtIME" flag, the gesture setting and a nonzero user id; the mode
            // is sent as its ordinal.
            Intent intent = new Intent(this, GestureActivity.class);
            intent.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
            intent.putExtra("isFromSplash", false);
            startActivity(intent);
            // The flag is cleared after the launch, so the check runs once each time the flag is
            // set.
            PreferenceStore.getPreferences().edit().putBoolean("ISoUTtIME", false).apply();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.hideKeyboard(this);
        AnalyticsHelper.onPause(this);
    }


    @Override
    protected void onDestroy() {
        InputMethodLeakFixer.clearLeakedViews(this);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if(statusBarConfig != null) {
            statusBarConfig.g();
        }
        // Unregistered after super.onDestroy, so events posted up to this point can still reach
        // the handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return onOptionsItemSelected;
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_CANCELED before finishing, so a caller that used startActivityForResult sees
        // a cancel on back press.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    public void share2(final String title, final String content, final String url, final String imageUrl) {
        // runOnUiThread runs the share directly when already on the UI thread and posts it
        // otherwise, so share2 may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareHelper.startShareActivity(BaseBkWebCompatActivity.this, title, content, imageUrl, url, getClassName());
            }
        });
    }


    public void callWebFragment(String action, String title, String content, String url, String imageUrl, String channle) {
        // Does nothing when no fragment is tagged "tag_web"; otherwise the arguments pass through
        // unchanged.
        AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (agentWebFragment != null) {
            agentWebFragment.postShareAction(action, title, content, url, imageUrl, channle);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(ShareBean shareBean) {
        // Handles only beans whose getFrom equals this class name, the value share2 supplies;
        // other beans are left for other registered activities.
        if (getClassName().equals(shareBean.getFrom())) {
            ShareHelper.shareByUmeng(this, shareBean, this);
        }
    }

    @Override
    public void onShareCancel() {
    }

    @Override
    public void onShareError() {

    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(ReloadEvent reloadEvent) {
        // Sets the flag and then clears it at once, so after a ReloadEvent isNeedRefresh returns
        // false, while the other three events leave it true.
        needRefresh = true;
        clearRefreshFlag();
    }


    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(BuyFundEvent buyEvent) {
        needRefresh = true;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        needRefresh = true;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(UpdateEvent updateEvent) {
        needRefresh = true;
    }


    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * Resets the flag to false; the ReloadEvent handler also calls it.
     */
    protected void clearRefreshFlag() {
        needRefresh = false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded, not only those this activity started; nothing happens
        // without a "tag_web" fragment.
        AgentWebFragment agentWebFragment = (AgentWebFragment)getSupportFragmentManager().findFragmentByTag("tag_web");
        if(agentWebFragment != null) {
            agentWebFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
