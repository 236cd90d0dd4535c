/*
 * Shows one held fund. bindFundPosition fills the header, the position rows and the action buttons
 * from the HoldFundResp passed in the arguments, and a segmented tab bar switches between
 * presenter-fed lists and an embedded web page. onCreate unpacks the arguments, then initViews
 * runs. initViews binds the position first, because the fund type read there decides the adapter,
 * the tab set and the first data load. Tab selections reload data through the presenter and show
 * or hide the list and the web container. Results come back through the show callbacks, which
 * prepend a header row of labels, and two bus events either finish the host activity or lock the
 * dividend change.
 */
package com.jalvotro.android.fund.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.HoldLoadMoreAdapter;
import com.jalvotro.android.fund.ui.act.ChangeDividendsStyleActivity;
import com.jalvotro.android.fund.ui.act.FundConvertListActivity;
import com.jalvotro.android.fund.ui.act.HoldLoadMoreActivity;
import com.jalvotro.android.fund.vo.DividendVO;
import com.jalvotro.android.fund.vo.HoldFundVO;
import com.jalvotro.android.fund.vo.HoldProfitVO;
import com.jalvotro.android.fund.vo.HoldPropertyVO;
import com.jalvotro.android.fund.vo.MyTradeVO;
import com.jalvotro.android.fund.vo.OperationVO;
import com.jalvotro.android.fund.vo.resp.HoldFundResp;
import com.jalvotro.android.fund.vo.resp.HoldProfitResp;
import com.jalvotro.android.fund.vo.resp.HoldPropertyResp;
import com.jalvotro.android.fund.vo.resp.MyTradResp;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.widget.StickyScrollView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import unnamed.BuyFundEvent;
import unnamed.DividendStyleChangedEvent;
import unnamed.HoldProfitContract;
import unnamed.HoldingPresenterImpl;
import unnamed.IntentRouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.PreferenceStore;
import unnamed.CollectionUtils;
import unnamed.ScreenUtil;

/**
 * Acts as the presenter's view, receiving loaded lists and errors through the HoldProfitView
 * callbacks. Fund types 6 and 11 take their own path throughout: three asset rows instead of four,
 * the currency tab labels, other header labels and another tag mapping.
 */
