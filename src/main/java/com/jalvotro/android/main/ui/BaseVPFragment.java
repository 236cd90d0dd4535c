/*
 * Abstract fragment base for pages whose visibility comes from setUserVisibleHint. Views are found
 * by hand in bindViews instead of by ButterKnife. onCreateView inflates the layout, registers with
 * EventBus when useEventBus() is true, then calls bindViews, initViews, initData and
 * afterViewCreated in order. setUserVisibleHint updates hidden, starts or ends AnalyticsHelper
 * tracking if resumed, and triggers loadData when shown. onResume and onPause track only when
 * hidden is false. onDestroyView unregisters from EventBus after super.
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

public abstract class BaseVPFragment extends Fragment {
    public static final long SWITCH_DELAY_MILLIS = 300;
    public boolean trackEnabled = true;
    /**
     * Written only by setUserVisibleHint: true after a false hint and false after a true one, and
     * it starts out false.
     */
    public boolean hidden;
    protected boolean needLoad;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the returned view is added by the fragment manager.
        View view = inflater.inflate(getLayoutId(), container, false);
        if (useEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Subclasses assign their view fields here; initViews and initData run afterwards and rely
        // on them.
        bindViews(view);
        initViews();
        initData();
        afterViewCreated();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checks registration itself instead of asking useEventBus() again, so it only unregisters
        // when registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // Together with the hidden check, this keeps off-screen pages from being counted as
        // viewed.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            hidden = false;
            // When not yet resumed, tracking is left to onResume, which sees hidden false and
            // starts it.
            if (trackEnabled && isResumed())
                startPageTrack();
            // Runs on each switch to this page, even before onCreateView, so subclasses must allow
            // loadData without views.
            loadData();
        } else {
            hidden = true;
            // A page swiped away while resumed ends its tracking here; onPause then skips it
            // because hidden is now true.
            if (trackEnabled && isResumed())
                endPageTrack();
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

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

    /**
     * 在{@link #initData()}之后调用
     */
    protected void afterViewCreated() {
    }

    protected abstract void loadData();

    /**
     * 组件初始化
     */
    protected abstract void initViews();

    protected abstract void initData();

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only reported to SensorsData; hidden and tracking follow the visible hint instead.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
