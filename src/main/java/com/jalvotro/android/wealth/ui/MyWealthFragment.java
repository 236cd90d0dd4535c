/*
 * Drives the "my wealth" tab: it shows holdings, profit figures and rates, shows login and
 * register prompts when logged out, and offers a checkbox that masks amounts, pull-to-refresh and
 * entries to records, favourites, fund and broker lists. A WealthPresenterImpl from
 * createPresenter loads data and answers through the WealthView callbacks showMyWealth,
 * showAccountInfo, showAdBanners and showTokenExpired. trackPageStart decides whether to load,
 * using the shared flags firstLoad, needRefresh and accountLoaded plus a 12-hour window on
 * lastRefreshTime. EventBus events only set these flags, so a reload waits until the page next
 * starts. The wealthVo field holds the last load, so the mask toggle and the hold detail screen
 * reuse it without another request.
 */
package com.jalvotro.android.wealth.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.RegisterActivity;
import com.jalvotro.android.comm.AdDialogFragment;
import com.jalvotro.android.comm.BaseBkFragment;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.GainLossTipDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.finance.ui.BrokerProductListActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.ui.myWealth.MyCollectActivity;
import com.jalvotro.android.fund.view.dialog.UpgradeDialog;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.v42.ui.AccountBigPayUI42;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.ShareBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityLauncher;
import unnamed.CollectionUtils;
import unnamed.LoginEvent;
import unnamed.BuyFundEvent;
import unnamed.PreferenceStore;
import unnamed.RemindEvent;
import unnamed.ShareHelper;
import unnamed.ToastUtil;
import unnamed.UpdateEvent;
import unnamed.WealthPresenterImpl;
import unnamed.WealthView;

