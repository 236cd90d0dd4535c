/*
 * Abstract base activity that inflates no layout and binds no views itself; subclasses do their
 * setup in fixed hooks. onCreate calls parseIntent, initViews, initListeners, loadData,
 * bindPresenter and initStatusBar in that order, passing the saved-state bundle to parseIntent and
 * loadData. It also opens the gesture check on restart, hides the keyboard and reports analytics
 * on pause, and releases the status bar config on destroy.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.util.InputMethodLeakFixer;

import unnamed.ActivityTracker;
import unnamed.AnalyticsHelper;
import android.support.annotation.NonNull;
import unnamed.PreferenceStore;

/**
 * Base Activity provide init view,data and assign views logic
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
    /**
     * Set by initStatusBar and checked for null in onDestroy, since modes outside 0 to 2 never
     * assign it.
     */
    private ImmersionBar statusBarConfig;

    @Override
    protected void onCreate(@NonNull Bundle bundle) {
        super.onCreate(bundle);
        // Receives the saved-state bundle, not the intent extras, and that bundle is null on a
        // first start, so subclasses read getIntent themselves.
        parseIntent(bundle);
        CommonUtils.applyWindowTransitions(this);
        initViews();
        initListeners();
        loadData(bundle);
        // Runs after loadData, so loadData cannot rely on anything bindPresenter sets up; the
        // status bar is configured last.
        bindPresenter();
        initStatusBar();
    }

    protected void initStatusBar() {
        switch (getStatusBarMode()) {
            case 0:
                // Only this mode-0 chain passes isStatusBarDark, so that override has no effect in
                // other modes.
                statusBarConfig = ImmersionBar.with(this).c(true).f(isStatusBarDark()).a(true, 0.2f).a(R.color.white);
                statusBarConfig.f();
                break;
            case 1: //修改Status为红色
                statusBarConfig = ImmersionBar.with(this).c(true).a(false, 0.2f).a(R.color.red);
                statusBarConfig.f();
                break;
            case 2:
                statusBarConfig = ImmersionBar.with(this).c();
                statusBarConfig.f();
                break;
            default:
                break;
        }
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
            // Opens the gesture check only when the "ISoUTtIME" flag, the gesture setting and a
            // nonzero user id all hold.
            Intent intent = new Intent(this, GestureActivity.class);
            intent.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
            intent.putExtra("isFromSplash", false);
            startActivity(intent);

            // Uses commit, which writes synchronously, where the other bases use apply.
            PreferenceStore.getPreferences().edit().putBoolean("ISoUTtIME", false).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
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

    /**
     * Read only by mode 0 of initStatusBar; it returns false unless overridden.
     */
    protected boolean isStatusBarDark (){
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Does not call setIntent, so getIntent keeps returning the intent the activity was
        // created with.
        super.onNewIntent(intent);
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
    protected void onDestroy() {
        InputMethodLeakFixer.clearLeakedViews(this);
        super.onDestroy();
        if(statusBarConfig != null) {
            statusBarConfig.g();
        }
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void bindPresenter();

    public abstract void parseIntent(Bundle bundle);

    /**
     * Empty by default; it runs after the views and listeners are set up and before bindPresenter.
     */
    protected void loadData(Bundle bundle) {

    }
}
