/*
 * Base fragment for MVP screens. onCreateView inflates the subclass layout, registers with
 * EventBus if useEventBus() is true, and binds views with ButterKnife. It then attaches a lazily
 * created view contract to a lazily created presenter and runs initListeners, initViews and
 * afterCreate in that order. The presenter and contract survive view recreation, and onDestroy
 * releases them along with the EventBus registration and the binding. Page-tracking start and end
 * calls are kept paired across resume, pause and hide/show, and are keyed by the runtime
 * subclass's simple class name.
 */
package com.jalvotro.android.comm;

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
import android.support.annotation.NonNull;

/**
 * 基础fragment的扩展 让其支持MVP架构，即将业务和逻辑的处理交给Presenter去处理
 */
public abstract class BaseBkFragment<V extends ViewContract, P extends BasePresenter<V>> extends Fragment {

    /**
     * Created once per fragment instance and reused across view recreations until onDestroy() clears it.
     * getPresenter() throws while it is null.
     */
    private P presenter;
    /**
     * Built by createView() on the first onCreateView, attached to the presenter on every later
     * view creation, and cleared together with the presenter in onDestroy.
     */
    private V mvpView;

    /**
     * 标记fragment是不是已经被隐藏
     */
    public boolean hidden;
    /**
     * 是否打开页面跟踪
     *
     * @see #onPause()
     * @see #onResume()
     */
    public boolean trackEnabled = true;

    //ButterKnife用的
    private Unbinder unbinder;

    /**
     * Views are bound before the hooks run, so injected fields are set when initListeners and
     * initViews use them. The presenter exists first, so those hooks can call getPresenter(). If
     * either factory returns null, attachView is skipped but the hooks still run.
     */
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);

        // onCreateView can run several times for one instance, and the instance stays registered
        // until onDestroy; the check stops a second pass from registering again, which EventBus
        // rejects.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //使用ButterKnife
        unbinder = ButterKnife.bind(this, root);
        // Only the first pass creates these; a recreated view reuses the same presenter and
        // contract and simply attaches them again.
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
        // Throws before the first onCreateView, after onDestroy, or when createPresenter()
        // returned null.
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
        // Checked directly rather than through useEventBus(), so it also covers an instance whose
        // view was never created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
        // detachView runs before the references are dropped; from here on getPresenter() throws
        // until a new onCreateView builds a fresh presenter.
        if (null != presenter) {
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
        // Skipped while hidden because onHiddenChanged already ended the page when it was hidden,
        // which keeps start and end calls paired; also skipped when trackEnabled is false or the
        // fragment has no activity.
        if (!hidden && trackEnabled && getActivity() != null) {
            trackPageStart();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    protected void trackPageStart() {
        // The page name is the runtime subclass's simple name, so a subclass called OrderFragment
        // reports "OrderFragment".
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
        // The flag is stored first so later onResume/onPause calls see the new state; this path
        // calls the tracking methods whatever trackEnabled is.
        this.hidden = hidden;
        if (hidden) {
            trackPageEnd();
        } else {
            trackPageStart();
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 布局文件的layout id，也就是R.layout.xxx
     * @return layout id
     */
    public abstract int getLayoutId();

    /**
     * @return 是否使用EventBus
     */
    protected abstract boolean useEventBus();

    /**
     * 创建视图，如果你的类继承于View Contract或其子类，可在此复写
     * @return 视图
     */
    protected abstract V createView();

    /**
     * 子类通过复写该方法创建自己的Presenter实体
     * @return presenter 子类Presenter的实例
     */
    protected abstract P createPresenter();

    /**
     * 预留 View 创建完成后，子类的回调
     */
    protected void afterCreate() {

    }

    /**
     * 初始化监听器对象
     */
    protected abstract void initListeners();

    /**
     * 初始化View
     */
    protected abstract void initViews();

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