public class MyWealthFragment extends BaseBkFragment implements WealthView,
        SwipeRefreshLayout.OnRefreshListener,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.fund_wealth)
    LinearLayout fundWealth;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.top_profit)
    TextView topProfit;
    @BindView(R.id.tv_profit_label)
    TextView tvProfitLabel;
    @BindView(R.id.tv_profits_rate)
    TextView tvProfitsRate;
    @BindView(R.id.cb_visible)
    CheckBox cbVisible;
    @BindView(R.id.tv_yestoday_profits)
    TextView tvYestodayProfits;
    @BindView(R.id.tv_total_profits)
    TextView tvTotalProfits;
    @BindView(R.id.tv_fund_wealth)
    TextView tvFundWealth;
    @BindView(R.id.tv_broker_wealth)
    TextView tvBrokerWealth;
    @BindView(R.id.login)
    LinearLayout login;
    @BindView(R.id.trade_record)
    LinearLayout tradeRecord;
    @BindView(R.id.my_collection)
    LinearLayout myCollection;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_total_profits_rate)
    TextView tvTotalProfitsRate;
    @BindView(R.id.tv_yestoday_profits_rate)
    TextView tvYestodayProfitsRate;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    public static final String TAG = "MyWealthFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private final int loginRequestCode = 2052;
    private final int refreshRequestCode = 9652;

    private String paramOne;
    private String paramTwo;

    /**
     * Starts at 0, so the first trackPageStart always sees an elapsed time of at least 12 hours.
     * It is restamped after each render and in trackPageEnd.
     */
    private long lastRefreshTime;

    /**
     * Last data delivered to showMyWealth. It stays null until a load arrives and is reused by the
     * mask toggle and by holdDetail.
     */
    private MyWealthVO wealthVo;

    private String yestodayProfitFormat;

    private String totalProfitFormat;

    private String yestodayRateFormat;

    private String totalProfitRateFormat;

    private String zeroText;

    /**
     * Push count from the last visible render; 0 if the server value is missing or not an integer.
     */
    private int pushNum;

    private String bankUrl;

    /**
     * Kept so trackPageStart can show the banners again after they arrive while the page is
     * hidden.
     */
    private List<AdInfoVO> adList;

    private String profitRateFormat;
    private String invisibleRateText;
    private String noneText;
    private String starsText;
    private int upgradeRequestCode = 23223;

    /**
     * Taken from showAccountInfo and later read inside the upgrade dialog's callback.
     */
    private int accountId;

    private String showType;
    /**
     * Set by showAccountInfo and cleared by LoginEvent; while false, each trackPageStart requests
     * account info again.
     */
    private boolean accountLoaded;

    public MyWealthFragment() {
    }

    /**
     * The two arguments travel in the fragment's argument bundle so they survive recreation;
     * onCreate reads them back into paramOne and paramTwo.
     */
    public static MyWealthFragment newInstance(String param1, String param2) {
        MyWealthFragment fragment = new MyWealthFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramOne = getArguments().getString(ARG_PARAM1);
            paramTwo = getArguments().getString(ARG_PARAM2);
        }
    }


    protected WealthPresenterImpl newPresenter() {
        return new WealthPresenterImpl();
    }


    /**
     * The format and placeholder strings are loaded before showMyWealth(null), which uses them to
     * draw placeholders: noneText when logged out, zeroText when logged in and amounts are
     * visible.
     */
    @Override
    protected void initListeners() {
        if (CommonUtils.isLogin()) {
            updateLoginState(true);
        } else {
            updateLoginState(false);
        }

        yestodayProfitFormat = getString(R.string.yestoday_profits_occupy);
        yestodayRateFormat = getString(R.string.yestoday_profits_rate_occupy);

        totalProfitFormat = getString(R.string.total_profits_occupy);
        totalProfitRateFormat = getString(R.string.total_profits_rate_occupy);

        zeroText = getString(R.string.zero_dot_zero_zero);
        starsText = getString(R.string.stars);
        noneText = getString(R.string.none);
        profitRateFormat = getString(R.string.year_hold_profits_rate_mh_occupy);
        invisibleRateText = getString(R.string.invisible_year_hold_rate);

        // One span instance is applied to both labels, each time across the whole text, to
        // underline them.
        UnderlineSpan span = new UnderlineSpan();
        SpannableString string = new SpannableString(getString(R.string.login));
        string.setSpan(span, 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvLogin.setText(string);

        string = new SpannableString(getString(R.string.register));
        string.setSpan(span, 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvRegister.setText(string);

        showMyWealth(null);

        // Ad banners are requested once here, independent of login; trackPageStart only shows the
        // stored list again.
        try {
            ((WealthPresenterImpl) getPresenter()).loadAdBanner();
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh is disabled while logged out, so the swipe cannot start a wealth load
     * without a session.
     */
    private void updateLoginState(boolean loggedIn) {
        if (loggedIn) {
            login.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            tvProfitLabel.setVisibility(View.VISIBLE);
            topProfit.setVisibility(View.VISIBLE);
            cbVisible.setVisibility(View.VISIBLE);
            tvProfitsRate.setVisibility(View.VISIBLE);
            swipe.setEnabled(true);
        } else {
            login.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            tvProfitLabel.setVisibility(View.GONE);
            topProfit.setVisibility(View.GONE);
            cbVisible.setVisibility(View.GONE);
            tvProfitsRate.setVisibility(View.GONE);
            swipe.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_wealth;
    }

    @Override
    protected void initViews() {
        cbVisible.setOnCheckedChangeListener(this);
        swipe.setOnRefreshListener(this);
    }

    /**
     * Logged-out taps open login instead, and the click is tracked either way.
     */
    @OnClick(R.id.trade_record)
    public void tradeRecord(View view) {
        if (getActivity() != null) {
            if (CommonUtils.isLogin()) {
                ActivityLauncher.startActivityByClass((Context) getActivity(), TradeRecordActivity.class, 115);
            } else {
                ActivityLauncher.startLoginWithType(getContext());
            }
            CommonUtils.trackViewClickSafe((Context) getActivity(), view, "我的_交易记录");
        }
    }

    @OnClick(R.id.my_collection)
    public void myCollection(View view) {
        if (getActivity() != null) {
            if (CommonUtils.isLogin()) {
                ActivityLauncher.startActivityByClass((Context) getActivity(), MyCollectActivity.class, 121);
            } else {
                ActivityLauncher.startLoginWithType(getContext());
            }
            CommonUtils.trackViewClickSafe(getContext(), view, "我的_我的收藏");
        }
    }

    /**
     * Unlike the other entries, the click is tracked before the login check.
     */
    @OnClick(R.id.fund_wealth)
    public void fundWealth(View view) {
        if (getActivity() != null) {
            CommonUtils.trackViewClickSafe((Context) getActivity(), view, "我的_基金");
            if (CommonUtils.isLogin()) {
                ActivityLauncher.startActivityByClass((Context) getActivity(), MyWealthFundActivity.class, 103);
            } else {
                ActivityLauncher.startLoginWithType(getContext());
            }

        }
    }

    @OnClick(R.id.login)
    public void login(View view) {
        CommonUtils.trackViewClickSafe(getContext(), view, "我的_登录");
        ActivityLauncher.startLoginWithType(getContext());
    }

    @OnClick({R.id.tv_register, R.id.tv_tip})
    public void register(View view) {
        CommonUtils.trackViewClickSafe(getContext(), view, "我的_注册");
        Intent intent = new Intent(getContext(), RegisterActivity.class);
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    /**
     * Passes the three raw amount strings through unchanged; HoldDetailActivity derives principal
     * from them.
     */
    @OnClick({R.id.top_profit, R.id.tv_profit_label})
    public void holdDetail(View view) {
        if (getActivity() != null) {
            // wealthVo stays null until a load arrives, so taps before that do nothing.
            if (wealthVo == null) {
                return;
            }
            if (CommonUtils.isLogin()) {
                CommonUtils.trackViewClickSafe((Context) getActivity(), view, "我的_在持资金明细");

                Intent intent = new Intent(getContext(), HoldDetailActivity.class);
                intent.putExtra("wealth", wealthVo.getMyWealth());
                intent.putExtra("frozen", wealthVo.getFrozenWealth());
                intent.putExtra("profit", wealthVo.getTotalHoldProfit());
                startActivity(intent);

            } else {
                ActivityLauncher.startLoginWithType(getContext());
                CommonUtils.trackEvent(getString(R.string.click_event), CommonUtils.buildElementProperties(getString(R.string.sc_my_wealth_hold_detail), getString(R.string.my_wealth), getString(R.string.sc_login)));
            }
        }
    }

    /**
     * Tracks the click under the same label as holdDetail.
     */
    @OnClick({R.id.tv_broker_wealth})
    public void brokerWealth(View view) {
        if (getActivity() != null) {
            if (CommonUtils.isLogin()) {
                CommonUtils.trackViewClickSafe((Context) getActivity(), view, "我的_在持资金明细");

                startActivity(new Intent(getContext(), BrokerProductListActivity.class));
            } else {
                ActivityLauncher.startLoginWithType(getContext());
                CommonUtils.trackEvent(getString(R.string.click_event), CommonUtils.buildElementProperties(getString(R.string.sc_my_wealth_hold_detail), getString(R.string.my_wealth), getString(R.string.sc_login)));
            }
        }
    }

    /**
     * Opens bankUrl in the in-app browser; the extras ask it to pass the token, skip the exit
     * prompt and refresh its title.
     */
    @OnClick({R.id.tv_fund_bank})
    public void bank(View view) {
        if (CommonUtils.isLogin()) {
            // bankUrl is set only by a wealth load. Until then, a logged-in tap does nothing.
            if (!TextUtils.isEmpty(bankUrl)) {
                Intent intent = new Intent(getContext(), BrowerActivity.class);
                intent.putExtra("url", bankUrl);
                intent.putExtra("exitTip", false);
                intent.putExtra("isNeesToken", true);
                intent.putExtra("refresh_title", true);
                startActivity(intent);
            }
        } else {
            ActivityLauncher.startLoginWithType(getContext());
        }
    }

    /**
     * Saves the response globally, records the fund-card and trade-password flags, then offers an
     * upgrade dialog when valiType is 0, openAccountType is non-zero and showvailtype is "1". An
     * account of null stops after the flags.
     */
    @Override
    public void showAccountInfo(AccountInfoResp resp) {
        YLCFApplicationLike.getInstance().saveAccountInfo(resp);

        accountLoaded = true;

        if (resp.getFundBank() != null && !TextUtils.isEmpty(resp.getFundBank().getBankBook())) {
            PreferenceStore.putBoolean2("bound_fund_card", true);
        }
        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, resp.getHasTranPwd());

        TranAccount account = resp.getAccount();
        if (account == null) {
            return;
        }
        accountId = account.getAccount_id();
        showType = account.getShowvailtype();
        if (account.getValiType() == 0 && account.getOpenAccountType() != 0 && showType != null && showType.equals("1")) {
            String tips = getResources().getString(R.string.wealth_update);
            UpgradeDialog dialog = new UpgradeDialog(getActivity(),
                    tips, "取消", "马上升级", upgradeRequestCode, new BuyEventHandler() {
                @Override
                public void dispatchEvent(int resultCode, Object... objs) {
                    if (resultCode == 2) {
                        ActivityLauncher.startActivityByClass((Context) getActivity(), AccountBigPayUI42.class, 101);
                    }
                    if (objs[0] != null && objs[0] instanceof String && ((String) objs[0]).equals("true") && getActivity() != null) {
                        try {
                            ((WealthPresenterImpl) getPresenter()).runFundOperation(getActivity(), accountId);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onMessage(String msg) {
        if (!TextUtils.isEmpty(msg) && getContext() != null) {
            ToastUtil.show(getContext(), (CharSequence) msg);
        }
    }

    /**
     * Order matters. Logged out shows noneText. Null data while visible shows zeroText. Remind
     * items pop a gain/loss dialog. Masked shows stars. Only then is the data rendered. For
     * example, hiding and then showing again: onCheckedChanged passes the stored wealthVo back in,
     * and the full render below runs with it.
     */
    @Override
    public void showMyWealth(MyWealthVO wealthVo) {
        hideProgress();

        if (!CommonUtils.isLogin()) {
            showAllValues(noneText);
            return;
        }

        if (wealthVo == null && amountVisible) {
            showAllValues(zeroText);
            return;
        }

        if (wealthVo != null) {
            List<MyWealthVO.RemindBean> list = wealthVo.getRemaindList();
            if (!CollectionUtils.isEmpty(list)) {
                FragmentManager fm = getChildFragmentManager();
                // An existing tip dialog is dismissed first, so at most one with this tag is
                // shown. commitNow adds it immediately, even after state is saved.
                GainLossTipDialogFragment dialog = (GainLossTipDialogFragment) fm.findFragmentByTag("tag_gain_loss_tip");
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = GainLossTipDialogFragment.newInstance((ArrayList<MyWealthVO.RemindBean>) list);
                fm.beginTransaction().add(dialog, "tag_gain_loss_tip").commitNowAllowingStateLoss();
            }

        }

        // New data is kept while hidden, so toggling back re-renders the latest load.
        if (!amountVisible) {
            // The identity check skips restamping when the stored object is passed back in by the
            // mask toggle, so only a fresh load resets the refresh flags.
            if (wealthVo != null && wealthVo != this.wealthVo) {
                this.wealthVo = wealthVo;
                bankUrl = wealthVo.getBankFinancing();
                needRefresh = false;
                firstLoad = false;
                lastRefreshTime = System.currentTimeMillis();
            }
            showAllValues(starsText);
            tvProfitsRate.setText(invisibleRateText);
            return;
        }

        // wealthVo is non-null from here, since the null-and-visible case and the masked case have
        // already returned.
        this.wealthVo = wealthVo;

        setAmountText(tvFundWealth, wealthVo.getFundtotalWealth());
        setAmountText(tvBrokerWealth, wealthVo.getBrokerWealth());
        setAmountText(topProfit, wealthVo.getMyWealth());

        setAmountText(tvProfitsRate, String.format(profitRateFormat, wealthVo.getHoldPct()));

        // Reset first so a failed parse leaves 0 rather than the previous count.
        pushNum = 0;
        try {
            pushNum = Integer.parseInt(wealthVo.getPushNum());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bankUrl = wealthVo.getBankFinancing();

        updateProfitViews(wealthVo);

        // Clearing needRefresh and firstLoad here means the next trackPageStart skips loading
        // until 12 hours pass or an event sets needRefresh.
        needRefresh = false;
        firstLoad = false;
        lastRefreshTime = System.currentTimeMillis();
    }

    private void setAmountText(TextView tv, String amountText) {
        tv.setText(CommonUtils.trimTrailingZerosOrZero(amountText));
    }

    /**
     * Writes the same placeholder into every amount and rate view, through each view's own format
     * string where it has one.
     */
    private void showAllValues(String text) {
        setYesterdayProfit(text);
        setYesterdayProfitRate(text);
        tvTotalProfits.setText(String.format(totalProfitFormat, text));
        tvTotalProfitsRate.setText(String.format(totalProfitRateFormat, text));

        topProfit.setText(text);
        tvFundWealth.setText(text);
        tvBrokerWealth.setText(text);
        tvProfitsRate.setText(String.format(profitRateFormat, text));
    }

    /**
     * Empty values fall back to zeroText. The two total values are trimmed here, while the two
     * yesterday values are trimmed inside their setters.
     */
    private void updateProfitViews(MyWealthVO wealthVo) {
        String yestProfitRate = wealthVo.getYestProfitPct();
        String yestProfit = wealthVo.getTotalYestDProfit();

        if (TextUtils.isEmpty(yestProfitRate)) {
            setYesterdayProfitRate(zeroText);
        } else {
            setYesterdayProfitRate(yestProfitRate);
        }

        if (TextUtils.isEmpty(yestProfit)) {
            setYesterdayProfit(zeroText);
        } else {
            setYesterdayProfit(yestProfit);
        }

        String value = wealthVo.getTotalShouYiLu();
        if (TextUtils.isEmpty(value)) {
            tvTotalProfitsRate.setText(String.format(totalProfitRateFormat, this.zeroText));
        } else {
            value = CommonUtils.trimTrailingZeros(value);
            tvTotalProfitsRate.setText(String.format(totalProfitRateFormat, value));
        }

        value = wealthVo.getTotalShouYi();
        if (TextUtils.isEmpty(value)) {
            tvTotalProfits.setText(String.format(totalProfitFormat, zeroText));
        } else {
            value = CommonUtils.trimTrailingZeros(value);
            tvTotalProfits.setText(String.format(totalProfitFormat, value));
        }
    }

    /**
     * Text from index 8 to the end is set to 15dip. The formatted string must be at least 8
     * characters long, since setSpan rejects a start beyond the text length.
     */
    private void setYesterdayProfit(String text) {
        text = CommonUtils.trimTrailingZeros(text);
        text = String.format(yestodayProfitFormat, text);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 8, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvYestodayProfits.setText(spannableString);
    }

    private void setYesterdayProfitRate(String text) {
        text = CommonUtils.trimTrailingZeros(text);
        text = String.format(yestodayRateFormat, text);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 8, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvYestodayProfitsRate.setText(spannableString);
    }

    /**
     * Switches the views to the logged-out layout and redraws the placeholders through
     * showMyWealth(null).
     */
    @Override
    public void showTokenExpired() {
        updateLoginState(false);

        showMyWealth(null);
    }

    @Override
    public void hideProgress() {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * The spinner starts after a 50 ms delay, and the runnable re-checks the field in case it was
     * cleared before the post runs.
     */
    @Override
    public void showProgress() {
        if (!swipe.isRefreshing()) {
            swipe.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipe != null) {
                        swipe.setRefreshing(true);
                    }
                }
            }, 50L);
        }
    }

    @Override
    public void showToast(int resId) {

    }

    /**
     * The list is stored even while hidden. The dialog is added only if none tagged "ad" is
     * already attached, so repeated calls do not stack dialogs.
     */
    @Override
    public void showAdBanners(List<AdInfoVO> adList) {
        this.adList = adList;
        if (hidden) {
            return;
        }
        AdDialogFragment dialog = AdDialogFragment.newInstance((ArrayList<AdInfoVO>) adList);
        FragmentManager fm = getChildFragmentManager();
        DialogFragment dialog1 = (DialogFragment) fm.findFragmentByTag("ad");
        if (dialog1 == null) {
            fm.beginTransaction().add(dialog, "ad").commitAllowingStateLoss();
        }
    }

    /**
     * Defaults make the first trackPageStart do the first load and show amounts unmasked.
     */
    private boolean needRefresh = false;
    private boolean firstLoad = true;
    private boolean amountVisible = true;

    /**
     * Ads are re-shown unless the user turned them off. For a logged-in user, the first load uses
     * false, and a later refresh uses true when flagged or when 12 hours (43,200,000 ms) have
     * passed since the last render or page exit. Account info loads until it has succeeded.
     */
    @Override
    protected void trackPageStart() {
        super.trackPageStart();

        if (adList != null && !PreferenceStore.getBoolean2("not_show_ad")) {
            showAdBanners(adList);
        }

        // A stored user id of 0 is treated as logged out.
        if (PreferenceStore.getUserId() == 0) {
            // not login
            updateLoginState(false);
            showMyWealth(null);
        } else {
            updateLoginState(true);

            long currentTime = System.currentTimeMillis();
            long step = currentTime - lastRefreshTime;
            if (step >= 12 * 3600 * 1000) {
                needRefresh = true;
            }
            try {
                if (firstLoad) {
                    ((WealthPresenterImpl) getPresenter()).loadMyWealth(getContext(), false);
                } else if (needRefresh) {
                    ((WealthPresenterImpl) getPresenter()).loadMyWealth(getContext(), true);
                }

                if (!accountLoaded) {
                    ((WealthPresenterImpl) getPresenter()).loadAccountInfo(getContext());
                }
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void trackPageEnd() {
        super.trackPageEnd();
        // Stamping on exit makes the 12-hour window count from when the user left the page, not
        // only from the last load.
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox state is the visibility flag, and the stored data is re-rendered under it
        // without a new request.
        amountVisible = isChecked;
        showMyWealth(wealthVo);
        CommonUtils.trackViewClickSafe((Context) getActivity(), (View) buttonView, "我的_在持资金隐藏");
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Buying and updates only flag a refresh; the load happens on the next trackPageStart.
     */
    @Subscribe
    public void onEvent(BuyFundEvent event) {
        needRefresh = true;
    }

    /**
     * After login, the next trackPageStart repeats the first-load call and reloads account info.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        needRefresh = false;
        firstLoad = true;
        accountLoaded = false;
    }

    @Subscribe
    public void onEvent(UpdateEvent event) {
        needRefresh = true;
    }


    @Subscribe
    public void onEvent(ShareBean bean) {
        // Shares only beans tagged with this fragment's name, which equals TAG.
        if ("MyWealthFragment".equals(bean.getFrom())) {
            ShareHelper.shareByUmeng(getContext(), bean, null);
        }
    }

    @Subscribe
    public void onEvent(RemindEvent event) {
        try {
            ((WealthPresenterImpl) getPresenter()).runWealthAction();
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The swipe spinner is stopped by hideProgress at the start of showMyWealth.
     */
    @Override
    public void onRefresh() {
        try {
            ((WealthPresenterImpl) getPresenter()).loadMyWealth(getContext(), true);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * createView returns this, so the presenter calls back into this fragment unless a subclass
     * overrides it.
     */
    protected WealthView getWealthView() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected ViewContract createView() {
        return getWealthView();
    }
}
