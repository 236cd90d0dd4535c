/*
 * Shows one fund's detail screen: the fund code comes from the launching intent, the presenter
 * loads the detail and the collected state, and the results fill the title, the bottom buttons and
 * the tab chosen by fund type. The buy and auto-invest buttons first check a stored risk level
 * against the risk URL from the detail. When that check fails they show a dialog that can open the
 * risk review page; otherwise they route to the purchase screen. The activity registers on
 * EventBus in initViews and unregisters in onDestroy. While registered, share events tagged with
 * TAG start the share, and login events reload the collected state.
 */
package com.jalvotro.android.fund.ui.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BackPressHandler;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.FragmentTabManager;
import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.TipWithTitleDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.FundDetailTabProvider;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.vo.FundInfoVo;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.ShareBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import unnamed.FundDetailContract;
import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.FundDetailPresenter;
import unnamed.PreferenceStore;
import unnamed.ToolbarHelper;
import unnamed.IntentRouter;
import unnamed.CollectionUtils;
import unnamed.ToastUtil;
import unnamed.LoginEvent;

public class FundMainActivity extends BaseBkCompatActivity implements FundDetailContract.FundDetailView, ShareCallback, LoadingFragment.OnRetryListener {

    private static final String TAG = "FundMainActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_aip)
    TextView tvAip;
    @BindView(R.id.tv_collect_state)
    TextView tvCollectState;
    @BindView(R.id.cb_collect_state)
    CheckBox cbCollectState;
    @BindView(R.id.ll_collect_state)
    LinearLayout llCollectState;
    @BindView(R.id.ll_bottom)
    View llBottom;
    /**
     * Read from the "fundcode" extra and passed unchanged to every presenter load, the analytics
     * JSON and the purchase router; it is null if the extra is absent.
     */
    private String fundCode;
    private boolean isFixedInvest;
    private boolean isOpenFund;
    private FundDetailTabProvider adapter;
    private FragmentTabManager fragmentSwitcher;
    /**
     * Last loaded detail, null until showFundDetail runs; while null the share menu item does
     * nothing.
     */
    private FundDetailResp fundDetail;
    /**
     * Null until a detail is shown, and while empty the buy and auto-invest risk check is skipped
     * entirely.
     */
    private String riskUrl;

    @Override
    protected BasePresenter createPresenter() {
        return createFundPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_main;
    }

    /**
     * Overridable factory behind createPresenter; every presenter call here casts getPresenter()
     * to FundDetailPresenter, so an override must return that type.
     */
    protected FundDetailPresenter createFundPresenter() {
        return new FundDetailPresenter();
    }


    protected FundDetailContract.FundDetailView getView() {
        return this;
    }

    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    public void initViews() {
        fundCode = getIntent().getStringExtra("fundcode");

        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);

        adapter = new FundDetailTabProvider();
        // Tab 0 is selected before any data arrives; showLoading only reaches the current tab when
        // it is a LoadingFragment, and showFundDetail later switches to tab 1, 2 or 3.
        fragmentSwitcher = new FragmentTabManager(getSupportFragmentManager(), adapter, R.id.container);
        fragmentSwitcher.selectTab(0);

        // If the view is not attached, the exception is only printed and neither load runs, with
        // no later retry from here.
        try {
            ((FundDetailPresenter) getPresenter()).loadFundDetail(fundCode);
            ((FundDetailPresenter) getPresenter()).loadCollectedState(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        // Registered after the loads are requested; onDestroy checks isRegistered first, so it
        // only unregisters when this line has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onMessage(String msg) {
        // Null or empty messages are dropped instead of showing an empty toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show((Context) this, (CharSequence) msg);
        }
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_buy)
    public void buy(View view) {

        CommonUtils.trackViewClickSafe((Context) this, view, "基金详情_申购");
        // Risk gate: a stored level of 0 or below together with a non-empty riskUrl shows the
        // dialog instead of buying. For example, level 0 with a URL shows the dialog, while level
        // 3, or any level before the detail has set riskUrl, goes straight on.
        if (PreferenceStore.getInt2("risk_level") <= 0 && !TextUtils.isEmpty(riskUrl)) {
            showRiskDialog(riskUrl);
        } else {

            Fragment currentFragment = fragmentSwitcher.getCurrentFragment();
            // Defaults to true and is only overridden when the current tab's fragment implements
            // BackPressHandler. It is passed as the last router argument; buy passes false as the
            // third argument where aip passes true.
            boolean needsMockTrack = true;
            if (currentFragment instanceof BackPressHandler) {
                needsMockTrack = ((BackPressHandler) currentFragment).canHandle();
            }

            IntentRouter.startBuyFundActivityChecked(FundMainActivity.this, fundCode, false, needsMockTrack);
        }
    }

