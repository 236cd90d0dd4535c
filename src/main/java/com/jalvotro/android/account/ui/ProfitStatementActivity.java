/*
 * Shows a monthly profit statement for the period carried by the "reportBean" intent extra.
 * initView reads that period and asks two presenters for data: MonthlyReportPresenter, supplied by
 * the base class through createPresenter(), and ProfitTrendPresenter, which this class creates
 * itself. Their results come back through showMonthlyReport, which fills the summary texts, the
 * adapter lists and the coin/non-coin profit bars, and through showTrend, which fills the day and
 * month percentages and draws the chart. Touch gestures on the chart show a top overlay filled
 * from the nav item under the finger. presenter3 is attached in initView and detached in
 * onDestroy.
 */
package com.jalvotro.android.account.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jalvotro.android.account.adapter.ProfitStatementAdapter;
import com.jalvotro.android.comm.StatusItem;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.finance.view.BlockLineChart;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;
import com.jalvotro.android.fund.vo.resp.MonthlyReportResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartDataContract;
import unnamed.ChartStyler;
import unnamed.FundNavItem;
import unnamed.FundNavResp;
import unnamed.MonthlyReportContract;
import unnamed.MonthlyReportPresenter;
import unnamed.PreferenceStore;
import unnamed.ProfitTrendPresenter;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.ToolbarHelper;

