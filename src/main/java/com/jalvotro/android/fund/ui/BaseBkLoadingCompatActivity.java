/*
 * Abstract base activity that pairs a presenter with a view contract and shows loading, empty and
 * error states for its subclasses. onCreate runs beforeCreate, inflates getLayoutId, binds
 * ButterKnife, creates and attaches the presenter/view pair, then calls initView, initStatusBar
 * and initData in that order. The ResultView callbacks drive two indicators: the
 * SwipeRefreshLayout from getRefreshLayout and a LoadingFragment kept under the tag "tag_loading"
 * in getContainerId. onRestart may open the gesture check screen. onDestroy unbinds views,
 * detaches the presenter and releases the status bar config.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.ResultView;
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
import unnamed.ToastUtil;

/**
 * P is typed on V, so attachView(view) only accepts the matching contract.
 */
public abstract class BaseBkLoadingCompatActivity<P extends BasePresenter<V>, V extends ViewContract> extends AppCompatActivity implements ResultView {

    /**
     * Kept so onDestroy can call g() on the same instance initStatusBar built; it stays null when
     * getStatusBarMode returns anything outside 0 to 3.
     */
    private ImmersionBar statusBarConfig;
    /**
     * The view and presenter are created at most once per instance: onCreate only calls the
     * factories while these fields are null, and onDestroy clears both.
     */
    private V view;
    private P presenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract void initView();

    /**
     * Returns null unless overridden, so for a positive code showCodeMessage throws on this view;
     * its catch then prints the stack trace instead of updating any view.
     */
    public View getStateView() {
        return null;
    }

    /**
     * May return null; onCreate then skips attachView, and getPresenter throws
     * ViewNotAttachedException.
     */
    protected abstract P createPresenter();
    protected abstract V createView();

    @Override
    protected void onCreate(@NonNull Bundle bundle) {
        // Runs before super.onCreate and before any layout exists, so views are not bound yet
        // here.
        beforeCreate();
        super.onCreate(bundle);
        setContentView(getLayoutId());
        CommonUtils.applyWindowTransitions(this);
        // Must follow setContentView, because ButterKnife finds the annotated views in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        if(presenter == null) {
            presenter = createPresenter();
        }
        if(view == null){
            view = createView();
        }
        // Attaching needs both objects; if either factory returns null, the presenter stays
        // unattached and no error is raised here.
        if(presenter != null && view != null) {
            presenter.attachView(view);
        }
        // initView runs after attachView, so it may call getPresenter; initData runs last, after
        // the status bar is configured.
        initView();
        initStatusBar();
        initData();
    }

    protected void initStatusBar() {
        // Mode 3 takes its color from getStatusBarColor; any other value outside 0 to 3 leaves the
        // status bar untouched.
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
            case 3: //自定义状态栏颜色
                statusBarConfig = ImmersionBar.with(this).c(true).a(false, 0.2f).a(getStatusBarColor());
                statusBarConfig.f();
                break;
        }
    }


    public void beforeCreate() {
    }

    public void initData() {

    }

    /**
     * Subclasses override this to pick a branch in initStatusBar; 0 selects the white style.
     */
    protected int getStatusBarMode() {
        return 0;
    }

    /**
     * Only read when getStatusBarMode returns 3, and it must be a color resource id.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 如果手势已开启，打开手势验证界面
        if (PreferenceStore.getPreferences().getBoolean("ISoUTtIME", false)
                && PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowGesture, false)
                && PreferenceStore.getUserId() != 0) {
            // Reached only when the "ISoUTtIME" flag, the gesture setting and a nonzero user id
            // all hold; the CHECK mode is sent as its ordinal, so the receiver must map the int
            // back.
            Intent intent = new Intent(this, GestureActivity.class);
            intent.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
            intent.putExtra("isFromSplash", false);
            startActivity(intent);
            // The flag is cleared after the launch, so later restarts skip the check until
            // something sets the flag again.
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
        // Hides the soft keyboard each time the activity leaves the foreground.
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
        if (presenter != null) {
            // The presenter is detached, then cleared, so a later getPresenter call throws instead
            // of returning a detached presenter.
            presenter.detachView();
            presenter = null;
        }
        if (view != null) {
            view = null;
        }
        if(statusBarConfig != null) {
            statusBarConfig.g();
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity, but the item still goes to super and is tracked, and the return
        // value comes from super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);

        return onOptionsItemSelected;
    }

    /**
     * Throws instead of returning null when createPresenter returned null or onDestroy has already
     * run.
     */
    public P getPresenter() throws ViewNotAttachedException {
        if (presenter == null) {
            throw new ViewNotAttachedException("Presenter is null");
        }
        return presenter;
    }

    /**
     * Container where toggleLoadingFragment adds the LoadingFragment; the layout must contain this
     * id.
     */
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    public void setShowing(boolean shouldShowing) {
        if(shouldShowing){
            try {
                setRefreshing2(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            toggleLoadingFragment(true);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        if(cancelable){
            try {
                setRefreshing2(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            toggleLoadingFragment(false);
        }
    }

    @Override
    public void showCodeMessage(int code, String message) {
        if (code > 0) {
            try {
                if (code >= 2) {
                    getStateView().setVisibility(View.VISIBLE);
                    // getStateView is called again for each use, so an override should return the
                    // same view every time.
                    if (getStateView() instanceof TextView) {
                        ((TextView) getStateView()).setText(code == 2 ? getString(R.string.no_data) : message);
                    }
                } else {
                    getStateView().setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (code < 0) {
            FragmentManager childFragmentManager = getSupportFragmentManager();
            LoadingFragment loadingFragment = (LoadingFragment) childFragmentManager.findFragmentByTag("tag_loading");
            if(loadingFragment != null){
                if(code == -2){ //无数据
                    loadingFragment.showNoData();
                }else {
                    if(code == -3) { //加载错误
                        loadingFragment.showMessage(message);
                    }else {
                        childFragmentManager.beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Returns null unless overridden; setRefreshing2 then throws on the postDelayed call, and its
     * callers catch that.
     */
    public SwipeRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * Waits 300 ms, then reads the layout's current state and calls setRefreshing only when the
     * state would change; for example, refreshing=true while already refreshing does nothing.
     */
    private void setRefreshing2(final boolean refreshing) {
        getRefreshLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!getRefreshLayout().isRefreshing() && refreshing) {
                        getRefreshLayout().setRefreshing(refreshing);
                    } else if (getRefreshLayout().isRefreshing() && !refreshing) {
                        getRefreshLayout().setRefreshing(refreshing);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * An existing tagged fragment is always removed; a new one is added only when none exists and
     * resumeData is true. commitAllowingStateLoss lets this run after state is saved, but the
     * change is then lost if the activity is restored.
     */
    private void toggleLoadingFragment(boolean resumeData) {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        Fragment fragment = childFragmentManager.findFragmentByTag("tag_loading");
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }else {
            if(resumeData){
                childFragmentManager.beginTransaction().add(getContainerId(), LoadingFragment.newInstance("",""), "tag_loading").commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onMessage(String message) {
        // showToast routes resource ids through here, so overriding onMessage changes both kinds
        // of message.
        ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }
}
