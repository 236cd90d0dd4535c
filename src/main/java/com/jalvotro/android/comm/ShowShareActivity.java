/*
 * Shows a bottom sheet of share targets over the current screen and reports the user's choice
 * through EventBus. initViews looks up the views, then initListeners reads the ShareBean extra
 * named "share", starts the sheet at state 5 and expands it 50 ms later, and bindPresenter wires
 * the buttons to onClick. A tap on a platform writes a platform number into the shared ShareBean,
 * logs an analytics click and posts the bean. Cancel and back post a ShareCancelEvent instead.
 * Every exit path runs hideBottomSheet and then finishes the activity 300 ms later on the same
 * Handler.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.ShareBean;

import org.greenrobot.eventbus.EventBus;

import android.support.annotation.NonNull;
import unnamed.ShareCancelEvent;
import unnamed.ToastUtil;

/**
 * 分享弹出界面
 */
public class ShowShareActivity extends BaseCompatActivity implements View.OnClickListener {
    private View wechatButton, wechatCircleButton, blogButton;
    private View cancelButton, sheetView;
    private Handler handler;
    /**
     * Read only in onBackPressed, where true adds a toast after the cancel event; nothing in this
     * class sets it.
     */
    private boolean showCancelToast;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private ShareBean shareBean;
    private String sharePage, sharePrefix;
    private ImmersionBar immersionBar;
    private View fetchFinishView;

    @Override
    public void parseIntent(Bundle saveInstanceState) {
        // initViews depends on this layout being set first, or its lookups return null.
        setContentView(R.layout.activity_show_share);
    }

    @Override
    public void initViews() {
        sheetView = findViewById(R.id.sheet);
        wechatButton = findViewById(R.id.wechat);
        wechatCircleButton = findViewById(R.id.wechat_circle);
        blogButton = findViewById(R.id.blog);
        cancelButton = findViewById(R.id.tv_cancel);
        fetchFinishView = findViewById(R.id.activity_fetch_finish);
    }

    @Override
    public void initListeners() {
        // Needs sheetView from initViews; BottomSheetBehavior.from throws IllegalArgumentException
        // if that view's layout params carry no BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(sheetView);
        handler = new Handler();
        // Without the bean there is nothing to post, so the activity closes at once and skips the
        // sheet setup.
        shareBean = getIntent().getParcelableExtra("share");

        if (shareBean != null) {
            sharePage = getString(R.string.share_page);
            sharePrefix = getString(R.string.share_pre);
        } else {
            finish();
            return;
        }

        // Starts the sheet at state 5 and moves it to STATE_EXPANDED on a 50 ms delayed post,
        // which runs only after this method has returned.
        bottomSheetBehavior.setState(5);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, 50);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // keep the sheet expanded while the user drags it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    @Override
    public void bindPresenter() {
        // fetchFinishView has no case in onClick, so tapping it only runs the shared close path
        // below the switch.
        wechatButton.setOnClickListener(this);
        wechatCircleButton.setOnClickListener(this);
        blogButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        fetchFinishView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Platforms are numbered 1, 2 and 3 for the wechat, wechat_circle and blog buttons; the
        // bean is the same instance that is then posted, so subscribers read the number from it.
        int id = v.getId();
        switch (id) {
            case R.id.wechat:
                // sharePrefix is used as a format string whose first specifier receives the
                // platform label; the result goes with sharePage and an empty string to
                // CommonUtils.buildElementProperties.
                CommonUtils.trackEvent("Click",
                        CommonUtils.buildElementProperties(String.format(sharePrefix, "微信好友"), sharePage, ""));
                shareBean.setPlatForm(1);
                EventBus.getDefault().post(shareBean);
                break;

            case R.id.wechat_circle:
                shareBean.setPlatForm(2);
                CommonUtils.trackEvent("Click",
                        CommonUtils.buildElementProperties(String.format(sharePrefix, "微信朋友圈"), sharePage, ""));
                EventBus.getDefault().post(shareBean);
                break;

            case R.id.blog:
                shareBean.setPlatForm(3);
                CommonUtils.trackEvent("Click",
                        CommonUtils.buildElementProperties(String.format(sharePrefix, "微博"), sharePage, ""));
                EventBus.getDefault().post(shareBean);
                break;

            case R.id.tv_cancel:
                EventBus.getDefault().post(new ShareCancelEvent());
                break;
        }
        // Runs for every tap, including views with no case, so any click closes the sheet and then
        // the activity.
        hideBottomSheet();

        // The finish waits 300 ms so the state change started by hideBottomSheet begins before the
        // activity goes away.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void hideBottomSheet() {
        // Changes state only when the sheet is expanded or settling; in any other state the call
        // does nothing.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ||
                bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
            bottomSheetBehavior.setState(5);
        }
    }

    @Override
    public void finish() {
        // Passing 0, 0 turns off the window transition, so the only visible exit is the sheet's
        // own movement.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        hideBottomSheet();
        EventBus.getDefault().post(new ShareCancelEvent());
        if (showCancelToast) {
            ToastUtil.show(this, getString(R.string.share_canceled));
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);
    }

    @Override
    protected void initStatusBar() {
        // The configured bar is kept in a field so onDestroy can call g on the same instance.
        immersionBar = ImmersionBar.with(this)
                .c(true)
                .f(isStatusBarDark())
                .a(true, 0.2f)
                .a(android.R.color.transparent);
        immersionBar.f();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against initStatusBar not having run before destruction.
        if (immersionBar != null) {
            immersionBar.g();
        }
    }
}
