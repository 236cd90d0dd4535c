/*
 * Builds an investment analysis screen with advice text, holding percentages for each fund and
 * each industry drawn as proportional bars, an asset-mix pie, a link to the profit report and a
 * profit trend line chart with period tabs. initView styles the screen, starts the analysis load
 * on the base presenter and starts a one-month trend load on a second ProfitTrendPresenter.
 * Results arrive in showInvestAnalysis and showTrend. Those two methods store reportBean and
 * dataList for the click and chart-touch callbacks. While the chart is touched, the gesture and
 * value-selected callbacks fill an overlay row with the touched day's figures.
 */
package com.jalvotro.android.account.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jalvotro.android.comm.StatusItem;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.finance.view.BlockLineChart;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.PieVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ChartDataContract;
import unnamed.ChartStyler;
import unnamed.CollectionUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.FundNavItem;
import unnamed.FundNavResp;
import unnamed.InvestAnalysisContract;
import unnamed.InvestAnalysisPresenter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.PreferenceStore;
import unnamed.ProfitTrendPresenter;
import unnamed.ToolbarHelper;

/**
 * The presenter from createPresenter gets this activity as its view through createView. presenter2
 * is created and attached by hand in initView and detached in onDestroy.
 */
public class InvestAnalysisActivity extends BaseBkLoadingCompatActivity<InvestAnalysisPresenter, InvestAnalysisContract.InvestAnalysisView> implements ChartDataContract.HoldingFundView, OnChartGestureListener, OnChartValueSelectedListener,
        InvestAnalysisContract.InvestAnalysisView {

    /**
     * These view fields are filled by InvestAnalysisActivity_ViewBinding from the inflated layout,
     * and unbind sets them back to null.
     */
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_advice_tip)
    TextView tvAdviceTip;

    @BindView(R.id.tv_fund_value_date)
    TextView tvFundValueDate;
    @BindView(R.id.tv_fund_profit)
    TextView tvFundProfit;
    @BindView(R.id.tv_fund_hs_profit)
    TextView tvFundHsProfit;

    @BindView(R.id.tv_past_fund_value_date)
    TextView tvPastFundValueDate;
    @BindView(R.id.tv_past_fund_profit)
    TextView tvPastFundProfit;
    @BindView(R.id.tv_past_fund_hs_profit)
    TextView tvPastFundHsProfit;

    @BindView(R.id.tv_report_content)
    TextView tvReportContent;
    @BindView(R.id.tv_last_period)
    TextView tvLastPeriod;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_advice_content)
    TextView tvAdviceContent;
    @BindView(R.id.ll_hold_fund)
    LinearLayout llHoldFund;
    @BindView(R.id.pieview)
    PieChart pieview;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_chart_top)
    LinearLayout llChartTop;
    @BindView(R.id.chart)
    BlockLineChart chart;
    @BindView(R.id.ctl_period)
    CommonTabLayout ctlPeriod;
    @BindView(R.id.ll_advice)
    View llAdvice;

    /**
     * This is the report from the latest analysis response, or null when it has none. report()
     * opens the statement screen only while it is non-null.
     */
    private InvestAnalysisResp.ReportBean reportBean;
    /**
     * This is the pixel width of an industry bar at 100 percent, used by setPercentWidth.
     */
    private int industryBarMaxWidth;

    /**
     * This presenter is set in initView and cleared in onDestroy, so the tab listener's null check
     * skips loads after the activity is destroyed.
     */
    private ProfitTrendPresenter presenter2;
    /**
     * These are the trend points from the last showTrend. onValueSelected indexes into this list
     * by the chart entry's x value.
     */
    private List<FundNavItem> dataList;
    /**
     * This is the pixel width of a fund bar at 100 percent, measured from the screen width less
     * the side margins.
     */
    private int fundBarMaxWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest_analysis;
    }

    @Override
    protected InvestAnalysisPresenter createPresenter() {
        return new InvestAnalysisPresenter();
    }

    @Override
    protected InvestAnalysisContract.InvestAnalysisView createView() {
        return this;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_invest_analysis);
        // If the view is not attached, the exception is only printed and no analysis data is
        // shown.
        try {
            getPresenter().loadInvestAnalysis();
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        // The screen width is read from stored preferences, with 0 as the default when the key is
        // absent.
        int screenWidth = PreferenceStore.getPreferences().getInt("screen_width", 0);
        // A fund bar may span the screen less 16dp on each side. An industry bar spans the screen
        // less 77dp, which leaves room for the name beside it.
        fundBarMaxWidth = screenWidth - CommonUtils.dpToPx(16 * 2);
        industryBarMaxWidth = screenWidth - CommonUtils.dpToPx(77);

        ChartStyler.styleBlockLineChart(this, chart);
        // The first load asks for period "1", which matches tab 0 (month) being selected
        // initially.
        presenter2 = new ProfitTrendPresenter();
        presenter2.attachView(this);
        presenter2.loadProfitTrend("1", null, null);

        // The tab order (month, season, half year, year) must match the position-to-months mapping
        // in initData's tab listener.
        ArrayList<CustomTabEntity> tlist = new ArrayList<>();
        tlist.add(new StatusItem(getString(R.string.month), 0, 0));
        tlist.add(new StatusItem(getString(R.string.season), 0, 0));
        tlist.add(new StatusItem(getString(R.string.half_year), 0, 0));
        tlist.add(new StatusItem(getString(R.string.year), 0, 0));
        ctlPeriod.setTabData(tlist);

        // Empty values fill the profit texts with their format strings until showTrend supplies
        // real figures.
        showProfit("", "");
    }

    @Override
    public void showInvestAnalysis(InvestAnalysisResp resp) {
        tvAdviceTip.setText(resp.getContent());
        String otherAdvise = resp.getOtherAdvise();
        if (!TextUtils.isEmpty(otherAdvise)) {
            tvAdviceContent.setText(String.format(getString(R.string.kg_occupy), resp.getAdviseDate(), otherAdvise));
        } else {
            tvAdviceContent.setText(R.string.no_data);
        }

        List<InvestAnalysisResp.FundHoldPecListBean> fundHoldPecList = resp.getFundHoldPecList();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each list section rebuilds its rows from scratch. Without data, a single no-data row
        // replaces any earlier rows.
        if (!CollectionUtils.isEmpty(fundHoldPecList)) {
            fillHoldFunds(llHoldFund, inflater, fundHoldPecList);
        } else {
            showNoDataItem(llHoldFund, inflater);
        }


        List<InvestAnalysisResp.InduListBean> induList = resp.getInduList();
        if (!CollectionUtils.isEmpty(induList)) {
            fillIndustries(llIndustry, inflater, induList);
        } else {
            showNoDataItem(llIndustry, inflater);
        }

        setupAssetPie(resp.getAsset());

        // When there is no report, the text is centred as a no-data message and the past-reports
        // link is hidden. Otherwise the text is left-aligned and the link is shown.
        reportBean = resp.getFundProfitReportMap();
        if (reportBean == null) {
            tvReportContent.setText(R.string.no_data);
            tvReportContent.setGravity(Gravity.CENTER);
            tvLastPeriod.setVisibility(View.GONE);
        } else {
            tvReportContent.setText(reportBean.getReportContent());
            tvReportContent.setGravity(Gravity.LEFT);
            tvLastPeriod.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_report_content)
    public void report(View view) {
        if (reportBean != null) {
            Intent intent = new Intent(this, ProfitStatementActivity.class);
            CommonUtils.trackViewClickSafe(this, view, "投资分析_收益月报");
            intent.putExtra("reportBean", reportBean);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_last_period)
    public void lastPeriod(View view) {
        CommonUtils.trackViewClickSafe(this, view, "投资分析_收益月报_往期");
        startActivity(new Intent(this, ReportListActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        chart.setOnChartGestureListener(this);
        chart.setOnChartValueSelectedListener(this);

        ctlPeriod.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (presenter2 != null) {
                    // period in months for the selected tab
                    String capcity = position == 0 ? "1" : position == 1 ? "3" : position == 2 ? "6" : "12";
                    presenter2.loadProfitTrend(capcity, null, null);
                    // Clearing the highlight stops a point from the previous period staying
                    // selected over the new data.
                    chart.highlightValues(null);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    // two industries per row
    private void fillIndustries(LinearLayout llIndustry, LayoutInflater inflater, List<InvestAnalysisResp.InduListBean> induList) {
        // Old rows are removed first so that a repeated response does not append duplicates.
        llIndustry.removeAllViews();
        int size = induList.size();
        // The loop makes one row per pair and rounds up. For example, 5 industries give frows 2.5,
        // so i runs 0, 1 and 2 for three rows, and the third row holds only index 4.
        double frows = (double) size / 2;
        for (int i = 0; frows - i > 0; i++) {
            View itemLayout = inflater.inflate(R.layout.item_industry_pct, llIndustry, false);
            int index = i * 2;
            if (index < size) {
                InvestAnalysisResp.InduListBean induListBeanLeft = induList.get(index);
                TextView industryName1 = (TextView) itemLayout.findViewById(R.id.tv_industry_name1);
                TextView industryPct1 = (TextView) itemLayout.findViewById(R.id.tv_industry_pct1);
                ImageView industryPctImg1 = (ImageView) itemLayout.findViewById(R.id.iv_pct1);

                // A null entry leaves the left cell with its layout defaults.
                if (induListBeanLeft != null) {
                    industryName1.setText(induListBeanLeft.getName());

                    String pec = induListBeanLeft.getPec();
                    industryPct1.setText(String.format(getString(R.string.percentage_occupy), pec));

                    setPercentWidth(pec, industryBarMaxWidth, industryPctImg1);
                }
            }

            // The right cell takes the odd index 2i+1.
            index += 1;
            if (index < size) {
                InvestAnalysisResp.InduListBean induListBeanRight = induList.get(index);
                TextView industryName2 = (TextView) itemLayout.findViewById(R.id.tv_industry_name2);
                TextView industryPct2 = (TextView) itemLayout.findViewById(R.id.tv_industry_pct2);
                ImageView industryPctImg2 = (ImageView) itemLayout.findViewById(R.id.iv_pct2);

                if (induListBeanRight != null) {
                    industryName2.setText(induListBeanRight.getName());

                    String pec2 = induListBeanRight.getPec();
                    industryPct2.setText(String.format(getString(R.string.percentage_occupy), pec2));

                    setPercentWidth(pec2, industryBarMaxWidth, industryPctImg2);
                }

            } else {
                // An odd count hides the last right cell with INVISIBLE, not GONE, so the empty
                // cell keeps its space in the row.
                View rightlayout = itemLayout.findViewById(R.id.ll_right);
                rightlayout.setVisibility(View.INVISIBLE);
            }

            llIndustry.addView(itemLayout);
        }
    }

    /**
     * This sets the bar's width in proportion to a percent string. Any failure, such as a string
     * that does not parse or layout params that are not FrameLayout's, is printed, and the bar
     * keeps its current width.
     */
    private void setPercentWidth(String percent, int maxWidth, ImageView bar) {
        try {
            double pec = Double.parseDouble(percent);

            FrameLayout.LayoutParams barParams = (FrameLayout.LayoutParams) bar.getLayoutParams();
            // For example, a maxWidth of 1000 px and "37.5" give a width of 375 px.
            barParams.width = (int) (maxWidth * pec / 100);

            bar.setLayoutParams(barParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This replaces every child of the layout with one inflated no-data row.
     */
    private void showNoDataItem(LinearLayout layout, LayoutInflater inflater) {
        layout.removeAllViews();
        layout.addView(inflater.inflate(R.layout.item_no_data, layout, false));
    }

    /**
     * This adds one row per non-null fund, each with the name, the percentage text and a bar
     * scaled against fundBarMaxWidth.
     */
    private void fillHoldFunds(LinearLayout layout, LayoutInflater inflater, List<InvestAnalysisResp.FundHoldPecListBean> fundHoldPecList) {
        layout.removeAllViews();
        for (InvestAnalysisResp.FundHoldPecListBean bean : fundHoldPecList) {
            if (bean != null) {
                View holdFundLayout = inflater.inflate(R.layout.item_hold_fund, layout, false);
                TextView tvFundName = (TextView) holdFundLayout.findViewById(R.id.tv_fund_name);
                TextView tvFundPct = (TextView) holdFundLayout.findViewById(R.id.tv_fund_pct);
                ImageView ivPct = (ImageView) holdFundLayout.findViewById(R.id.iv_pct);

                tvFundName.setText(bean.getFundName());
                String fundPec = bean.getFundPec();
                tvFundPct.setText(String.format(getString(R.string.percentage_occupy), fundPec));

                setPercentWidth(fundPec, fundBarMaxWidth, ivPct);

                layout.addView(holdFundLayout);
            }
        }
    }

    /**
     * This draws the asset mix as a donut of up to four slices. A null asset leaves the pie
     * untouched.
     */
    private void setupAssetPie(InvestAnalysisResp.AssetBean asset) {
        if (asset != null) {
            pieview.setUsePercentValues(true);
            pieview.getDescription().setEnabled(false);
            pieview.setDragDecelerationFrictionCoef(0.95f);
            pieview.setDrawHoleEnabled(true);
            pieview.setHoleColor(Color.WHITE);

            ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

            final ArrayList<Integer> colors = new ArrayList<Integer>();

            //添加颜色与value
            List<PieVO> pieVOList = new ArrayList<>();
            // Each proportion is normalised through CommonUtils and turned into a float. Only
            // values above zero become slices, so a zero part gets no slice and no colour.
            float bondF = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getBnd_val_na_prop())).floatValue();
            if (bondF > 0) {
                pieVOList.add(new PieVO(new PieEntry(bondF, getString(R.string.bond)), ContextCompat.getColor(InvestAnalysisActivity.this, R.color.blue_5fb6e6)));
            }
            float othF = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getOth_val_na_prop())).floatValue();
            if (othF > 0) {
                pieVOList.add(new PieVO(new PieEntry(othF, getString(R.string.others)), ContextCompat.getColor(InvestAnalysisActivity.this, R.color.purple_63509e)));
            }
            float stockF = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getStk_val_na_prop())).floatValue();
            if (stockF > 0) {
                pieVOList.add(new PieVO(new PieEntry(stockF, getString(R.string.stock)), ContextCompat.getColor(InvestAnalysisActivity.this, R.color.yellow_f4bf1d)));
            }
            float depF = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getDep_val_na_prop())).floatValue();
            if (depF > 0) {
                pieVOList.add(new PieVO(new PieEntry(depF, getString(R.string.savings)), ContextCompat.getColor(InvestAnalysisActivity.this, R.color.red_e24b39)));
            }

            // Collections.sort is stable, so equal values keep the insertion order bond, others,
            // stock, savings.
            Collections.sort(pieVOList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareDescending((PieVO) o1, (PieVO) o2);
                }

                public int compareDescending(PieVO t1, PieVO t2) {
                    float t1v = t1.getEntry().getValue();
                    float t2v = t2.getEntry().getValue();
                    if (t1v - t2v > 0) {
                        return -1;
                    } else if (t1v == t2v) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });//降序排列

            // with all four slices present, swap the second and third
            if (pieVOList.size() == 4) {
                PieVO pieVO = pieVOList.get(1);
                pieVOList.set(1, pieVOList.get(2));
                pieVOList.set(2, pieVO);
            }

            // centre the largest slice on the left side
            if (pieVOList.size() > 0) {
                // For example, with bond 50, stock 30 and savings 20 out of a total of 100, the
                // largest slice is 50, so the rotation is 180 - 0.5*180 = 90. The slice then
                // starts at 90 degrees and spans 180 degrees through 180, which is the left side.
                // The total sums all four values.
                float rotate = 180 - (pieVOList.get(0).getEntry().getValue() / (bondF + depF + stockF + othF)) * 180;
                pieview.setRotationAngle(rotate);
            }

            //半透明圈的颜色
            pieview.setTransparentCircleColor(Color.WHITE);

            pieview.setTransparentCircleAlpha(0);
            pieview.setHoleRadius(55f);
            pieview.setDrawCenterText(false);
            pieview.setRotationEnabled(false);
            pieview.setHighlightPerTapEnabled(false);

            Legend l = pieview.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setEnabled(false);

            //处理value与颜色
            for (PieVO pieVO : pieVOList) {
                entries.add(pieVO.getEntry());
                colors.add(pieVO.getColor());
            }

            PieDataSet dataSet = new PieDataSet(entries, "");

            dataSet.setValueLinePart1OffsetPercentage(100.0f);//折线开始端距离饼图的百分比
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colors);
            dataSet.setValueTextColor(ContextCompat.getColor(InvestAnalysisActivity.this, R.color.gray_6));
            dataSet.setValueLinePart1OffsetPercentage(80.f);//折线开始端距离饼图的百分比
            dataSet.setValueLinePart1Length(0.2f);//折点到饼图中心的长度占饼图半径的百分比
            dataSet.setValueLinePart2Length(0.4f);//折点到文字的长度占饼图半径的百分比
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            PieData data = new PieData(dataSet);
            // With setUsePercentValues(true), the PercentFormatter labels each slice with its
            // share of the total rather than its raw value.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTextColor(0xFF000000);
            pieview.setData(data);

            // undo all highlights
            pieview.highlightValues(null);

            pieview.invalidate();
        }
    }

    @Override
    public void showTrend(FundNavResp respData, List<FundNavItem> dataList, int top) {
        this.dataList = dataList;
        if (presenter2 != null) {
            showProfit(presenter2.getChngPec(), presenter2.getMonthPec());
            tvFundValueDate.setText(presenter2.getDate());
        }
        ChartStyler.renderDualLineChart(this, chart, dataList);
    }


    /**
     * This fills the two profit labels through their format strings. The first value is the change
     * percentage, the second the month percentage.
     */
    private void showProfit(String changP, String monthPec) {
        tvFundHsProfit.setText(String.format(getString(R.string.hs_profit_occupy), changP));
        tvFundProfit.setText(String.format(getString(R.string.month_profit_occupy), monthPec));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter2 != null) {
            presenter2.detachView();
            presenter2 = null;
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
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
        llChartTop.setVisibility(View.GONE);
        chart.highlightValues(null);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        FundNavItem item = dataList.get((int) e.getX());
        if (item != null) {
            tvPastFundValueDate.setText(item.getTradeDate());
            tvPastFundProfit.setText(String.format(getString(R.string.past_profit_occupy), CommonUtils.formatAmount(item.getProfit())));
            tvPastFundHsProfit.setText(String.format(getString(R.string.hs_profit_occupy), (CommonUtils.formatAmount(item.getChngPct()))));
        }
    }

    /**
     * No other chart gesture or deselection changes the screen. The overlay follows only gesture
     * start, gesture end and value selection.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onChartLongPressed(MotionEvent e) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent e) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent e) {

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
