/*
 * Shows one held fund, passed as the "fund" parcelable extra. Headline profits, holdings, yields
 * and status labels are filled once in initViews, and a trend chart is fed by
 * ProfitTrendPresenter. initViews requests the first trend, each tab change asks again for that
 * tab's position, and the presenter answers through showTrend. Touching or selecting a chart point
 * fills the date and value panel, as a percentage on the first tab and as money on the others.
 * Buttons open the buy, redeem, auto-invest and conversion screens, and a BuyFundEvent on EventBus
 * closes the screen.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BuyingListDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.FundConvertListActivity;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BuyFundEvent;
import unnamed.ChartDataContract;
import unnamed.ChartStyler;
import unnamed.CollectionUtils;
import unnamed.FundNavItem;
import unnamed.FundNavResp;
import unnamed.IntentRouter;
import unnamed.ProfitTrendPresenter;
import unnamed.ToolbarHelper;

/**
 * 底仓基金详情
 */
public class HoldingFundDetailActivity extends BaseBkCompatActivity implements ChartDataContract.HoldingFundView, TabLayout.OnTabSelectedListener, OnChartGestureListener, OnChartValueSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_type)
    TabLayout tabType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_net_worth)
    TextView tvNetWorth;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.date_value)
    View dateValue;
    @BindView(R.id.tv_ai)
    TextView tvAi;
    /**
     * The three format strings are loaded in initViews and read by the chart callbacks to render a
     * touched or selected point.
     */
    private String fundCode, dateFormat, percentFormat, moneyFormat;
    private boolean isLoaded;
    /**
     * Source for every value on the screen; initViews finishes the activity when the extra is
     * missing.
     */
    private PublicFundResp.FundBean fund;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.tv_yestody_profit)
    TextView tvYestodyProfit;
    @BindView(R.id.tv_hold_profit)
    TextView tvHoldProfit;
    @BindView(R.id.tv_conduct)
    TextView tvConduct;
    @BindView(R.id.tv_ten_thousand_return)
    TextView tvTenThousandReturn;
    @BindView(R.id.tv_seven_day_yield)
    TextView tvSevenDayYield;
    @BindView(R.id.tv_one_year_yield)
    TextView tvOneYearYield;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.tv_asset)
    TextView tvAsset;
    @BindView(R.id.ongoing)
    View ongoing;
    @BindView(R.id.tv_ongoing_title)
    TextView tvOngoingTitle;
    @BindView(R.id.tv_fetch)
    TextView tvFetch;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * The activity itself serves as the view contract, returned through the overridable
     * getPresenter2 hook.
     */
    @Override
    protected ViewContract createView() {
        return getPresenter2();
    }

    /**
     * The casts to ProfitTrendPresenter in initViews and onTabSelected depend on this method
     * returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newModel();
    }

    /**
     * Tab and chart listeners are attached here, so tab changes reach onTabSelected and touches
     * reach the gesture and selection callbacks.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        tabType.addOnTabSelectedListener(this);
        chart.setOnChartGestureListener(this);
        chart.setOnChartValueSelectedListener(this);
    }

    protected ChartDataContract.HoldingFundView getPresenter2() {
        return this;
    }

    protected ProfitTrendPresenter newModel() {
        return new ProfitTrendPresenter();
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.return_top_new);
        ChartStyler.styleLineChart(this, chart);
        ChartStyler.styleXAxis(this, chart.getXAxis());
        ChartStyler.styleYAxis(this, chart.getAxisLeft());
        // Without the fund extra the screen closes at once. The return stops the rest of initViews
        // from dereferencing a null fund.
        fund = getIntent().getParcelableExtra("fund");
        if (fund == null) {
            finish();
            return;
        }
        title.setText(fund.getFundname());
        String yestDprofit = fund.getYestDprofit();
        String yuanValue = String.format(getString(R.string.yuan_occupy), yestDprofit);
        SpannableString occupy1Spannable = new SpannableString(yuanValue);
        // The last character of the formatted yesterday-profit text is drawn at 12dp; passing true
        // makes the size density-independent.
        occupy1Spannable.setSpan(new AbsoluteSizeSpan(12, true), occupy1Spannable.length() - 1, occupy1Spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvYestodyProfit.setText(occupy1Spannable);
        String holdPro = fund.getHoldProfit();
        String holdProValue = String.format(getString(R.string.hold_profit_mh_occupy), holdPro);
        SpannableString occupy2Spannable = new SpannableString(holdProValue);
        // Everything from character index 5 to the end is coloured red, and the first five
        // characters keep the default colour.
        occupy2Spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 5, occupy2Spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvHoldProfit.setText(occupy2Spannable);
        String amount = fund.getAmount();
        tvAsset.setText(CommonUtils.trimTrailingZeros(amount));
        tvAvailable.setText(CommonUtils.trimTrailingZeros(fund.getAvailablevol()));
        String ongoingCount = fund.getOngoingCount();
        tvConduct.setText(CommonUtils.trimTrailingZeros(ongoingCount));
        String unit_net = fund.getUnit_net();
        tvTenThousandReturn.setText(CommonUtils.trimTrailingZeros(unit_net));
        tvSevenDayYield.setText(String.format(getString(R.string.percentage_occupy), CommonUtils.trimTrailingZeros(fund.getAccum_net())));
        tvOneYearYield.setText(String.format(getString(R.string.percentage_occupy), CommonUtils.trimTrailingZeros(fund.getUnit_net_chng_pct_1_year())));
        String sgDate = fund.getSgDate();
        // Each status label becomes INVISIBLE rather than GONE when its text is empty, so it keeps
        // its space in the layout.
        if (TextUtils.isEmpty(sgDate)) {
            tvLabel1.setVisibility(View.INVISIBLE);
        } else {
            tvLabel1.setVisibility(View.VISIBLE);
            tvLabel1.setText(String.format(getString(R.string.apply_confirm_mh_time), sgDate));
        }

        String enableBuy = fund.getEnableBuy();
        if (TextUtils.isEmpty(enableBuy)) {
            tvLabel2.setVisibility(View.INVISIBLE);
        } else {
            tvLabel2.setVisibility(View.VISIBLE);
            tvLabel2.setText(enableBuy);
        }

        String supportReedem = fund.getSupportReedem();
        if (TextUtils.isEmpty(supportReedem)) {
            tvLabel3.setVisibility(View.INVISIBLE);
        } else {
            tvLabel3.setVisibility(View.VISIBLE);
            tvLabel3.setText(supportReedem);
        }
        fundCode = fund.getFundcode();
        // Tab titles come from the title_currency array. The first trend request below uses
        // position 0 to match the first tab.
        addTabs(getResources().getStringArray(R.array.title_currency));
        try {
            ((ProfitTrendPresenter) getPresenter()).loadTrend(0, fundCode, "", false);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        dateFormat = getString(R.string.date_mh_occupy);
        percentFormat = getString(R.string.percentage_occupy);
        moneyFormat = getString(R.string.money_amount_occupy);
        String totalMoneyInTransit = fund.getTotalMoneyInTransit();
        String frozevol = fund.getFrozevol();
        // A value that is null or fails to parse counts as 0. The in-transit icon is removed when
        // either amount is 0 or less; for example, "100" in transit with "0" being fetched removes
        // it. The icon stays only when both amounts are positive.
        double on = 0;
        try {
            on = Double.parseDouble(totalMoneyInTransit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double fetch = 0;
        try {
            fetch = Double.parseDouble(frozevol);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (on <= 0 || fetch <= 0) {
            tvOngoingTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        String isAutoInvest = fund.getIs_auto_invest();
        // The auto-invest entry stays visible only when is_auto_invest is exactly "1".
        if (!"1".equals(isAutoInvest)) {
            tvAi.setVisibility(View.GONE);
        }

        // Paired with unregister in onDestroy. While registered, any BuyFundEvent finishes this
        // screen.
        EventBus.getDefault().register(this);
    }

    private void addTabs(String[] tabs) {
        if (tabs == null) {
            return;
        }
        for (String tab : tabs) {
            tabType.addTab(tabType.newTab().setText(tab));
        }
    }

    /**
     * Reloads the trend for the newly selected tab position, then reports the selection to the
     * Sensors Data tracker.
     */
    @SensorsDataInstrumented
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            ((ProfitTrendPresenter) getPresenter()).loadByFlag(true, tab.getPosition(), fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void showTrend(FundNavResp fundNavResp, List<FundNavItem> items, int selectedType) {
        ChartStyler.renderTrendChart(this, chart, fundNavResp, selectedType);
    }

    @Override
    protected int getStatusBarMode() {
        return 1;
    }

    /**
     * Opens the value panel when a gesture starts and shows the entry under the touch point, as a
     * percentage on tab 0 and as money otherwise. With no entry there, both texts are cleared.
     * Only onValueSelected fills the date.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        dateValue.setVisibility(View.VISIBLE);
        Entry entry = chart.getEntryByTouchPoint(me.getX(), me.getY());
        if (entry != null) {
            if (tabType.getSelectedTabPosition() == 0) {
                tvNetWorth.setText(String.format(percentFormat, entry.getY()));
            } else {
                tvNetWorth.setText(String.format(moneyFormat, entry.getY()));
            }
        } else {
            tvDate.setText(null);
            tvNetWorth.setText(null);
        }
    }

    /**
     * Clears and hides the panel when the gesture ends, so no stale value is left on screen.
     */
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        tvDate.setText(null);
        tvNetWorth.setText(null);
        dateValue.setVisibility(View.GONE);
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

    /**
     * Each entry's data must be a String holding the date, because it is cast before formatting.
     * The value follows the same tab rule as onChartGestureStart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        tvDate.setText(String.format(dateFormat, (String) e.getData()));
        if (tabType.getSelectedTabPosition() == 0) {
            tvNetWorth.setText(String.format(percentFormat, e.getY()));
        } else {
            tvNetWorth.setText(String.format(moneyFormat, e.getY()));
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void showToast(int messageId) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_holding_fund_detail;
    }

    @OnClick(R.id.tv_save)
    public void setTvSave(View view) {
        // Save and the auto-invest button open the buy screen with the same arguments.
        IntentRouter.startBuyFundActivity(this, fund.getFundcode(), true);
    }

    @OnClick(R.id.tv_fetch)
    public void setTvFetch(View view) {
        IntentRouter.startFundRedeemActivity(this, fund.getFundcode(), 22);
    }

    @OnClick(R.id.tv_ai)
    public void setTvAi(View view) {
        IntentRouter.startBuyFundActivity(this, fund.getFundcode(), true);
    }

    @OnClick(R.id.tv_convert)
    public void convert(View view) {
        if (fund != null) {
            // Passes the name and code under the "fund_name" and "fundcode" keys, the same keys
            // FundConvertListFragment reads from its intent.
            Intent intent = new Intent(this, FundConvertListActivity.class);
            intent.putExtra("fund_name", fund.getFundname());
            intent.putExtra("fundcode", fund.getFundcode());
            startActivity(intent);
        }
    }

    @OnClick(R.id.ongoing)
    public void setOngoing(View view) {
        // Builds one line for each positive amount. Money in transit is trimmed before formatting,
        // while the amount being fetched is shown as given. A missing or unparsable value just
        // leaves out its line, and with no lines no dialog appears.
        String totalMoneyInTransit = fund.getTotalMoneyInTransit();
        String frozevol = fund.getFrozevol();
        ArrayList<String> list = new ArrayList<>();
        try {
            if (Double.parseDouble(totalMoneyInTransit) > 0) {
                list.add(String.format(getString(R.string.on_the_way_yuan_mh_occu), CommonUtils.trimTrailingZeros(totalMoneyInTransit)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (Double.parseDouble(frozevol) > 0) {
                list.add(String.format(getString(R.string.fetching_yuan_mh_occu), frozevol));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!CollectionUtils.isEmpty(list)) {
            // An open dialog under the same tag is dismissed first, so only one list is shown.
            FragmentManager fm = getSupportFragmentManager();
            DialogFragment fragment = (DialogFragment) fm.findFragmentByTag("tab_buying_list");
            if (fragment != null) {
                fragment.dismiss();
            }
            fm.beginTransaction().add(BuyingListDialogFragment.newInstance(list), "tab_buying_list").commitAllowingStateLoss();
        }
    }

    @Subscribe
    public void onEvent(BuyFundEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made at the end of initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
