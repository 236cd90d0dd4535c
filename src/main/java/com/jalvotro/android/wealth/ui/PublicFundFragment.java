/*
 * Shows a user's public fund holdings: a summary of assets, principal and money in transit, a
 * two-tab profit panel, and a fund list with ads. A PublicFundPresenterImpl loads the data and
 * calls back showPublicFund, showFundBeans, showShareAd and showSecondAd. showPublicFund stores
 * the response that bindSummary and bindProfitTab read, and a tab change rebinds only the profit
 * panel. Row taps arrive through dispatchEvent and open the holding detail. EventBus events set
 * needRefresh so that startPageTrack reloads.
 */
package com.jalvotro.android.wealth.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.InvestAnalysisActivity;
import com.jalvotro.android.comm.BuyingListDialogFragment;
import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.StatusItem;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.UserHoldingFundDetailActivity;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.main.ui.BaseVPFragment;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.wealth.adapter.PublicFundAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityLauncher;
import unnamed.PreferenceStore;
import unnamed.PublicFundContract;
import unnamed.PublicFundPresenterImpl;
import unnamed.CollectionUtils;
import unnamed.ToastUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.UserStateEvent;
import unnamed.GainLossSetEvent;
import unnamed.BuyFundEvent;

/**
 * 公募基金的view
 */
