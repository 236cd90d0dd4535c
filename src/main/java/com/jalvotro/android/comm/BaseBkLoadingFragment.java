/*
 * Fragment base with the same MVP lifecycle as the plain fragment base: lazy presenter and
 * contract, EventBus, ButterKnife and paired page tracking. It also implements ResultView so a
 * presenter can drive loading UI. There are two loading surfaces. One is a SwipeRefreshLayout plus
 * a status view, both supplied by subclass overrides that return null by default. The other is a
 * LoadingFragment child added under the tag "tag_loading" into getContainerId(). setShowing,
 * setCancelable and showCodeMessage route to one surface or the other, and exceptions from missing
 * overrides are caught and printed rather than thrown.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.AnalyticsHelper;
import android.support.annotation.NonNull;
import unnamed.ToastUtil;

/**
 * 让持loadingFragment的界面与Presenter实现loading回调 防止在view中再持有loading逻辑
 *
 */
public abstract class BaseBkLoadingFragment<P extends BasePresenter<V>, V extends ViewContract> extends Fragment
    implements ResultView {
    /**
     * Kept across view recreations until onDestroy() clears it. getPresenter() throws while it is null.
     */
    private P presenter;
    /**
     * Built once per instance by createView() and reattached to the presenter on every view
     * creation.
     */
    private V mvpView;
    /**
     * Written by onHiddenChanged; while true, onResume and onPause skip page tracking.
     */
    public boolean hidden;
    /**
     * Set to false to suppress the tracking calls made from onResume and onPause; hide/show
     * tracking does not read it.
     */
    public boolean trackEnabled = true;

    //ButterKnife用的
    private Unbinder unbinder;

    /**
     * Views are bound and the presenter exists before initListeners, initViews and afterCreate
     * run, so those hooks can use injected fields and getPresenter().
     */
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);

        // This method runs again after each view recreation while the instance stays registered
        // until onDestroy, so registration is guarded.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //使用ButterKnife
        unbinder = ButterKnife.bind(this, root);
        // Reused across view recreations; attachView runs again on each pass and is skipped if
        // either factory returned null.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (mvpView == null) {
            mvpView = createView();
        }
        if (null != presenter && null != mvpView) {
            presenter.attachView(mvpView);
        }

        initListeners();
        initViews();
        afterCreate();
        return root;
    }

    /**
     * 获取当前的Presenter 如果使用Presenter需要检查是否为空
     * @return presenter
     * @throws ViewNotAttachedException presenter为空
     */
    public P getPresenter() throws ViewNotAttachedException {
        if (presenter == null) {
            throw new ViewNotAttachedException("Presenter is null");
        }
        return presenter;
    }

    /**
     * 注销EventBus，解绑ButterKnife并释放Presenter
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
        if (null != presenter) {
            // Detached before the references are cleared so the presenter drops its view;
            // getPresenter() throws from here on.
            presenter.detachView();
            presenter = null;
            mvpView = null;
        }
    }

    /**
     * 页面统计
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a hidden fragment that resumes does not reopen a page that
        // onHiddenChanged already closed.
        if (!hidden && trackEnabled && getActivity() != null) {
            trackPageStart();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    protected void trackPageStart() {
        AnalyticsHelper.pageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!hidden && trackEnabled && getActivity() != null) {
            trackPageEnd();
        }
    }

    protected void trackPageEnd() {
        AnalyticsHelper.pageEnd(this.getClass().getSimpleName());
    }

    /**
     * 当fragment隐藏时进行页面统计回调
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            trackPageEnd();
        } else {
            trackPageStart();
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setShowing(boolean isShowing) {
        // true posts a request to start the swipe spinner. false calls
        // toggleLoadingFragment(true), which removes an attached LoadingFragment or, if none is
        // attached, adds one. With the default null getSwipeRefreshLayout(), the true branch
        // throws a NullPointerException that the catch prints.
        if (isShowing) {
            try {
                setSwipeRefreshing(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toggleLoadingFragment(true);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // true posts a request to stop the swipe spinner; false only removes an attached
        // LoadingFragment, because toggleLoadingFragment(false) never adds one.
        if (cancelable) {
            try {
                setSwipeRefreshing(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toggleLoadingFragment(false);
        }
    }

    /**
     * code大于0时处理状态view：1隐藏，2显示无数据，其他显示msg；
     * code小于0时处理loadingFragment：-2显示无数据，-3显示msg，其他移除
     *
     * @param code 加载码
     * @param msg  提示信息
     */
    @Override
    public void showCodeMessage(int code, String msg) {
        // Examples: code 1 hides the status view, 2 shows it with the no_data string, and 5 shows
        // it with msg. -2 and -3 update an attached LoadingFragment, -1 removes it, and 0 does
        // nothing. Text is set only when the status view is a TextView.
        if (code > 0) {
            // getStatusView() returns null unless overridden, so the resulting exception is caught
            // and printed here.
            try {
                if (code >= 2) {
                    getStatusView().setVisibility(View.VISIBLE);
                    if (getStatusView() instanceof TextView) {
                        ((TextView) getStatusView()).setText(code == 2 ? getString(R.string.no_data) : msg);
                    }
                } else {
                    getStatusView().setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (code < 0) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            LoadingFragment loadingFragment = (LoadingFragment) fragmentManager.findFragmentByTag("tag_loading");
            // With no loading child attached there is nothing to update, so negative codes are
            // ignored.
            if (loadingFragment == null) {
                return;
            }

            if (code == -2) {
                loadingFragment.showNoData();
            } else if (code == -3) {
                loadingFragment.showMessage(msg);
            } else {
                // commitAllowingStateLoss lets the removal go through even after the host state is
                // saved, where commit() would throw.
                fragmentManager.beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
            }
        }
    }

    private void setSwipeRefreshing(final boolean isShowing) {
        // getSwipeRefreshLayout() is called here outside the runnable's try, so a null layout
        // throws to the caller. The change itself is applied 10 ms later, inside the runnable.
        getSwipeRefreshLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The current state is compared first so repeated requests change nothing:
                    // asking to show while already refreshing, or to hide while idle, is a no-op.
                    if (!getSwipeRefreshLayout().isRefreshing() && isShowing) {
                        getSwipeRefreshLayout().setRefreshing(true);
                    } else if (getSwipeRefreshLayout().isRefreshing() && !isShowing) {
                        getSwipeRefreshLayout().setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 10);
    }

    private void toggleLoadingFragment(boolean show) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_loading");
        // An attached loading child is removed whatever show says. Only when none is attached and
        // show is true is a new one added into getContainerId(), under the same tag that
        // showCodeMessage looks up.
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();

        } else if (show) {
            fragmentManager.beginTransaction().add(getContainerId(), LoadingFragment.newInstance("", ""),
                "tag_loading").commitAllowingStateLoss();
        }
    }

    @Override
    public void onMessage(String message) {
        // Every presenter message surfaces as a toast; showToast resolves a string resource and
        // routes through here.
        ToastUtil.show(getContext(), message);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    public abstract int getLayoutId();

    protected abstract boolean useEventBus();

    protected abstract void initViews();

    protected abstract V createView();

    protected abstract P createPresenter();

    protected void afterCreate() {
    }

    protected abstract void initListeners();

    /**
     * 下拉刷新控件，由子类重写提供
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    /**
     * LoadingView的容器 如果是根节点的id，请在子类中重写
     */
    public int getContainerId() {
        // Defaults to the design support library's container id; subclasses whose layout lacks a
        // view with that id override this.
        return android.support.design.R.id.container;
    }

    /**
     * 状态提示的view，由子类重写提供
     */
    public View getStatusView() {
        return null;
    }

    /**
     * 在这里插入sensorsdata的埋点
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * 在这里插入sensorsdata的埋点
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
