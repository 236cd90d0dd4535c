/*
 * Abstract fragment base that inflates getLayoutId() and registers with EventBus when
 * useEventBus() is true. It passes the view to bindViews for manual lookups, then calls initViews,
 * initListeners and afterViewCreated in that order. No view reference is kept here, and
 * onDestroyView only removes the EventBus registration, before calling super. AnalyticsHelper page
 * tracking uses the class's simple name. It starts on resume or when shown and ends on pause or
 * when hidden, gated by the public hidden and trackEnabled flags. The SensorsData helper receives
 * the same lifecycle events.
 */
package com.jalvotro.android.main.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import unnamed.AnalyticsHelper;
import android.support.annotation.Nullable;

/**
 * 基础 {@link Fragment} 类
 *
 */
public abstract class BaseFragment extends Fragment {
    /**
     * When false, only the onResume and onPause tracking is skipped; onHiddenChanged still starts
     * and ends pages.
     */
    public boolean trackEnabled = true;
    /**
     * Set only by onHiddenChanged, and read on resume and pause so a hidden fragment does not open
     * a page.
     */
    public boolean hidden;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(getLayoutId(), container, false);
        if (useEventBus()) {
            // Guards against a second register of the same subscriber, which EventBus rejects with
            // an exception when the view is recreated.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // bindViews must fill the view fields before initViews and initListeners use them.
        bindViews(view);
        initViews();
        initListeners();
        afterViewCreated();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so that no event is delivered to the fragment during view
        // teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // getActivity() is checked so tracking only runs while the fragment is attached to a host.
        if (!hidden && trackEnabled && getActivity() != null) {
            startPageTrack();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    protected void startPageTrack() {
        AnalyticsHelper.pageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();

        if (!hidden && trackEnabled && getActivity() != null) {
            endPageTrack();
        }
    }

    protected void endPageTrack() {
        AnalyticsHelper.pageEnd(this.getClass().getSimpleName());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Saved first so that the next onPause or onResume respects the new visibility.
        this.hidden = hidden;

        // Shown and hidden pairs map to start and end calls, so hiding a resumed fragment closes
        // its page right away.
        if (hidden) {
            endPageTrack();
        } else {
            startPageTrack();
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 组件初始化
     */
    protected abstract void initViews();

    /**
     * 在{@link #initListeners()}之后调用
     */
    protected void afterViewCreated() {
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 绑定组件事件
     */
    protected abstract void initListeners();

    /**
     * 获取xml布局文件id
     *
     * @return layout资源id
     */
    public abstract int getLayoutId();

    /**
     * 绑定组件
     *
     * @param view view
     */
    protected abstract void bindViews(View view);

    /**
     * 是否使用EventBus
     *
     * @return 是否使用
     */
    protected abstract boolean useEventBus();

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
