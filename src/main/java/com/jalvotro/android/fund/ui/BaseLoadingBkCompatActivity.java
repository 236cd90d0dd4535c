/*
 * Abstract base activity that shows, hides and switches a LoadingFragment placed in getContainerId
 * under the tag "tag_loading", and receives its retry callbacks. onCreate inflates getLayoutId,
 * binds ButterKnife, then calls initView, initStatusBar and initData in that order. showLoading
 * toggles the fragment, hideLoading removes it and stopLoading switches it to its empty state.
 * Each method looks the fragment up by tag, so no reference is kept between calls.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.util.InputMethodLeakFixer;

import unnamed.ActivityTracker;
import unnamed.AnalyticsHelper;
import android.support.annotation.NonNull;
import unnamed.PreferenceStore;

/**
 * showLoading registers this activity as the retry listener of each fragment it adds.
 */
public abstract class BaseLoadingBkCompatActivity extends AppCompatActivity implements LoadingFragment.OnRetryListener {

    private ImmersionBar statusBarConfig;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract void initView();

    /**
     * Override this to choose the status bar branch; values outside 0 to 2 leave statusBarConfig
     * null.
     */
    protected int getStatusBarMode() {
        return 0;
    }

    @Override
    protected void onCreate(@NonNull Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        CommonUtils.applyWindowTransitions(this);
        // Must follow setContentView so ButterKnife can find the views in the inflated layout.
        unbinder = ButterKnife.bind(this);
        initView();
        initStatusBar();
        initData();
    }

    public void initData() {

    }

    protected void initStatusBar() {
        switch (getStatusBarMode()) {
            case 0:
                statusBarConfig = ImmersionBar.with(this).c(true).a(true, 0.2f).a(R.color.white);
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
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // 如果手势已开启，打开手势验证界面
        if (PreferenceStore.getPreferences().getBoolean("ISoUTtIME", false)
                && PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowGesture, false)
                && PreferenceStore.getUserId() != 0) {
            // Opens the gesture check only when the "ISoUTtIME" flag, the gesture setting and a
            // nonzero user id all hold; the mode is sent as its ordinal.
            Intent intent = new Intent(this, GestureActivity.class);
            intent.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
            intent.putExtra("isFromSplash", false);
            startActivity(intent);

            // The flag is cleared after the launch, so later restarts skip the check until it is
            // set again.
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
        // Hides the soft keyboard whenever the activity leaves the foreground.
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
    }


    /**
     * Acts as a toggle: if a tagged fragment exists, it is removed; otherwise a new one is
     * created, given this activity as its retry listener, and added. A second call therefore hides
     * the indicator.
     */
    public void showLoading() {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        Fragment loadingFragment = childFragmentManager.findFragmentByTag("tag_loading");
        if (loadingFragment != null) {
            childFragmentManager.beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        } else {
            loadingFragment = LoadingFragment.newInstance("", "");
            ((LoadingFragment) loadingFragment).setOnRetryListener(this);
            // commitAllowingStateLoss allows this after state is saved, but the change is then
            // lost if the activity is restored.
            childFragmentManager.beginTransaction().add(getContainerId(), loadingFragment, "tag_loading").commitAllowingStateLoss();
        }
    }

    /**
     * Only removes; it does nothing when no fragment is tagged.
     */
    public void hideLoading() {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        Fragment loadingFragment = childFragmentManager.findFragmentByTag("tag_loading");
        if (loadingFragment != null) {
            childFragmentManager.beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * Keeps the fragment in place and switches it to its empty state; it does nothing when no
     * fragment is shown.
     */
    public void stopLoading() {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        LoadingFragment loadingFragment = (LoadingFragment) childFragmentManager.findFragmentByTag("tag_loading");
        if (loadingFragment != null) {
            loadingFragment.showNoData();
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity; super still handles the item, and the click is tracked.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);

        return onOptionsItemSelected;
    }

    /**
     * Container where showLoading adds the fragment; the layout from getLayoutId must contain this
     * id.
     */
    public int getContainerId() {
        return R.id.container;
    }
}