    public void showRiskDialog(String url) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Any dialog already shown under the same tag is dismissed first, so repeated taps do not
        // stack risk dialogs.
        TipWithTitleDialogFragment dialogFragment = (TipWithTitleDialogFragment) supportFragmentManager.findFragmentByTag("tag_fix_tip");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        TipWithTitleDialogFragment dialog =
                TipWithTitleDialogFragment.newInstance(
                        getString(R.string.risk_tip_title),
                        getString(R.string.risk_tip_content),
                        getString(R.string.go_review),
                        getString(R.string.cancel));
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // at the cost of the dialog not being restored.
        transaction.add(dialog, "tag_fix_tip").commitAllowingStateLoss();


        if (dialog != null) {
            // The first listener only dismisses. The second dismisses and, when url is non-empty,
            // opens the review page in BrowerActivity with a token and title refresh.
            dialog.setButtonListeners(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    if (TextUtils.isEmpty(url)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    Intent i = new Intent(v.getContext(), BrowerActivity.class);
                    i.putExtra("url", url);//加载风险测评

                    i.putExtra("exitTip", false);
                    i.putExtra("isNeesToken", true);
                    i.putExtra("refresh_title", true);
                    // Started with request code 1, which onActivityResult does not match, so
                    // returning from the review page only passes through to super.
                    startActivityForResult(i, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @OnClick(R.id.tv_aip)
    public void aip(View view) {

        // Same risk gate as buy, but here the analytics click is tracked after routing rather than
        // before.
        Fragment currentFragment = fragmentSwitcher.getCurrentFragment();
        if (PreferenceStore.getInt2("risk_level") <= 0 && !TextUtils.isEmpty(riskUrl)) {
            showRiskDialog(riskUrl);
        } else {

            boolean needsMockTrack = true;
            if (currentFragment instanceof BackPressHandler) {
                needsMockTrack = ((BackPressHandler) currentFragment).canHandle();
            }
            IntentRouter.startBuyFundActivityChecked(FundMainActivity.this, fundCode, true, needsMockTrack);
        }

        CommonUtils.trackViewClickSafe((Context) this, view, "基金详情_定投");
    }

    @OnClick(R.id.ll_collect_state)
    public void collect(View view) {

        CommonUtils.trackViewClickSafe((Context) this, view, "基金详情_收藏");
        try {
            ((FundDetailPresenter) getPresenter()).onCollectClick(this, fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFundDetail(FundDetailResp detail) {
        llBottom.setVisibility(View.VISIBLE);
        fundDetail = detail;
        // A detail without a fund skips all view updates and shows the no_data text through the
        // loading tab.
        FundInfoVo fund = detail.getFund();

        //事件
        JSONObject fundJson = createFundJson(fundCode);
        if (fund != null) {
            try {
                fundJson.put("fundname", fund.getFundsname());
                List<String> labelList = detail.getLabelList();
                // The first non-empty label containing "型" becomes fund_type. For example, ["高风险",
                // "股票型"] gives "股票型"; if none match, null is put, which JSONObject treats as
                // removing the key.
                if (!CollectionUtils.isEmpty(labelList)) {
                    String labelType = null;
                    for (String label : labelList) {
                        if (!TextUtils.isEmpty(label) && label.contains("型")) {
                            labelType = label;
                            break;
                        }
                    }
                    fundJson.put("fund_type", labelType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String fund_type = fund.getFund_type();
            // The adapter receives the detail before a tab is selected, so the newly selected tab
            // fragment can read it.
            adapter.setFundDetail(detail);
            //跳转
            if ("0".equals(fund_type)) {
                isOpenFund = true;
                fragmentSwitcher.selectTab(3);
                tvBuy.setText(R.string.confirm_buy);
            } else if ("6".equals(fund_type) || "11".equals(fund_type)) {
                isFixedInvest = true;
                fragmentSwitcher.selectTab(2);
            } else {
                fragmentSwitcher.selectTab(1);
            }

            title.setText(String.format(getString(R.string.kh_occupy), fund.getFundsname(), fund.getFund_code()));

            // Buying is enabled only when status is exactly 1; auto-invest is shown only when
            // is_auto_invest is exactly 1.
            if (1 != fund.getStatus()) {
                tvBuy.setEnabled(false);

            } else {
                tvBuy.setEnabled(true);
            }
            if (1 != fund.getIs_auto_invest()) {
                //不能定投
                tvAip.setVisibility(View.GONE);

            } else {
                tvAip.setVisibility(View.VISIBLE);
            }

            // Set on every successful detail, so later buy and auto-invest taps apply the risk
            // gate with the newest URL.
            riskUrl = detail.getRiskUrl();
            CommonUtils.trackEvent("fund_pageview", fundJson);
        } else {
            showLoading(getString(R.string.no_data));
        }

    }

    /**
     * Returns null if the put throws, in which case the caller's JSONException catch covers the
     * following puts.
     */
    private JSONObject createFundJson(String fundCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fundcode", fundCode);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void disableBuy(boolean needsHideBottomPanel) {
        tvBuy.setEnabled(false);
    }

    @Override
    public void showLoading(final String msg) {
        // Posted to the UI thread through a view, and the current tab is looked up only when it
        // runs. If that tab is not a LoadingFragment, the message is dropped; otherwise this
        // activity becomes its retry listener.
        tvAip.post(new Runnable() {
            @Override
            public void run() {
                Fragment currentFragment = fragmentSwitcher.getCurrentFragment();
                if (currentFragment != null && currentFragment instanceof LoadingFragment) {
                    LoadingFragment fragment = (LoadingFragment) currentFragment;
                    fragment.setOnRetryListener((LoadingFragment.OnRetryListener) FundMainActivity.this);
                    fragment.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void setCollected(boolean isCollected) {
        cbCollectState.setChecked(isCollected);
    }

    @Override
    public void onRetry() {
        // Retry reloads only the detail, not the collected state.
        try {
            ((FundDetailPresenter) getPresenter()).loadFundDetail(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detail_currency_change, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Sharing needs a loaded detail; the share fields come straight from the response.
        if (id == R.id.action_share) {
            CommonUtils.trackMenuItemClick(this,item,0,"基金详情_分享");
            if (fundDetail != null) {
                shareFund(fundDetail.getShareTitle(),fundDetail.getShareContent(),fundDetail.getShareIcon(),fundDetail.getShareLink());
            }
        }

        // The superclass result is kept so the analytics menu tracking can run before returning
        // it.
        boolean b = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return b;
    }

    public void shareFund(String title, String desc, String imgUrl, String url) {
        // TAG is passed as the share origin; onEvent(ShareBean) compares getFrom against TAG so
        // only shares started from this screen are completed here.
        ShareHelper.startShareActivity(this, title, desc, imgUrl, url, TAG);
    }

    /**
     * The share result callbacks take no action on success, cancel or error.
     */
    @Override
    public void onShareSuccess() {

    }

    @Override
    public void onShareCancel() {

    }

    @Override
    public void onShareError() {

    }

    @Subscribe
    public void onEvent(ShareBean shareBean) {
        if (TAG.equals(shareBean.getFrom())) {
            ShareHelper.shareByUmeng(this, shareBean, this);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        try {
            ((FundDetailPresenter) getPresenter()).loadCollectedState(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1230 with RESULT_OK and non-null data closes this screen; every result
        // still reaches super.
        if (requestCode == 1230) {
            if (resultCode == RESULT_OK && data != null) {
                finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
