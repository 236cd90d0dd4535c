/*
 * Generic AppCompat base that wires a presenter to a view contract. Subclasses supply the layout,
 * view and presenter through abstract factories. onCreate runs a fixed sequence: the beforeCreate
 * hook, the layout, ButterKnife binding, presenter attach, then initViews, parseIntent, status bar
 * setup and initListeners. onDestroy undoes the binding and the presenter link. The class also
 * sends analytics on resume and pause and opens the gesture check after a background return.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import android.support.annotation.Nullable;
import unnamed.PreferenceStore;
import unnamed.ToastUtil;

public abstract class BaseBkCompatActivity<P extends BasePresenter<V>, V extends ViewContract> extends AppCompatActivity {

    private P presenter;
    private V view;
    //ButterKnife
    private Unbinder unbinder;
    private ImmersionBar statusBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, giving subclasses a hook ahead of window and layout setup.
        // It does nothing by default.
        beforeCreate();
        super.onCreate(savedInstanceState);
        // 设置布局资源
        setContentView(getLayoutId());
        // The layout is set first because ButterKnife.bind looks up views in it.
        CommonUtils.applyWindowTransitions(this);
        // ButterKnife绑定
        unbinder = ButterKnife.bind(this);
        // 创建并连接Presenter视图
        if (presenter == null) {
            // The factories are called only while the fields are null. Attaching happens only when
            // both return non-null, so a subclass may return null to skip the presenter.
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }

        // This order matters to subclasses. Views are bound and the presenter attached before
        // initViews, and parseIntent runs after initViews, so it can write to views.
        initViews();

        parseIntent(savedInstanceState);

        initStatusBar();

        initListeners();
    }

    protected void initStatusBar() {
        // Subclasses pick a mode by overriding getStatusBarMode, which defaults to 0. Modes 0 and
        // 1 differ in the boolean, the 0.2f value and the color resource (white or red). Mode 2
        // uses the shorter chain, and any other value leaves statusBar null.
        int mode = getStatusBarMode();
        switch (mode) {
            case 0:
                statusBar = ImmersionBar.with(this)
                        .c(true)
                        .a(true, 0.2f)
                        .a(R.color.white);
                statusBar.f();
                break;
            case 1:
                statusBar = ImmersionBar.with(this)
                        .c(true)
                        .a(false, 0.2f)
                        .a(R.color.red);
                statusBar.f();
                break;
            case 2:
                statusBar = ImmersionBar.with(this).c();
                statusBar.f();
                break;
            default:
                break;
        }
    }

    public void beforeCreate() {

    }

    /**
     * 这个方法主要适用于从后台切回程序时重进[手势密码登录]页面
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // Uses the same three conditions as the plain base activity. apply clears the flag
        // asynchronously, unlike commit.
        if (PreferenceStore.getPreferences().getBoolean("ISoUTtIME", false)
                && PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowGesture, false)
                && PreferenceStore.getUserId() != 0) {
            Intent gestures = new Intent(this, GestureActivity.class);
            gestures.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
            gestures.putExtra("isFromSplash", false);
            startActivity(gestures);
            PreferenceStore.getPreferences().edit().putBoolean("ISoUTtIME", false).apply();
        }
    }

    /**
     * 页面展示时生命周期回调
     */
    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHelper.onResume(this);
    }

    /**
     * 页面结束时生命周期回调
     */
    @Override
    public void onPause() {
        super.onPause();

        ActivityTracker.hideKeyboard(this);

        AnalyticsHelper.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Leaked input-method views are cleared before super.onDestroy, and the ButterKnife unbind
        // and presenter detach come after it.
        InputMethodLeakFixer.clearLeakedViews(this);
        super.onDestroy();
        // ButterKnife解绑定
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // 从Presenter分离出视图
        if (presenter != null) {
            // The presenter is detached from the view and dropped, so getPresenter throws from
            // here on.
            presenter.detachView();
            presenter = null;
        }

        if (view != null) {
            view = null;
        }

        // statusBar is non-null only if initStatusBar ran modes 0–2.
        if (statusBar != null) {
            statusBar.g();
        }
    }

    protected void parseIntent(Bundle savedInstanceState){}

    protected int getStatusBarMode() {
        return 0;
    }

    public void initListeners() {}

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen. The item is still passed to super and
        // tracked.
        if (id == android.R.id.home) {
            finish();
        }
        boolean returnValue = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return returnValue;
    }

    protected abstract V createView();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    public abstract void initViews();

    /**
     * Returns the attached presenter.
     *
     * @throws ViewNotAttachedException if no presenter is attached
     */
    public P getPresenter() throws ViewNotAttachedException {
        // Throws when createPresenter returned null or after onDestroy has cleared the presenter.
        if (presenter == null) {
            throw new ViewNotAttachedException("Presenter is null");
        }
        return presenter;
    }

    public void onMessage(String message) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(this, message);
        }
    }

    public void showToast(int resId) {
        onMessage(getString(resId));
    }
}
