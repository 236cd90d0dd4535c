/*
 * Abstract base activity that drives two independent presenter/view pairs, (P, V) and (P1, V1).
 * onCreate runs beforeCreate, inflates getLayoutId, binds ButterKnife, then creates and attaches
 * the first pair and then the second. Only after that does it call initView, initStatusBar and
 * initData, so both presenters are attached before subclass setup runs. onRestart may route to the
 * gesture check screen. onDestroy unbinds views, detaches both presenters and releases the status
 * bar config.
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
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.util.InputMethodLeakFixer;

import unnamed.ActivityTracker;
import unnamed.AnalyticsHelper;
import android.support.annotation.NonNull;
import unnamed.PreferenceStore;

/**
 * Each presenter type is bound to its own view type, so the compiler stops a presenter from being
 * attached to the other pair's view.
 */
public abstract class BaseBkMultiCompatActivity<P extends BasePresenter<V>, V extends ViewContract,
        P1 extends BasePresenter<V1>, V1 extends ViewContract> extends AppCompatActivity {
    private ImmersionBar statusBarConfig;
    /**
     * Each field is filled once per instance by its factory in onCreate and cleared in onDestroy.
     */
    private P presenter;
    private V view;
    private P1 presenter1;
    private V1 view1;


   private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract void initView();

    protected abstract P createPresenter();
    protected abstract V createView();

    /**
     * May return null; the second pair is then left unattached, and getPresenter1 throws.
     */
    protected abstract P1 createPresenter1();
    protected abstract V1 createView1();


    @Override
    protected void onCreate(@NonNull Bundle bundle) {
        // Runs before super.onCreate, when there is no layout and there are no bound views.
        beforeCreate();
        super.onCreate(bundle);
        setContentView(getLayoutId());
        CommonUtils.applyWindowTransitions(this);
        // Must follow setContentView so ButterKnife can find the views in the inflated layout.
        unbinder = ButterKnife.bind(this);
        if(presenter == null) {
            presenter = createPresenter();
        }
        if(view == null){
            view = createView();
        }
        // Each pair attaches only when both of its members are non-null; a null in one pair does
        // not affect the other.
        if(presenter != null && view != null) {
            presenter.attachView(view);
        }

        if(presenter1 == null) {
            presenter1 = createPresenter1();
        }
        if(view1 == null){
            view1 = createView1();
        }
        if(presenter1 != null && view1 != null) {
            presenter1.attachView(view1);
        }
        // Runs after both attachView calls, so initView can use getPresenter and getPresenter1.
        initView();
        initStatusBar();
        initData();
    }

    public void beforeCreate() {}

    public void initData() {}

    protected void initStatusBar() {
        // There is no mode 3 here; any value other than 0, 1 or 2 falls to default and leaves
        // statusBarConfig null.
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
            default:
                break;
        }
    }

    /**
     * Override this to choose the status bar branch; 0 selects the white style.
     */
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
            // nonzero user id all hold; the mode is passed as its ordinal.
            Intent intent = new Intent(this, GestureActivity.class);
            intent.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
            intent.putExtra("isFromSplash", false);
            startActivity(intent);
            // Cleared after the launch, so the check does not repeat until the flag is set again.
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
        // Both presenters are detached, the first before the second, and cleared; after this,
        // getPresenter and getPresenter1 throw.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if(presenter1 != null) {
            presenter1.detachView();
            presenter1 = null;
        }
        if (view != null) {
            view = null;
        }

        if (view1 != null) {
            view1 = null;
        }
        if(statusBarConfig != null) {
            statusBarConfig.g();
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

    public P getPresenter() throws ViewNotAttachedException {
        if (presenter == null) {
            throw new ViewNotAttachedException("Presenter is null");
        }
        return presenter;
    }

    /**
     * Follows the same contract as getPresenter for the second pair and uses the same message, so
     * the message alone does not show which pair is missing.
     */
    public P1 getPresenter1() throws ViewNotAttachedException {
        if (presenter1 == null) {
            throw new ViewNotAttachedException("Presenter is null");
        }
        return presenter1;
    }


}