public class ProfitStatementActivity extends BaseBkLoadingCompatActivity implements
        ChartDataContract.HoldingFundView, OnChartGestureListener, OnChartValueSelectedListener,
        MonthlyReportContract.MonthlyReportView {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.tv_fund_profit)
    TextView tvFundProfit;
    @BindView(R.id.tv_fund_profit_rate)
    TextView tvFundProfitRate;
    @BindView(R.id.tv_max_retreat)
    TextView tvMaxRetreat;
    @BindView(R.id.tv_win)
    TextView tvWin;
    @BindView(R.id.chart)
    BlockLineChart chart;
    @BindView(R.id.tv_past_fund_value_date)
    TextView tvPastFundValueDate;
    @BindView(R.id.tv_past_fund_profit)
    TextView tvPastFundProfit;
    @BindView(R.id.tv_past_fund_hs_profit)
    TextView tvPastFundHsProfit;
    @BindView(R.id.ll_chart_top)
    LinearLayout llChartTop;
    @BindView(R.id.ctl_period)
    CommonTabLayout ctlPeriod;
    @BindView(R.id.rv_profit_info)
    RecyclerView rvProfitInfo;
    @BindView(R.id.tv_fund_value_date)
    TextView tvFundValueDate;
    @BindView(R.id.tv_current_fund_profit)
    TextView tvCurrentFundProfit;
    @BindView(R.id.tv_fund_hs_profit)
    TextView tvFundHsProfit;
    @BindView(R.id.v_anchor)
    View vAnchor;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_type_value)
    TextView tvTypeValue;
    @BindView(R.id.tv_equity_type_name)
    TextView tvEquityTypeName;
    @BindView(R.id.tv_equity_type_value)
    TextView tvEquityTypeValue;
    @BindView(R.id.tv_currency_loss)
    TextView tvCurrencyLoss;
    @BindView(R.id.tv_equity_loss)
    TextView tvEquityLoss;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_currency_gain)
    TextView tvCurrencyGain;
    @BindView(R.id.tv_equity_gain)
    TextView tvEquityGain;

    /**
     * Managed by hand rather than by the base class. It is attached in initView, detached and
     * nulled in onDestroy, and null-checked wherever it is read.
     */
    private ProfitTrendPresenter presenter3;

    /**
     * The nav list last delivered to showTrend. onValueSelected indexes it by the chart entry's x,
     * so entry x values must equal list positions.
     */
    private List<FundNavItem> fundList;

    ProfitStatementAdapter adapter;
    /**
     * Pixel width given to the longest profit bar. It is set in initView and read when the monthly
     * report arrives.
     */
    private int chartWidth;
    private String reportStartTime;
    private String reportEndTime;

    /**
     * initView casts getPresenter() to MonthlyReportPresenter, so it relies on this return type.
     */
    @Override
    protected MonthlyReportPresenter createPresenter() {
        return new MonthlyReportPresenter();
    }

    @Override
    protected MonthlyReportContract.MonthlyReportView createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit_statement;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_profit_statement);

        InvestAnalysisResp.ReportBean reportBean = getIntent()
                .getParcelableExtra("reportBean");
        // With no extra there is no period to load, so the activity finishes and returns before
        // any presenter or view setup.
        if (reportBean == null) {
            finish();
            return;
        }

        reportStartTime = reportBean.getMonthlyReportStartTime();
        reportEndTime = reportBean.getMonthlyReportEndTime();

        // If the view is not attached, the exception is only printed and no monthly report is
        // requested.
        try {
            ((MonthlyReportPresenter) getPresenter())
                    .loadMonthlyReport(reportStartTime, reportEndTime);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        //图表
        ChartStyler.styleBlockLineChart(this, chart);

        presenter3 = new ProfitTrendPresenter();
        presenter3.attachView(this);
        // Requests the trend for the same start and end times. The result arrives in showTrend.
        presenter3.loadProfitTrend(null, reportStartTime, reportEndTime);

        ArrayList<CustomTabEntity> period = new ArrayList<>();
        period.add(new StatusItem(getString(R.string.month), 0, 0));
        period.add(new StatusItem(getString(R.string.season), 0, 0));
        period.add(new StatusItem(getString(R.string.half_year), 0, 0));
        period.add(new StatusItem(getString(R.string.year), 0, 0));

        ctlPeriod.setTabData(period);

        // Shows the labels with empty values until showTrend supplies real percentages.
        showDayProfit("", "");

        // Disabling vertical scrolling stops the list from taking scroll gestures.
        rvProfitInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // maximum width of each profit bar
        chartWidth = (PreferenceStore.getPreferences().getInt("screen_width", 0) - CommonUtils.dpToPx(36.0F)) / 2;

        rvProfitInfo.setAdapter(adapter = new ProfitStatementAdapter(this));
        rvProfitInfo.addItemDecoration(CommonUtils.createDividerWithSize(this, R.dimen.x2_7dp));

    }

    @Override
    public void showMonthlyReport(MonthlyReportResp data) {
        CommonUtils.alignTextViewWidths(tvFundProfit,
                String.format(getString(R.string.month_fund_profit_occuppy), data.getFundProfitSum()),
                tvMaxRetreat,
                String.format(getString(R.string.max_retreat_occupy), data.getWithdraw()));

        tvFundProfitRate
                .setText(String.format(getString(R.string.month_profit_rate_occupy),
                        data.getMonthlyFundRate(),
                        CommonUtils.formatNumberOrDash(data.getYearlyFundRate())));

        tvWin.setText(String.format(getString(R.string.defeat_investor_occupy), data.getAboveInvestor()));

        // adapter is created in initView, so this callback depends on initView having run first.
        adapter.setBuyHistory(data.getBuyHistoryList(), data.getRedeemHistoryList(), data.getTransferHistoryList());
        adapter.setFundProfits(data.getProfitFundList(), data.getLostFundList());

        tvTypeValue.setText(String.format(getString(R.string.currency_type_value_occupy),
                data.getCoinFundProfitSum(), data.getCoinFundProfitRate()));
        tvEquityTypeValue.setText(String.format(getString(R.string.currency_type_value_occupy),
                data.getNoCoinFundProfitSum(), data.getNoCoinFundProfitRate()));

        // Sizes the coin and non-coin bars from the same sums shown in the two texts above.
        updateBarWidths(
                data.getCoinFundProfitSum(),
                data.getNoCoinFundProfitSum(),
                chartWidth);

    }

    /**
     * Scales two signed amounts so that the largest of |d1|, |d2| and |d1-d2| maps to the full
     * width. For example, s1="300", s2="-100" and width=400 give d3=400 and basicWidth=400. The
     * coin gain bar becomes 300px with text "300", and the non-coin loss bar becomes 100px with
     * text "-100". Double.parseDouble throws on null or non-numeric text.
     */
    private void updateBarWidths(String s1, String s2, int width) {
        double d1 = Double.parseDouble(s1);
        double d2 = Double.parseDouble(s2);

        Double d3 = Double.parseDouble(s1) - Double.parseDouble(s2);

        Double basicWidth = Math.max(Math.abs(d1), Math.max(Math.abs(d2), Math.abs(d3)));

        // When both amounts are zero, dividing by basicWidth would give NaN, so both bars are
        // collapsed and given null text instead.
        if (0 != basicWidth) {
            setBarPair(d1 * width / basicWidth, s1, tvCurrencyLoss, tvCurrencyGain);
            setBarPair(d2 * width / basicWidth, s2, tvEquityLoss, tvEquityGain);
        } else {
            setBarPair(0, null, tvCurrencyLoss, tvCurrencyGain);
            setBarPair(0, null, tvEquityLoss, tvEquityGain);
        }
    }

    /**
     * A negative width draws the loss bar at the absolute width and collapses the gain bar. Zero
     * or positive does the reverse. Only the side that is drawn gets its text set; the collapsed
     * side keeps whatever text it had.
     */
    private void setBarPair(double startWidth, String startValue
        , TextView loss, TextView gain) {
        if (startWidth < 0) {
            setBarWidth(-startWidth, loss);
            loss.setText(startValue);
            setBarWidth(0, gain);
        } else {
            setBarWidth(0, loss);
            setBarWidth(startWidth, gain);
            gain.setText(startValue);
        }
    }

    /**
     * The cast truncates to whole pixels. The view must already have layout params from its parent
     * layout.
     */
    private void setBarWidth(double startWidth, View loss) {
        ViewGroup.LayoutParams params = loss.getLayoutParams();
        params.width = (int) startWidth;
        loss.setLayoutParams(params);
    }

    /**
     * The chart listeners are registered after the base class's initData has run.
     */
    @Override
    public void initData() {
        super.initData();
        chart.setOnChartGestureListener(this);
        chart.setOnChartValueSelectedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter3 is still null if initView finished early for a missing extra, so it is
        // checked before detaching.
        if (null != presenter3) {
            presenter3.detachView();
            presenter3 = null;
        }

    }

    @Override
    public void showTrend(FundNavResp data, List<FundNavItem> navList, int type) {
        // Stored so that later chart selections can look up the item under the finger.
        fundList = navList;

        // The percentages and date are read from the presenter after it has loaded the trend.
        if (null != presenter3) {
            showDayProfit(presenter3.getChngPec(), presenter3.getMonthPec());
            tvFundValueDate.setText(presenter3.getDate());
        }

        ChartStyler.renderDualLineChart(this, chart, navList);
    }

    private void showDayProfit(String changePec, String monthPec) {
        tvFundHsProfit.setText(String.format(getString(R.string.hs_profit_occupy), changePec));
        tvCurrentFundProfit.setText(String.format(getString(R.string.month_profit_occupy), monthPec));
    }


    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Converts the entry's x to a list index. This relies on showTrend having stored a list
        // whose positions match the chart entries.
        FundNavItem item = fundList.get(((int) e.getX()));
        if (null != item) {
            tvPastFundValueDate.setText(item.getTradeDate());
            tvPastFundProfit
                    .setText(String.format(getString(R.string.past_profit_occupy),
                            CommonUtils.formatAmount(item.getProfit())));
            tvPastFundHsProfit
                    .setText(String.format(getString(R.string.hs_profit_occupy),
                            CommonUtils.formatAmount(item.getChngPct())));
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Shows the overlay and clears its old values. It then highlights the point under the
        // touch on data set 0, which leads the chart to call onValueSelected and refill the
        // overlay.
        llChartTop.setVisibility(View.VISIBLE);
        tvPastFundValueDate.setText(null);
        tvPastFundProfit.setText(String.format(getString(R.string.past_profit_occupy), ""));
        tvPastFundHsProfit.setText(String.format(getString(R.string.hs_profit_occupy), ""));

        Highlight h = chart.getHighlightByTouchPoint(me.getX(), me.getY());
        if (h != null) {
            chart.highlightValue(h.getX(), 0);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Hides the overlay and clears the highlight once the finger lifts.
        llChartTop.setVisibility(View.GONE);
        chart.highlightValues(null);
    }

    /**
     * This and the remaining gesture callbacks do nothing but must be present for
     * OnChartGestureListener.
     */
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

}
