/*
 * Abstract fragment base that inflates the subclass layout, registers with the default EventBus if
 * useEventBus() asks, and binds views with ButterKnife. It then calls initViews, initData and
 * afterViewCreated in that order. onDestroyView undoes the EventBus registration and the binding,
 * and drops the kept root view. Page tracking through AnalyticsHelper uses the concrete class's
 * simple name as the page name. It starts in onResume and onHiddenChanged(false) and ends in
 * onPause and onHiddenChanged(true). Every lifecycle override also reports to
 * SensorsDataAutoTrackHelper.
 */
package com.jalvotro.android.main.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import unnamed.AnalyticsHelper;
import android.support.annotation.Nullable;

/**
 * 基础 {@link Fragment} 类, 使用 ButterKnife 绑定视图
 *
 */
public abstract class BaseBKFragment extends Fragment {
    /**
     * When false, onResume and onPause skip page tracking; onHiddenChanged does not check it and
     * tracks anyway.
     */
    public boolean trackEnabled = true;
    /**
     * Holds the last value given to onHiddenChanged, so a resume or pause while hidden does not
     * start or end a page that onHiddenChanged already ended.
     */
    public boolean hidden;

    private Unbinder unbinder;

    /**
     * Kept so getView can return it; set in onCreateView and cleared in onDestroyView.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (useEventBus()) {
            // EventBus throws if the same subscriber registers twice, and onCreateView can run
            // again on the same instance after onDestroyView.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Binding comes before initViews so subclasses can already use their bound fields there.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initData();
        afterViewCreated();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whatever useEventBus() returns; the isRegistered check makes it a no-op for
        // fragments that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // After this, getView returns null until the next onCreateView.
        rootView = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // Skips tracking while hidden, because onHiddenChanged(false) starts the page when the
        // fragment is shown again.
        if (!hidden && trackEnabled && getActivity() != null) {
            startPageTrack();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    protected void startPageTrack() {
        // For a subclass named HomeFragment, the page recorded is "HomeFragment"; endPageTrack
        // uses the same name so the two calls pair up.
        AnalyticsHelper.pageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();

        if (!hidden && trackEnabled && getActivity() != null) {
            endPageTrack();
        }
    }

    @Nullable
    @Override
    public View getView() {
        // Returns the view kept from onCreateView; null before it runs and after onDestroyView.
        return rootView;
    }

    protected void endPageTrack() {
        AnalyticsHelper.pageEnd(this.getClass().getSimpleName());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Stored before tracking so that later onResume and onPause calls see the new state.
        this.hidden = hidden;

        if (hidden) {
            endPageTrack();
        } else {
            startPageTrack();
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 子类实现,在{@link #initData()}之后调用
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
     * 组件初始化
     */
    protected abstract void initViews();

    /**
     * 数据初始化
     */
    protected abstract void initData();

    /**
     * 获取xml布局文件id
     *
     * @return layout资源id
     */
    public abstract int getLayoutId();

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