public class PublicFundFragment extends BaseVPFragment implements
        PublicFundContract.PublicFundView, View.OnClickListener, EventDispatcher, OnTabSelectListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView textView;
    private int blackColor;
    private String percentageFormat;
    private PublicFundContract.PublicFundPresenter presenter;
    private TextView tvFundBuying;
    private View buyingView;
    /**
     * Set true by any of the three EventBus handlers; while it is true, startPageTrack reloads the
     * data.
     */
    private boolean needRefresh;
    private TextView tvBuyingTitle;
    private View contentTopView;
    private View centerView;
    /**
     * Ad data kept here as well as in the adapter, which receives the same objects.
     */
    private AdInfoVO topAd;
    private AdInfoVO bottomAd;
    //分析的图标
    private View analysisIcon;


    /**
     * Puts both strings into the arguments Bundle, which onCreate reads back; a fragment the
     * system recreates gets the same arguments again.
     */
    public static PublicFundFragment newInstance(String param1, String param2) {
        PublicFundFragment fragment = new PublicFundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private int orangeColor;
    /**
     * Latest presenter response, null until showPublicFund runs. bindProfitTab checks it for null,
     * but bindSummary assumes it is set.
     */
    private PublicFundResp fundResp;
    private PublicFundAdapter adapter;
    private CommonTabLayout tabLayout;

    private TextView tvProfit;
    private TextView tvProRate;
    private TextView tvProDate;
    private TextView tvTotalAsset;

    private TextView tvTotalPrinciple;
    private String dayProfitsRateLabel;
    private String holdProfitsRateLabel;
    private String moneyAmountFormat;
    private int redColor;
    private int greenColor;
    private SharedPreferences preferences;
    /**
     * Holds the stored user id. initViews loads data right away only when this value is non-zero.
     */
    private int refreshMode;
    private String param1;
    private String param2;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getArguments() gives null, param1 and param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initViews() {
        dayProfitsRateLabel = getString(R.string.day_profits_rate_occupy);
        holdProfitsRateLabel = getString(R.string.hold_profits_rate_occupy);
        moneyAmountFormat = getString(R.string.money_amount_occupy);
        percentageFormat = getString(R.string.percentage_occupy);

        // A zero id skips the first load here. The only other load path is startPageTrack, after
        // an event has set needRefresh.
        refreshMode = PreferenceStore.getUserId();

        // This layout manager turns off the list's own vertical scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(CommonUtils
                .createDividerWithSize(getContext(), R.dimen.one_dp));
        adapter = new PublicFundAdapter(getContext(), new ArrayList<PublicFundResp.FundBean>());
        // The fragment receives row taps as the EventDispatcher, and dispatchEvent treats the id
        // it gets as an adapter position. initViews uses recyclerView and tabLayout, so bindViews
        // must already have run.
        adapter.setItemClickListener(this, recyclerView.getId());
        recyclerView.setAdapter(adapter);

        // Position 0 is the holding-profit tab and position 1 the last-trade-day tab.
        // bindProfitTab switches on these positions, so this order must match its cases.
        ArrayList<CustomTabEntity> titleLists = new ArrayList<>();
        titleLists.add(new StatusItem(getString(R.string.hold_profit), 0, 0));
        titleLists.add(new StatusItem(getString(R.string.last_trade_day_profit), 0, 0));

        tabLayout.setTabData(titleLists);
        redColor = ContextCompat.getColor(getContext(), R.color.red);
        greenColor = ContextCompat.getColor(getContext(), R.color.green);
        orangeColor = ContextCompat.getColor(getContext(), R.color.orange_f5a623);
        blackColor = ContextCompat.getColor(getContext(), com.luck.picture.lib.R.color.black);
        // The presenter is created before the first load. The EventBus registration that follows
        // is undone in onDestroyView.
        presenter = new PublicFundPresenterImpl(this);
        if (refreshMode != 0) {
            presenter.loadPublicFund(getContext());
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_fund;
    }

    @Override
    protected void initData() {
        tabLayout.setOnTabSelectListener(this);
        buyingView.setOnClickListener(this);
        analysisIcon.setOnClickListener(this);
    }

    @Override
    protected void bindViews(View rootView) {
        tabLayout = (CommonTabLayout) rootView.findViewById(R.id.tab_fund);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_public);
        tvProfit = (TextView) rootView.findViewById(R.id.tv_profit);
        tvProRate = (TextView) rootView.findViewById(R.id.tv_pro_rate);
        tvProDate = (TextView) rootView.findViewById(R.id.tv_pro_date);
        tvBuyingTitle = (TextView) rootView.findViewById(R.id.tv_buying_title);
        tvTotalAsset = (TextView) rootView.findViewById(R.id.tv_total_asset);
        analysisIcon = rootView.findViewById(R.id.iv_analysis);

        tvTotalPrinciple = (TextView) rootView.findViewById(R.id.tv_total_principle);
        tvFundBuying = (TextView) rootView.findViewById(R.id.tv_fund_buying);
        buyingView = rootView.findViewById(R.id.buying);
        contentTopView = rootView.findViewById(android.support.v4.R.id.top);
        centerView = rootView.findViewById(com.bigkoo.pickerview.R.id.center);
    }


    /**
     * Fills the profit panel for one tab. It picks the rate label and reads a percentage and an
     * amount from fundResp. It colours the percentage and the amount each by its own sign, logs
     * the tab click, and shows the amount with its last character at 14dp. Positions other than 0
     * and 1 skip tracking, leave the rate label unchanged and show an empty percentage.
     */
    private void bindProfitTab(int selectedTab) {
        String clickName;
        String textFormat = "";
        String profitStr = "";
        // With no response yet, the colours stay red. The rate comes from formatNumberOrDash(null) and
        // the amount from formatting an empty string.
        boolean isNoData = fundResp == null;
        int lineColor = redColor;
        int textColor = redColor;
        switch (selectedTab) {
            case 0:
                clickName = "我的基金_公募基金_昨日收益";
                tvProRate.setText(holdProfitsRateLabel);
                if (isNoData) {
                    textFormat = String.format(percentageFormat, CommonUtils.formatNumberOrDash(null));
                } else {
                    String totalHoldPct = fundResp.getHoldPct();
                    // For a percentage of "-2.35" getProfitColor gives green, for "1.2" red, and
                    // for "0" orange; the amount line gets its own colour the same way.
                    textColor = getProfitColor(totalHoldPct);
                    textFormat = String.format(percentageFormat, CommonUtils.formatNumberOrDash(totalHoldPct));
                    profitStr = fundResp.getTotalHoldProfit();
                    lineColor = getProfitColor(profitStr);
                }
                // profitStr is passed through formatNumberOrDash again below, so that output must
                // survive a second pass unchanged.
                profitStr = CommonUtils.formatNumberOrDash(profitStr);
                break;
            case 1:
                clickName = "我的基金_公募基金_持仓收益";
                if (isNoData) {
                    textFormat = String.format(percentageFormat, CommonUtils.formatNumberOrDash(null));
                } else {
                    String yestodayPct = fundResp.getYestProfitPct();
                    textColor = getProfitColor(yestodayPct);
                    textFormat = String.format(percentageFormat, CommonUtils.formatNumberOrDash(yestodayPct));
                    profitStr = fundResp.getTotalYestDProfit();
                    lineColor = getProfitColor(profitStr);
                }
                profitStr = CommonUtils.formatNumberOrDash(profitStr);
                tvProRate.setText(dayProfitsRateLabel);
                break;
            default:
                clickName = null;
                break;
        }
        if (!TextUtils.isEmpty(clickName)) {
            CommonUtils.trackMenuItemClick(getActivity(), null, 1, clickName);
        }
        tvProfit.setTextColor(lineColor);
        tvProDate.setTextColor(textColor);
        tvProDate.setText(textFormat);
        String profit = CommonUtils.formatNumberOrDash(profitStr);
        String formatMoney = String.format(moneyAmountFormat, profit);
        SpannableString spannableString = new SpannableString(formatMoney);
        if (spannableString.length() > 0) {
            // Only the final character of the formatted amount is resized. An empty result skips
            // setText, so tvProfit keeps its earlier text.
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvProfit.setText(spannableString);
        }
    }

    /**
     * Maps a numeric string to a colour by its sign: green below zero, red above zero, orange at
     * exactly zero. Null gives orange, and so does unparsable text such as "--" after its stack
     * trace is printed.
     */
    private int getProfitColor(String value) {
        if (value == null) {
            return orangeColor;
        }
        try {
            double totalHoldDouble = Double.parseDouble(value);
            int color = 0;
            if (totalHoldDouble < 0) {
                color = greenColor;
            } else if (totalHoldDouble > 0) {
                color = redColor;
            } else {
                color = orangeColor;
            }
            return color;

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return orangeColor;
        }

    }

    /**
     * Calls fundResp's getters directly, so it needs a response to be present; showPublicFund sets
     * one just before calling here. After the three totals it rebinds the profit panel for
     * selectedTab.
     */
    private void bindSummary(int selectedTab) {
        String fundWeath = fundResp.getFundWealth();
        fundWeath = CommonUtils.formatNumberOrDash(fundWeath);
        tvTotalAsset.setText(fundWeath);
        String totalPrinciple = fundResp.getTotalPrincipal();
        totalPrinciple = CommonUtils.formatNumberOrDash(totalPrinciple);
        tvTotalPrinciple.setText(totalPrinciple);
        tvFundBuying.setText(CommonUtils.formatNumberOrDash(fundResp.getTotalMoneyInTransit()));
        refreshTab(selectedTab);
    }

    private void refreshTab(int selectedTab) {
        bindProfitTab(selectedTab);
    }


    @Override
    public void showToast(int strId) {
    }

    /**
     * A null or empty message shows nothing.
     */
    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(getContext(), (CharSequence) message);
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * eventId is used as the adapter position, and objects[0] as the tapped view for tracking. A
     * type 1 row opens the detail page through ActivityLauncher unless its minimum redemption
     * equals the money in transit. A type 2 row opens it with startActivity unless the money in
     * transit equals its amount. Other row types do nothing.
     */
    @Override
    public void dispatchEvent(int eventId, Object[] objects) {
        PublicFundResp.FundBean fundBean = adapter.getItem(eventId);
        if (fundBean != null) {
            int itemType = adapter.getItemViewType(eventId);
            String totalMoneyInTransit = fundBean.getTotalMoneyInTransit();
            if (itemType == 1) {
                CommonUtils.trackViewClickSafe((Context) getActivity(), (View) objects[0], "我的基金_公募基金_其他" + fundBean.getFundcode());
                String minRedeemVol = fundBean.getMinredemptionvol();
                // The match is plain string equality: "100.00" against "100.00" shows the no-share
                // message, while "100" against "100.00" opens the detail page.
                if (!TextUtils.isEmpty(minRedeemVol) && minRedeemVol.equals(totalMoneyInTransit)) {
                    onMessage(getString(R.string.no_hold_share));
                } else {
                    Intent intent = new Intent(getContext(),
                            UserHoldingFundDetailActivity.class);
                    intent.putExtra("id", fundBean.getFundcode());
                    ActivityLauncher.startActivityWithIntentAndCode(getContext(), intent);
                }
            } else if (itemType == 2) {
                String wealth = fundBean.getAmount();
                CommonUtils.trackViewClickSafe((Context) getActivity(), (View) objects[0], "我的基金_公募基金_钱包" + fundBean.getFundcode());
                // An empty transit amount always opens the detail page here, because the check
                // requires a non-empty value before comparing.
                if (!TextUtils.isEmpty(totalMoneyInTransit) && totalMoneyInTransit.equals(wealth)) {
                    onMessage(getString(R.string.no_hold_share));
                } else {
                    Intent intent = new Intent(getContext(), UserHoldingFundDetailActivity.class);
                    intent.putExtra("id", fundBean.getFundcode());
                    startActivity(intent);
                }
            }
        }

    }

    /**
     * A tab switch rebinds only the profit panel and leaves the summary totals as they are. It
     * also works before any data arrives, through the no-data branch.
     */
    @Override
    public void onTabSelect(int position) {
        refreshTab(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Clearing presenter after execute means a later startPageTrack finds it null and skips the
     * reload.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showFundBeans(List<PublicFundResp.FundBean> fundBeanList) {
        adapter.setFunds(fundBeanList);

    }

    /**
     * Stores the response before bindSummary reads it. The panel is bound for whichever tab is
     * current, so a reload keeps the user's tab.
     */
    @Override
    public void showPublicFund(PublicFundResp fundResp) {
        this.fundResp = fundResp;
        CollectionUtils.isEmpty(this.fundResp.getBuyingList());
        bindSummary(tabLayout.getCurrentTab());
    }


    /**
     * Toggles the loading overlay by its tag: removes it when present, otherwise adds a new one to
     * the container.
     */
    @Override
    public void showNoCache() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_loading");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else {
            android.support.v4.app.FragmentTransaction transaction
                    = fragmentManager.beginTransaction().add(android.support.design.R.id.container,
                    LoadingFragment.newInstance("", ""), "tag_loading");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Makes the content sections visible and removes the loading overlay if present; unlike
     * showNoCache, it never adds one.
     */
    @Override
    public void hideLoading() {
        contentTopView.setVisibility(View.VISIBLE);
        centerView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_loading");
        if (fragment != null) {
            android.support.v4.app.FragmentTransaction transaction =
                    fragmentManager.beginTransaction().remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showShareAd(AdInfoVO shareAd) {
        this.topAd = shareAd;
        adapter.setTopAdInfo(shareAd);
    }

    @Override
    public void showSecondAd(AdInfoVO secondAd) {
        this.bottomAd = secondAd;
        adapter.setInvestAdInfo(secondAd);
    }

    /**
     * Every click ends with the view-click track call. That includes a buying tap that shows
     * nothing because no data has loaded or the list is empty.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buying:
                if (fundResp != null) {
                    List<String> buyingList = fundResp.getBuyingList();
                    if (!CollectionUtils.isEmpty(buyingList)) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        // A dialog already open under the same tag is dismissed first, so the old
                        // list does not stay under the new one.
                        DialogFragment tab_buying = (DialogFragment)
                                fragmentManager.findFragmentByTag("tab_buying_list");
                        if (tab_buying != null) {
                            tab_buying.dismiss();
                        }
                        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        ArrayList datas = (ArrayList) buyingList;
                        transaction.add(BuyingListDialogFragment.newInstance(datas), "tab_buying_list").commitAllowingStateLoss();
                    }

                }
                break;
            case R.id.iv_analysis:
                CommonUtils.trackViewClickSafe(getContext(), view, "我的基金_公募基金_投资分析");
                Intent intent = new Intent(getContext(), InvestAnalysisActivity.class);
                startActivity(intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reloads on page start only once an event has set needRefresh and while the presenter still
     * exists, which is before onDestroyView.
     */
    @Override
    protected void startPageTrack() {
        super.startPageTrack();
        if (needRefresh) {
            if (presenter != null) {
                presenter.loadPublicFund(getContext());
            }
        }

    }

    /**
     * The three event handlers only set needRefresh; the reload waits for the next startPageTrack
     * instead of running on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(UserStateEvent event) {
        needRefresh = true;
    }

    @Subscribe
    public void onEvent(BuyFundEvent event) {
        needRefresh = true;
    }

    @Subscribe
    public void onEvent(GainLossSetEvent event) {
        needRefresh = true;
    }
}
