/*
 * Shows one held public fund. initViews reads the fund passed in the launching intent, fills the
 * header, profit and share text, starts the first trend-chart and trade-history loads and
 * registers with EventBus. A ProfitTrendPresenter built in createPresenter serves as
 * chartPresenter and draws through showTrend, while a FundHistoryPresenterImpl delivers trade
 * records that are appended to the adapter. Other view callbacks record the dividend-style state
 * that the dividends button consults. Top and bottom tabs and scrolling near the page bottom
 * trigger further presenter loads, chart touches fill a date and value overlay, and onDestroy
 * releases both presenters and unregisters from EventBus.
 */
package com.jalvotro.android.fund.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.StatusItem;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.MyTradeRecordAdapter;
import com.jalvotro.android.fund.ui.act.FundConvertListActivity;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.ui.act.FundRedeemActivity;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp.AutoInvestHistoryVO;
import com.jalvotro.android.fund.vo.resp.DividendsStyleResp;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityLauncher;
import unnamed.ChartDataContract;
import unnamed.ChartStyler;
import unnamed.DividendStyleChangedEvent;
import unnamed.FundHistoryContract;
import unnamed.FundHistoryPresenterImpl;
import unnamed.FundNavItem;
import unnamed.FundNavResp;
import unnamed.IntentRouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.PreferenceStore;
import unnamed.ProfitTrendPresenter;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class MyFundDetailActivity extends BaseBkCompatActivity implements ChartDataContract.HoldingFundView, FundHistoryContract.FundHistoryView, OnChartGestureListener, OnChartValueSelectedListener {

    /**
     * 分红方式
     */
    @BindView(R.id.tv_dividends_styles)
    TextView tvDividendsStyles;

    /**
     * Last dividend-style response from the view callbacks. It is passed as a Parcelable to the
     * change screen, and only when hasDividendsStyle is true.
     */
    private DividendsStyleResp dividendsResp;
    /**
     * 是否加载了分红方式
     */
    private boolean hasDividendsStyle;
    /**
     * 获取分红方式出错提示
     */
    private String dividendsTip;
    private String pendingNote;

    @BindView(R.id.iv_doubt1)
    ImageView ivDoubt1;
    @BindView(R.id.iv_doubt2)
    ImageView ivDoubt2;

    /**
     * One popup shared by both question-mark icons. Whichever icon is tapped first creates it, and
     * every tap replaces its text and background.
     */
    private PopupWindow popupWindow;
    /**
     * 卡片样式1弹窗的偏移量
     */
    private int popupXOffset = 200;
    /**
     * 卡片样式2弹窗的偏移量
     */
    private int popupYOffset = 165;
    /**
     * Text view inside the popup content. It is assigned together with popupWindow, so it is
     * non-null whenever popupWindow is.
     */
    private TextView popupContent;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 基金名称
     */
    @BindView(R.id.tv_fund_name)
    TextView tvFundName;
    /**
     * 基金最新日收益
     */
    @BindView(R.id.tv_day_profits)
    TextView tvDayProfits;
    /**
     * 最新净值
     */
    @BindView(R.id.tv_net_worth)
    TextView tvNetWorth;
    /**
     * 持仓收益
     */
    @BindView(R.id.tv_invest_profit)
    TextView tvInvestProfit;
    /**
     * 金额标记
     */
    @BindView(R.id.tv_market_value)
    TextView tvMarketValue;
    /**
     * 可用份额
     */
    @BindView(R.id.tv_available_share)
    TextView tvAvailableShare;
    /**
     * 持仓成本价
     */
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    /**
     * 冻结份额
     */
    @BindView(R.id.tv_frozen_share)
    TextView tvFrozenShare;
    /**
     * 在途金额
     */
    @BindView(R.id.tv_on_the_way)
    TextView tvOnTheWay;
    @BindView(R.id.on_the_way)
    LinearLayout onTheWay;
    /**
     * 交易记录
     */
    @BindView(R.id.rv_trade_record)
    RecyclerView rvTradeRecord;

    /**
     * 标题
     */
    @BindView(R.id.tv_title_trade_records)
    TextView tvTitleTradeRecords;

    @BindView(R.id.ns)
    NestedScrollView scrollContainer;

    /**
     * Same object that createPresenter returns. initViews and the tab listeners call it without a
     * null check, so it must already be set when they run.
     */
    private ChartDataContract.ChartDataPresenter chartPresenter;

    private String fundCode;
    private String fundName;
    /**
     * True only when the fund type exactly equals the currency-fund label. It selects the top tab
     * titles, hides the bottom tabs, changes the first trend request and adds a fundtype extra
     * when opening the fund page.
     */
    private boolean isCurrencyFund;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * 底部标题
     */
    @BindView(R.id.tab_layout_not)
    CommonTabLayout tabLayoutNot;
    private MyTradeRecordAdapter tradeRecordAdapter;
    @BindView(R.id.date_value)
    View dateValue;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_net)
    TextView tvNet;
    /**
     * Format strings for the chart overlay. They are read at the end of initViews, and the chart
     * callbacks format with them.
     */
    private String dateTemplate;
    private String netTemplate;
    private FundHistoryContract.FundHistoryPresenter recordPresenter;

    @BindView(R.id.chart)
    LineChart chart;
    /**
     * Fund parcelable from the launching intent. Name, code, type and every figure on the screen
     * are read from it.
     */
    private PublicFundResp.FundBean fund;

    //==================================================================================================
    //Life Cycle

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_my_fund_detail);

        fund = getIntent().getParcelableExtra("fund");
        fundCode = fund.getFundcode();
        fundName = fund.getFundname();
        // Code and name are both required. If either is empty the activity finishes before any
        // presenter load, list setup or EventBus registration.
        if (TextUtils.isEmpty(fundCode) || TextUtils.isEmpty(fundName)) {
            finish();
            return;
        }

        ChartStyler.styleLineChart(this, chart);
        ChartStyler.styleXAxis(this, chart.getXAxis());
        ChartStyler.styleYAxis(this, chart.getAxisLeft());
        // Any other type string, including null, is treated as a non-currency fund.
        if ("货币型".equals(fund.getFundtype())) {
            isCurrencyFund = true;
        }

        /**
         * occupy字符串占位符
         */
        String fundOccupy = getString(R.string.fund_name_code_type_occupy);
        String profitOccupy = getString(R.string.pro_name_profit_occupy);
        String fundDateProfitOccupy = getString(R.string.fund_date_profit_prate_occupy);
        String marketValueOccupy = getString(R.string.fund_market_value_occupy);
        String aviCanOccupy = getString(R.string.fund_available_share_occupy);
        String holdCostOccupy = getString(R.string.fund_frozen_share_occupy);


        int color = ContextCompat.getColor(this, R.color.gray_ae);
        int blackcolor = ContextCompat.getColor(this, R.color.black);

        title.setText(fundName);

        //更新基金信息
        tvFundName.setText(String.format(fundOccupy, fundName, fundCode, fund.getFundtype()));
        //金额标记
        tvMarketValue.setText(String.format(marketValueOccupy, CommonUtils.formatNumberOrDash(fund.getMinredemptionvol())));

        try {
            //更新基金最新日收益
            SimpleDateFormat oldFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            Date date = oldFormat.parse(fund.getLastDate());
            SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
            String dateName = newFormat.format(date);
            tvDayProfits.setText(String.format(fundDateProfitOccupy, dateName, fund.getYestDprofit(),
                    fund.getYestdPct()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //持仓收益
        String pro = fund.getHoldPec();
        String s = String.format(profitOccupy, fund.getHoldProfit(), pro);
        Spannable profit = new SpannableString(s);
        // The last pro.length() + 3 characters get a 13sp size and the grey colour. For a
        // percentage string of 4 characters such as 5.20, that styles the final 7 characters of
        // the formatted text.
        profit.setSpan(new AbsoluteSizeSpan(13, true), s.length() - pro.length() - 3,
                s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        profit.setSpan(new ForegroundColorSpan(color), s.length() - pro.length() - 3,
                s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvInvestProfit.setText(profit);
        //可用份额
        String share = String.format(aviCanOccupy, CommonUtils.formatNumberOrDash(fund.getEnableShare()));
        Spannable shareS = new SpannableString(share);
        // Characters from index 8 to the end are drawn black, so the first eight characters of the
        // formatted label keep the default colour. The frozen-share line below uses the same
        // split.
        shareS.setSpan(new ForegroundColorSpan(blackcolor), 8, shareS.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvAvailableShare.setText(shareS);
        //持仓成本价
        tvPrincipal.setText(CommonUtils.formatNumberOrDash(fund.getPrincipal()));
        //冻结份额
        String frozenvol = String.format(holdCostOccupy, CommonUtils.formatNumberOrDash(fund.getFrozevol()));
        Spannable frozenvolS = new SpannableString(frozenvol);
        frozenvolS.setSpan(new ForegroundColorSpan(blackcolor), 8, frozenvolS.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvFrozenShare.setText(frozenvolS);
        //更新基金净值
        tvNetWorth.setText(fund.getNav());

        //上面title
        String[] topTitle;
        // Currency funds get their own top titles and no bottom period tabs. The two branches also
        // start the first trend load with different arguments.
        if (isCurrencyFund) {
            topTitle = getResources().getStringArray(R.array.title_currency);
            tabLayoutNot.setVisibility(View.GONE);
            chartPresenter.loadTrend(0, fundCode, "", false);
        } else {
            topTitle = getResources().getStringArray(R.array.title_not_currency);
            tabLayoutNot.setVisibility(View.VISIBLE);
            loadBottomTabs();
            chartPresenter.loadTrend(2, fundCode, "1", false);
        }
        addTopTabs(topTitle);

        if (fund != null) {
            String toConfirmVol = fund.getTotalMoneyInTransit();
            // The in-transit row is shown only when CommonUtils.isZeroAmount reports a non-zero
            // amount, and then with the formatted amount.
            if (CommonUtils.isZeroAmount(toConfirmVol)) {
                onTheWay.setVisibility(View.GONE);
            } else {
                //在途金额
                onTheWay.setVisibility(View.VISIBLE);
                String occ = String.format(getString(R.string.on_the_way_occu), toConfirmVol);
                tvOnTheWay.setText(occ);
            }
        }

        // init trade record
        recordPresenter = new FundHistoryPresenterImpl(this);
        recordPresenter.loadFundHistory(fundCode);
        // Vertical scrolling is disabled on the list, so the NestedScrollView scrolls the whole
        // page and its scroll listener can detect the bottom.
        rvTradeRecord.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTradeRecord.addItemDecoration(CommonUtils.createDividerWithPadding(this,
                R.dimen.x2_1dp, ContextCompat.getColor(this, R.color.divider_color_bg)));
        // Starts empty; showHistoryList appends each batch the presenter delivers.
        tradeRecordAdapter = new MyTradeRecordAdapter(this, new ArrayList<>());
        rvTradeRecord.setAdapter(tradeRecordAdapter);

        // Lets onEvent receive DividendStyleChangedEvent until onDestroy unregisters.
        EventBus.getDefault().register(this);

        dateTemplate = getString(R.string.date_mh_occupy);
        netTemplate = getString(R.string.percentage_occupy);
    }

    /**
     * 加载底部tab
     */
    private void loadBottomTabs() {
        String[] topTitle = getResources().getStringArray(R.array.title_below);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String aTitle : topTitle) {
            // Each bottom title becomes a StatusItem with two zero arguments, which
            // CommonTabLayout takes as a tab entity.
            StatusItem item = new StatusItem(aTitle, 0, 0);
            tabEntities.add(item);
        }
        tabLayoutNot.setTabData(tabEntities);
    }

    /**
     * 加载tab条目
     */
    private void addTopTabs(String[] titles) {
        // A null array adds nothing; otherwise the tabs are appended after any tabs already
        // present.
        if (titles == null) return;

        for (String aTitle : titles) {
            TabLayout.Tab tab = tabLayout.newTab().setText(aTitle);
            tabLayout.addTab(tab);
        }
    }

    @OnClick(R.id.tv_dividends_styles)
    public void dividendsStyle(View view) {
        // When a dividend style has been loaded, opens the change screen with the code, name and
        // last response. Otherwise it shows the stored error tip, and does nothing if no tip is
        // stored.
        if (hasDividendsStyle) {
            Intent intent = new Intent(this,
                    ChangeDividendsStyleActivity.class);
            intent.putExtra("fundcode", fundCode);
            intent.putExtra("fundname", fundName);
            intent.putExtra("value", (android.os.Parcelable) dividendsResp);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(dividendsTip)) {
                onMessage(dividendsTip);
            }
        }
    }

    @OnClick(R.id.iv_doubt1)
    public void doubt1(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.fund_deital_pop, null);
            popupContent = (TextView) contentView.findViewById(R.id.tv_content);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // A non-null background is set because older platform versions only dismiss a popup on
            // outside touch when it has one.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        popupContent.setText(R.string.not_recognized_amount);
        popupContent.setBackgroundResource(R.drawable.pop_tip1);
        // Acts as a toggle: a tap from either icon while the popup is showing dismisses it, even
        // though its text has just been replaced.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Shown below ivDoubt1 and shifted left by popupXOffset pixels, 200 by default.
            PopupWindowCompat.showAsDropDown(popupWindow, ivDoubt1, -popupXOffset, 0, Gravity.CENTER);
        }
    }

    @OnClick(R.id.iv_doubt2)
    public void doubt2(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.fund_deital_pop, null);
            popupContent = (TextView) contentView.findViewById(R.id.tv_content);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        popupContent.setText(R.string.redeem_not_recognize);
        popupContent.setBackgroundResource(R.drawable.pop_tip2);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // popupYOffset is used as a horizontal shift here too, placing the popup 165 pixels
            // left of ivDoubt2 by default.
            PopupWindowCompat.showAsDropDown(popupWindow, ivDoubt2, -popupYOffset, 0, Gravity.CENTER);
        }
    }

    @OnClick(R.id.tv_fund_name)
    public void name(View view) {
        YLCFApplicationLike.defaultFlag = "5";
        Intent mainIntent = new Intent(this, FundMainActivity.class);
        mainIntent.putExtra("fundcode", fund.getFundcode());
        // Only currency funds add the fundtype extra "6"; other funds leave it unset.
        if (isCurrencyFund) {
            mainIntent.putExtra("fundtype", "6");
        }
        ActivityLauncher.startActivityWithIntent(this, mainIntent);
    }

    @OnClick(R.id.tv_invest)
    public void invest(View v) {
        goInvest();
    }

    @OnClick(R.id.tv_redeem)
    public void redeem(View v) {
        String status = fund.getCanRedeem();
        // Only the status strings 0, -1 and 1 are handled. 0 and -1 show a message, 1 proceeds to
        // redemption, and any other value, including null, does nothing.
        if ("0".equals(status)) {
            onMessage("该基金目前不支持赎回");
        } else if ("-1".equals(status)) {
            onMessage("该基金可赎回份额为0");
        } else if ("1".equals(status)) {
            goRedeem();
        }
    }

    /**
     * 查看转换列表
     *
     * @param view
     */
    @OnClick(R.id.tv_convert)
    public void convert(View view) {
        Intent intent = new Intent(this, FundConvertListActivity.class);
        intent.putExtra("fund_name", fundName);
        intent.putExtra("fundcode", fundCode);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chartPresenter != null) chartPresenter = null;
        // execute() is called on the history presenter before the reference is dropped; the chart
        // presenter is only dereferenced.
        if (recordPresenter != null) {
            recordPresenter.execute();
            recordPresenter = null;
        }

        EventBus.getDefault().unregister(this);
    }

    //==================================================================================================
    //Contract implementation

    @Override
    public void showTrend(FundNavResp fundNavResp, List<FundNavItem> navItems, int type) {
        ChartStyler.renderTrendChart(this, chart, fundNavResp, type);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A top tab change reloads the trend for the selected position. For non-currency
                // funds it also resets the bottom period tabs to the first period, so the two
                // selections stay consistent.
                chartPresenter.loadByFlag(isCurrencyFund, tab.getPosition(), fundCode);
                if (!isCurrencyFund) tabLayoutNot.setCurrentTab(0);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayoutNot.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A bottom period change reloads using both the current top tab position and the
                // chosen period index.
                chartPresenter.loadByPeriodIndex(tabLayout.getSelectedTabPosition(), position, fundCode);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        scrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Loads more history within 10 px of the bottom. With content 2000 px tall and an
                // 800 px viewport, any scrollY of 1190 or more triggers a load, and each scroll
                // callback past that point calls it again.
                if (scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 10) {
                    //pull up
                    recordPresenter.loadFundHistory(fundCode);
                }
            }
        });

        // chart listeners
        chart.setOnChartGestureListener(this);
        chart.setOnChartValueSelectedListener(this);
    }

    private void goInvest() {
        // A user id of 0 opens LoginActivity for result with request code 1523 instead of the buy
        // screen.
        if (PreferenceStore.getUserId() == 0)
            startActivityForResult(new Intent(this, LoginActivity.class), 1523);
        else
            IntentRouter.startBuyFundActivity(this, fundCode, true);
    }

    private void goRedeem() {
        // Uses the same login check as goInvest before opening redemption with the fund code.
        if (PreferenceStore.getUserId() == 0)
            startActivityForResult(new Intent(this, LoginActivity.class), 1523);
        else {
            Intent redeem = new Intent(this, FundRedeemActivity.class);
            redeem.putExtra("fundcode", fundCode);
            startActivity(redeem);
        }
    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show((Context) this, (CharSequence) message);
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.show((Context) this, (CharSequence) getString(resId));
    }

    //==================================================================================================
    //History contract implementation

    @Override
    public void showHistoryList(List<AutoInvestHistoryVO> fundHistoryList) {
        // Appends rather than replaces, so each batch from the presenter extends the list shown.
        tradeRecordAdapter.addItems(fundHistoryList);
    }

    @Override
    public void showEmpty() {
        // Hides the dividend-style text; showDividendsStyleText makes it visible again.
        tvDividendsStyles.setVisibility(View.GONE);
    }

    @Override
    public void setHasDividendsStyle(boolean hasDividendsStyle) {
        this.hasDividendsStyle = hasDividendsStyle;
    }

    @Override
    public void showDividendsStyleText(int resId) {
        tvDividendsStyles.setVisibility(View.VISIBLE);
        tvDividendsStyles.setText(String.format(getString(R.string.dividends_style_occupy), getString(resId)));
    }

    @Override
    public void showDividendStyle(DividendsStyleResp object) {
        dividendsResp = object;
    }

    @Override
    public void setDividendsTip(String msg) {
        dividendsTip = msg;
    }

    @Subscribe
    public void onEvent(DividendStyleChangedEvent event) {
        // After a style change, taps on the dividends text stop opening the change screen until
        // setHasDividendsStyle sets the flag back to true.
        hasDividendsStyle = false;
    }

    //==================================================================================================
    //Chart callbacks

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // The overlay appears at any gesture start. The entry under the touch point fills the date
        // and value, and its data must be a String because it is cast directly.
        dateValue.setVisibility(View.VISIBLE);
        Entry e = chart.getEntryByTouchPoint(me.getX(), me.getY());
        if (e != null) {
            String date = String.format(dateTemplate, (String) e.getData());
            tvDate.setText(date);
            String net = String.format(netTemplate, e.getY());
            tvNet.setText(net);
        } else {
            tvDate.setText(null);
            tvNet.setText(null);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Text is cleared at every gesture end, but the overlay is hidden only when the ending
        // event is ACTION_UP.
        tvDate.setText(null);
        tvNet.setText(null);
        if (me.getAction() == MotionEvent.ACTION_UP) dateValue.setVisibility(View.GONE);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Keeps the overlay in step with the highlighted entry as the touch moves, using the same
        // templates and String data cast as onChartGestureStart.
        String date = String.format(dateTemplate, (String) e.getData());
        tvDate.setText(date);
        String net = String.format(netTemplate, e.getY());
        tvNet.setText(net);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    protected ViewContract createView() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter returned to the base activity is also kept as chartPresenter, so both
        // refer to the same instance.
        ProfitTrendPresenter trend = new ProfitTrendPresenter();
        chartPresenter = trend;
        return trend;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fund_detail;
    }
}