public class UserHoldingFundDetailFragment extends BaseBKFragment implements HoldProfitContract.HoldProfitView {
    @BindView(R.id.ll_buying)
    LinearLayout llBuying;
    @BindView(R.id.tv_buying)
    TextView tvBuying;
    @BindView(R.id.tv_freezing)
    TextView tvFreezing;
    @BindView(R.id.tv_available_share)
    TextView tvAvailableShare;
    @BindView(R.id.tv_name_code)
    TextView tvNameCode;
    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_aip)
    TextView tvAip;
    @BindView(R.id.tv_apply_buy)
    TextView tvApplyBuy;
    @BindView(R.id.tv_convert)
    TextView tvConvert;
    @BindView(R.id.tv_redeem)
    TextView tvRedeem;
    @BindView(R.id.data_container)
    LinearLayout dataContainer;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    @BindView(R.id.ll_finance)
    LinearLayout llFinance;
    @BindView(R.id.tv_finance_left_day)
    TextView tvFinanceLeftDay;
    @BindView(R.id.tv_left_amount)
    TextView tvLeftAmount;
    @BindView(R.id.tv_finance_tip)
    TextView tvFinanceTip;
    @BindView(R.id.fl_web_container)
    FrameLayout flWebContainer;
    @BindView(R.id.sticky)
    StickyScrollView sticky;
    @BindView(R.id.ll_dividend)
    LinearLayout llDividend;
    @BindView(R.id.tv_dividends_style)
    TextView tvDividendsStyle;

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same key or the value
     * comes back null.
     */
    private static final String ARG_FUND_CODE = "param1";
    private static final String ARG_FUND_RESP = "param2";

    /**
     * Response taken from the arguments; convert reads the fund name from it.
     */
    private HoldFundResp initialResp;
    private HoldingPresenterImpl presenter;

    private int grayColor;
    private int whiteColor;
    private HoldLoadMoreAdapter adapter;
    private android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration;
    /**
     * Same response once bindFundPosition has run; it is the value handed to the dividend screen.
     */
    private HoldFundResp fundResp;
    private boolean pendingLoad;

    private String fundCode;
    /**
     * Set only in bindFundPosition from the fund position; 6 and 11 switch the tabs, the rows, the
     * header labels and the tag lookup to their other branch.
     */
    private int fundType;
    /**
     * True only when the dividend info's tranType is "1"; DividendStyleChangedEvent clears it
     * again.
     */
    private boolean canChangeDividend;
    private String dividendAlterInfo;
    /**
     * Lets startPageTrack reload the web page only once per fragment instance.
     */
    private boolean webLoaded;


    /**
     * Packs the fund code and the response under the argument keys; onCreate reads both back.
     */
    public static UserHoldingFundDetailFragment newInstance(String fundCode, HoldFundResp fundResp) {
        UserHoldingFundDetailFragment fragment = new UserHoldingFundDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FUND_CODE, fundCode);
        args.putParcelable(ARG_FUND_RESP, fundResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and bindFundPosition dereferences its argument,
        // so the fragment has to be built through newInstance with a response.
        if (getArguments() != null) {
            fundCode = getArguments().getString(ARG_FUND_CODE);
            initialResp = getArguments().getParcelable(ARG_FUND_RESP);
        }
    }

    @Override
    protected void initViews() {
        // Must come first: it sets fundType, which the adapter, the first loadHoldProfit and
        // setupTabLayout all read. Moved below them, they would see 0.
        bindFundPosition(initialResp);

        presenter = new HoldingPresenterImpl();
        // attachView lets the presenter call back into showHoldProfit and the other view methods;
        // onDestroyView detaches it.
        presenter.attachView(this);
        grayColor = ContextCompat.getColor(getContext(), R.color.gray_fa);
        whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        itemDecoration = CommonUtils.createDefaultDivider(getContext());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flWebContainer.getLayoutParams();
        // Multiplying before dividing keeps a 266:375 box in integer math. A width of 1080 gives
        // 1080*266 = 287280, and 287280/375 = 766; dividing first would give 266/375 = 0.
        layoutParams.height = ScreenUtil.screenWidth * 266 / 375;
        flWebContainer.setLayoutParams(layoutParams);

        // Turns off the list's own vertical scrolling, so it does not scroll separately inside the
        // page.
        rvData.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Starts on the asset tag to match tab 0, which the load below and loadWebPage(0) also
        // use.
        adapter = new HoldLoadMoreAdapter(getContext(), fundType, "tag_asset");
        rvData.setAdapter(adapter);
        presenter.loadHoldProfit(0, fundType, fundCode, true);
        setupTabLayout(tab, fundType);
        loadWebPage(0);
    }

    private void loadWebPage(int tabPosition) {
        // Builds the page address from the fund code, the tab index and the stored user id.
        // Locale.CHINA fixes how the number is written, whatever the device locale is.
        String currentUrl = String.format(Locale.CHINA,
                "https://open.fundapp.example/open/minisite2/fundDetail/positionDetailPage.html?fundcode=%1$s&visitFrom=1&switcher=%2$s&userid=%3$d",
                fundCode, tabPosition, PreferenceStore.getUserId());

        // Reuses the child fragment under tag_web, so a tab switch only changes its URL instead of
        // adding another web fragment to fl_web_container.
        AgentWebFragment agentWebFragment = (AgentWebFragment) getChildFragmentManager().findFragmentByTag("tag_web");
        if (agentWebFragment != null) {
            agentWebFragment.setCurrentUrl(currentUrl);
        } else {
            agentWebFragment = AgentWebFragment.newInstanceWithProgress(currentUrl, true, false);
            // commitAllowingStateLoss lets this run after the fragment's state has been saved,
            // where commit would throw.
            getChildFragmentManager().beginTransaction().add(R.id.fl_web_container, agentWebFragment, "tag_web").commitAllowingStateLoss();
        }
    }

    @Override
    protected void startPageTrack() {
        super.startPageTrack();
        // Only the first page-track start reloads the current URL. webLoaded is set even when no
        // web fragment is found, so later starts never retry.
        if (!webLoaded) {
            AgentWebFragment agentWebFragment = (AgentWebFragment) getChildFragmentManager().findFragmentByTag("tag_web");
            if (agentWebFragment != null) {
                agentWebFragment.refreshCurrentUrl();
            }
            webLoaded = true;
        }
    }

    /**
     * Chooses the tab labels by product type and ties each selection to a presenter reload plus
     * the list and web visibility rules below.
     */
    private void setupTabLayout(SegmentTabLayout segmentTabLayout, final int productType) {

        // 类型 6、11 使用货币类标签
        if (productType == 6 || productType == 11) {
            segmentTabLayout.setTabData(getResources().getStringArray(R.array.my_currency_array));
        } else {
            segmentTabLayout.setTabData(getResources().getStringArray(R.array.my_normal_array));
        }

        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // presenter is null after onDestroyView, so a selection arriving then skips the
                // load.
                if (presenter != null) {
                    presenter.loadHoldProfit(position, productType, fundCode, true);
                }

                // For types 6 and 11 the list is always shown, and only tab 2 hides the web page;
                // any other tab reloads the page with its own index.
                if (productType == 6 || productType == 11) {
                    rvData.setVisibility(View.VISIBLE);
                    if (position == 2) {
                        flWebContainer.setVisibility(View.GONE);
                    } else {
                        flWebContainer.setVisibility(View.VISIBLE);
                        loadWebPage(position);
                    }
                } else {
                    // For other types, tab 2 shows only the web page and returns before the list
                    // and load-more button are turned back on. Tab 3 shows only the list, and tabs
                    // 0 and 1 show both.
                    if (position == 2) {
                        tvLoadMore.setVisibility(View.GONE);
                        rvData.setVisibility(View.GONE);
                        flWebContainer.setVisibility(View.VISIBLE);
                        loadWebPage(position);
                        return;
                    } else if (position == 3) {
                        flWebContainer.setVisibility(View.GONE);
                    } else {
                        flWebContainer.setVisibility(View.VISIBLE);
                        loadWebPage(position);
                    }


                    tvLoadMore.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick(R.id.tv_apply_buy)
    public void buy(View v) {
        IntentRouter.startBuyFundActivity(getContext(), fundCode, false);
    }

    @OnClick(R.id.tv_aip)
    public void aip(View v) {
        // Same route as buy, with the flag set to true for the automatic-investment entry.
        IntentRouter.startBuyFundActivity(getContext(), fundCode, true);
    }

    @OnClick(R.id.tv_convert)
    public void convert(View v) {
        // Does nothing until the argument response carries a fund position; the fund name for the
        // next screen comes from it.
        if (initialResp != null && initialResp.getFundPosition() != null ) {
            Intent intent = new Intent(getContext(), FundConvertListActivity.class);
            intent.putExtra("fund_name", initialResp.getFundPosition().getFundname());
            intent.putExtra("fundcode", fundCode);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_redeem)
    public void redeem(View v) {
        IntentRouter.startFundRedeemActivity(getContext(), fundCode, 22);
    }

    @OnClick(R.id.tv_load_more)
    public void loadMore(View v) {
        // Sends the current tab's tag. getTagByTab gives null for tab 2 on types other than 6 and
        // 11, but that tab hides this button.
        Intent intent = new Intent(getContext(), HoldLoadMoreActivity.class);
        intent.putExtra("code", fundCode);
        intent.putExtra("type", fundType);
        intent.putExtra("tag", getTagByTab(tab.getCurrentTab()));
        startActivity(intent);
    }


    @OnClick(R.id.ll_dividend)
    public void changeDividendsStyle(View v) {
        // When no change is allowed, the dividend info's alterInfo text is handed to onMessage,
        // and an empty one is skipped. Once allowed, the tap still waits until bindFundPosition
        // has stored fundResp.
        if (canChangeDividend) {
            if (fundResp == null) {
                return;
            }

            Intent intent = new Intent(getContext(), ChangeDividendsStyleActivity.class);
            // The cast picks the Parcelable overload of putExtra for the response.
            intent.putExtra("value", (android.os.Parcelable) fundResp);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(dividendAlterInfo)) {
                onMessage(dividendAlterInfo);
            }

        }
    }

    /**
     * Maps a tab index to a list tag, with trade records at index 2 for types 6 and 11 and at
     * index 3 for the rest. For example, fundType 6 with tab 3 gives null, while fundType 1 with
     * tab 3 gives tag_trade; any index outside 0 to 3 gives null.
     */
    private String getTagByTab(int tab) {
        switch (tab) {
            case 0:
                return "tag_asset";
            case 1:
                return "tag_profit";
            case 2:
                if (fundType == 6 || fundType == 11) {
                    return "tag_trade";
                } else {
                    return null;
                }

            case 3:
                if (fundType != 6 && fundType != 11) {
                    return "tag_trade";
                } else {
                    return null;
                }
        }
        return null;
    }

    /**
     * Fills the header from one response and records fundType and fundResp for the rest of the
     * fragment. Rows are appended to dataContainer without clearing it, so each call adds another
     * full set.
     */
    private void bindFundPosition(HoldFundResp holdFundResp) {

        fundResp = holdFundResp;
        HoldFundVO fundDetail = holdFundResp.getFundPosition();
        tvNameCode.setText(String.format(getString(R.string.kh_occupy), fundDetail.getFundname(), fundDetail.getFund_code()));
        fundType = fundDetail.getFund_type();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        String totalMoneyInTransit = fundDetail.getTotalMoneyInTransit(); // 交易中金额
        String fronzeMoney = fundDetail.getFrozevol();// 申赎冻结份额
        String availableShare = fundDetail.getAvailablevol();// 可用份额

        // 交易中
        BigDecimal bdTotalMoneyInTransit = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(totalMoneyInTransit));
        BigDecimal bdFronzeMoney = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(fronzeMoney));
        // compareTo ignores scale, so a value like 0.00 counts as zero, which equals would not.
        // The in-transit row appears if either amount is non-zero; otherwise it keeps the
        // visibility the layout gave it.
        if (bdTotalMoneyInTransit.compareTo(BigDecimal.ZERO) != 0
                || bdFronzeMoney.compareTo(BigDecimal.ZERO) != 0) {
            llBuying.setVisibility(View.VISIBLE);

            tvAvailableShare.setText(CommonUtils.formatNumberOrDash(availableShare));
            tvBuying.setText(CommonUtils.formatNumberOrDash(totalMoneyInTransit));
            tvFreezing.setText(CommonUtils.formatNumberOrDash(fronzeMoney));
        }

        if (6 != fundType && 11 != fundType) {
            DividendVO dividendVO = holdFundResp.getDiviInfo();

            if (dividendVO != null) {
                // 分红方式（1现金分红，0-分红再投）
                String diviType = dividendVO.getDiviType();
                // A diviType other than "1" or "0" leaves llDividend as the layout set it.
                if ("1".equals(diviType)) {
                    llDividend.setVisibility(View.VISIBLE);
                    tvDividendsStyle.setText(String.format(getString(R.string.dividends_style_occupy), getString(R.string.cash_dividends)));
                } else if ("0".equals(diviType)) {
                    llDividend.setVisibility(View.VISIBLE);
                    tvDividendsStyle.setText(String.format(getString(R.string.dividends_style_occupy), getString(R.string.cash_dividends_reinvest)));
                }

                // Read even when the row stays hidden, since changeDividendsStyle decides by it.
                canChangeDividend = "1".equals(dividendVO.getTranType());
                dividendAlterInfo = dividendVO.getAlterInfo();
            }

            // The loop index picks the row content inside addHoldItem; the order here is the order
            // shown on screen.
            for (int i = 0; i < 4; i++) {
                addHoldItem(inflater, fundDetail, i);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                // Types 6 and 11 get three asset rows instead of the four hold rows.
                addAssetItem(inflater, fundDetail, i);
            }

            // 显示距离还款天数
            if (11 == fundType) {
                String leftDays = fundDetail.getLeftDays(); // 距离还款天数
                String availableWithdrawMoney = fundDetail.getAvailableWithdrawMoney(); // 可取金额

                try {
                    // Integer.parseInt throws NumberFormatException when leftDays is null, an empty
                    // string or a decimal value such as "12.50". The catch below then leaves
                    // llFinance at whatever visibility it already had.
                    int iLeftDays = Integer.parseInt(leftDays);
                    BigDecimal bdWithdrawMoney = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(availableWithdrawMoney));
                    // The row hides only when both values are zero. For example, leftDays "0" with
                    // 0.00 available hides it, while "3" with 0.00 shows it.
                    if (iLeftDays == 0 && bdWithdrawMoney.compareTo(BigDecimal.ZERO) == 0) {
                        llFinance.setVisibility(View.GONE);
                    } else {
                        llFinance.setVisibility(View.VISIBLE);
                        // 设置距离还款天数
                        String format = String.format(getString(R.string.finance_left_day_occupy), leftDays);
                        SpannableString ss = new SpannableString(format);
                        // The size span assumes the days text starts at index 6 of the formatted
                        // string, so "15" covers 6 to 8. leftDays cannot be null here, because
                        // parseInt would already have thrown.
                        ss.setSpan(new AbsoluteSizeSpan(14, true), 6, 6 + leftDays.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvFinanceLeftDay.setText(ss);

                        // 设置可用余额
                        String format2 = String.format(getString(R.string.finance_can_fetch_amount_occupy), CommonUtils.formatNumberOrDash(availableWithdrawMoney));
                        SpannableString ss2 = new SpannableString(format2);
                        // The span starts at index 4, the placeholder in
                        // finance_can_fetch_amount_occupy, and covers the amount as shown.
                        ss2.setSpan(new AbsoluteSizeSpan(14, true), 4, 4 + CommonUtils.formatNumberOrDash(availableWithdrawMoney).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvLeftAmount.setText(ss2);
                    }
                } catch (NumberFormatException ne) {
                    ne.printStackTrace();
                }
            }
        }



        // Each button is enabled only when its own flag equals 1; with no operation block the
        // buttons keep their layout state.
        OperationVO operationVO = holdFundResp.getOperation();
        if (operationVO != null) {
            tvAip.setEnabled(operationVO.getIs_auto_invest() == 1);
            tvApplyBuy.setEnabled(operationVO.getStatus() == 1);
            tvConvert.setEnabled(operationVO.getTransform_status() == 1);
            tvRedeem.setEnabled(operationVO.getRedeem_status() == 1);
        }
    }

    /**
     * Inflates one two-column row with attachToRoot false, so it takes dataContainer's layout
     * params and is added by the addView at the end. Index 0 shows property and yesterday's
     * profit, 1 shows unit_net and holdProfit, and 2 shows accum_net as a percentage and
     * waitingIncome.
     */
    private void addAssetItem(LayoutInflater inflater, HoldFundVO fundDetail, int i) {
        View view = inflater.inflate(R.layout.item_fund_data, dataContainer, false);
        TextView tvDate1 = (TextView) view.findViewById(R.id.tv_data_date1);
        TextView tvDate2 = (TextView) view.findViewById(R.id.tv_data_date2);
        TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_data_title1);
        TextView tvTitle2 = (TextView) view.findViewById(R.id.tv_data_title2);
        TextView tvValue1 = (TextView) view.findViewById(R.id.tv_data_value1);
        TextView tvValue2 = (TextView) view.findViewById(R.id.tv_data_value2);

        String date = fundDetail.getIncomedate();
        switch (i) {
            case 0:
                tvDate2.setText(CommonUtils.formatDate(date));
                tvTitle1.setText(R.string.asset_kh_yuan);
                tvTitle2.setText(R.string.day_profit_kh_yuan);
                tvValue1.setText(CommonUtils.formatNumberOrDash(fundDetail.getProperty()));
                String yestDprofit = fundDetail.getYestDprofit();
                tvValue2.setText(CommonUtils.formatNumberOrDash(yestDprofit));
                // The colour follows the sign of the raw string, not the formatted text.
                CommonUtils.setColorBySign(yestDprofit, tvValue2, getContext());
                break;
            case 1:
                tvDate2.setText(CommonUtils.formatDate(date));
                String endDate1 = fundDetail.getEnddate();
                tvTitle1.setText(String.format(getString(R.string.ten_thousand_profit_kh_date_occupy), CommonUtils.formatDate(endDate1)));
                tvTitle2.setText(R.string.cumulative_profit_kh_yuan);
                tvValue1.setText(fundDetail.getUnit_net());
                String holdProfit = fundDetail.getHoldProfit();
                tvValue2.setText(CommonUtils.formatNumberOrDash(holdProfit));
                CommonUtils.setColorBySign(holdProfit, tvValue2, getContext());
                break;
            case 2:
                String endDate2 = fundDetail.getEnddate();
                tvTitle1.setText(String.format(getString(R.string.seven_day_yield_kh_date_occupy), CommonUtils.formatDate(endDate2)));
                tvTitle2.setText(R.string.unpaid_profit_kh_yuan);
                // accum_net goes into the percentage format as it comes, without passing through
                // formatNumberOrDash.
                tvValue1.setText(String.format(getString(R.string.percentage_occupy), fundDetail.getAccum_net()));
                String waitingIncome = fundDetail.getWaitingIncome();
                tvValue2.setText(CommonUtils.formatNumberOrDash(waitingIncome));
                CommonUtils.setColorBySign(waitingIncome, tvValue2, getContext());
                // Row 2 is the last of the three, so only it drops its padding.
                view.setPadding(0, 0, 0, 0);
                break;
        }
        dataContainer.addView(view);
    }

    /**
     * Builds the same row layout as addAssetItem in four variants. In order they show property and
     * yesterday's profit, current share and yestdPct, unit_net and holdProfit, then net_cost and
     * holdPec.
     */
    private void addHoldItem(LayoutInflater inflater, HoldFundVO fundDetail, int i) {
        View view = inflater.inflate(R.layout.item_fund_data, dataContainer, false);
        TextView tvDate1 = (TextView) view.findViewById(R.id.tv_data_date1);
        TextView tvDate2 = (TextView) view.findViewById(R.id.tv_data_date2);
        TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_data_title1);
        TextView tvTitle2 = (TextView) view.findViewById(R.id.tv_data_title2);
        TextView tvValue1 = (TextView) view.findViewById(R.id.tv_data_value1);
        TextView tvValue2 = (TextView) view.findViewById(R.id.tv_data_value2);
        String date = fundDetail.getIncomedate();
        switch (i) {
            case 0:
                tvDate2.setText(CommonUtils.formatDate(date));
                tvTitle1.setText(R.string.asset_kh_yuan);
                tvTitle2.setText(R.string.day_gl_kh_yuan);
                tvValue1.setText(CommonUtils.formatNumberOrDash(fundDetail.getProperty()));
                String dayProfit = fundDetail.getYestDprofit();
                tvValue2.setText(CommonUtils.formatNumberOrDash(dayProfit));
                CommonUtils.setColorBySign(dayProfit, tvValue2, getContext());
                break;
            case 1:
                tvDate2.setText(CommonUtils.formatDate(date));
                tvTitle1.setText(R.string.hold_share_kh_share);
                tvTitle2.setText(R.string.day_gl_rate);
                tvValue1.setText(CommonUtils.formatNumberOrDash(fundDetail.getCurrentshare()));
                String yestdPec = fundDetail.getYestdPct();
                // The number is formatted first and then wrapped in the percentage string, while
                // the colour is taken from the unformatted value.
                tvValue2.setText(String.format(getString(R.string.percentage_occupy), CommonUtils.formatNumberOrDash(yestdPec)));
                CommonUtils.setColorBySign(yestdPec, tvValue2, getContext());
                break;
            case 2:
                // Row 2 shows its date in the first column, taken from enddate. Rows 0 and 1 use
                // the second column with incomedate, and row 3 has no date.
                tvDate1.setText(CommonUtils.formatDate(fundDetail.getEnddate()));
                tvTitle1.setText(R.string.newast_net_worth);
                tvTitle2.setText(R.string.hold_gl_kh_yuan);
                tvValue1.setText(fundDetail.getUnit_net());
                String holdProfit = fundDetail.getHoldProfit();
                tvValue2.setText(CommonUtils.formatNumberOrDash(holdProfit));
                CommonUtils.setColorBySign(holdProfit, tvValue2, getContext());
                break;
            case 3:
                tvTitle1.setText(R.string.cost_net_worth);
                tvTitle2.setText(R.string.hold_gl_rate);

                tvValue1.setText(fundDetail.getNet_cost());
                String holdPec = fundDetail.getHoldPec();
                tvValue2.setText(String.format(getString(R.string.percentage_occupy), CommonUtils.formatNumberOrDash(holdPec)));
                CommonUtils.setColorBySign(holdPec, tvValue2, getContext());
                // Row 3 is the last of the four, so it alone loses its padding.
                view.setPadding(0, 0, 0, 0);
                break;
        }
        dataContainer.addView(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_holding_fund_detail;
    }

    @Override
    public void onDestroyView() {
        // Detached and nulled before super, so the tab listener's null check stops loads once the
        // view is gone.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showHoldProfit(HoldProfitResp resp) {
        // The label row goes at index 0 only for a non-empty list, so an empty or null list
        // reaches the adapter as it came. For 6 and 11 the labels fill unit_net and accum_net
        // instead of nav and currentshare.
        List<HoldProfitVO> singleFundProfitList = resp.getSingleFundProfitList();
        if (!CollectionUtils.isEmpty(singleFundProfitList)) {
            HoldProfitVO cls = new HoldProfitVO();
            cls.setFiletime(getString(R.string.date));
            if (6 != fundType && 11 != fundType) {
                cls.setNav(getString(R.string.current_net_worth));
                cls.setCurrentshare(getString(R.string.current_share));
            } else {
                cls.setUnit_net(getString(R.string.current_ten_thousand_profit));
                cls.setAccum_net(getString(R.string.current_seven_day_yield));
            }
            cls.setYestDprofit(getString(R.string.current_profit));
            singleFundProfitList.add(0, cls);
        }
        // Dividers appear only on the trade list: this method and showHoldProperty remove the
        // decoration that showTradeRecords adds.
        rvData.removeItemDecoration(itemDecoration);
        adapter.updateProfitList(singleFundProfitList, true);
    }

    @Override
    public void showTradeRecords(MyTradResp resp) {
        List<MyTradeVO> singleFundTransactionHis = resp.getSingleFundTransactionHis();
        if (!CollectionUtils.isEmpty(singleFundTransactionHis)) {
            // A header row of localized labels goes first, as on the profit and asset lists. The
            // trade row has no setters, so the header is read from its JSON form.
            JsonObject cls = new JsonObject();
            cls.addProperty("applystname", getString(R.string.trade_type));
            cls.addProperty("transactiondate", getString(R.string.date));
            cls.addProperty("confirmedvol", getString(R.string.confirm_share));
            cls.addProperty("nav", getString(R.string.confirm_net_worth));
            cls.addProperty("charge", getString(R.string.commission));
            cls.addProperty("confirmedamount", getString(R.string.confirm_amount));
            // Gson matches property names to MyTradeVO's fields or their serialized names, so a
            // key with no match leaves that label empty.
            singleFundTransactionHis.add(0, new Gson().fromJson(cls, MyTradeVO.class));
        }
        rvData.addItemDecoration(itemDecoration);
        adapter.updateTradeList(singleFundTransactionHis, true);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showToast(int messageId) {

    }

    @Override
    public void showError(String message) {
        // Only the list is hidden. The tab listener makes it visible again on any selection except
        // tab 2 for types other than 6 and 11.
        rvData.setVisibility(View.GONE);
    }

    @Override
    public void showHoldProperty(HoldPropertyResp resp) {
        List<HoldPropertyVO> myPropertyList = resp.getMyPropertyList();
        // As with the other lists, the label row is added only when there are data rows, so an
        // empty list stays empty.
        if (!CollectionUtils.isEmpty(myPropertyList)) {
            HoldPropertyVO cls = new HoldPropertyVO();
            cls.setFiletime(getString(R.string.date));
            cls.setYestDprofit(getString(R.string.yestd_profit));
            cls.setRoll_in(getString(R.string.roll_in));
            cls.setRoll_out(getString(R.string.roll_out));
            cls.setProperty(getString(R.string.current_asset));
            myPropertyList.add(0, cls);
        }
        rvData.removeItemDecoration(itemDecoration);
        adapter.updateAssetList(myPropertyList, true);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Subscribe
    public void onEvent(BuyFundEvent event) {
        // A BuyFundEvent from anywhere on the bus closes the host activity, this screen with it.
        getActivity().finish();
    }

    @Subscribe
    public void onEvent(DividendStyleChangedEvent event) {
        // After a change goes through, further taps on the dividend row take the alterInfo branch
        // instead of reopening the change screen.
        canChangeDividend = false;
    }

}
