/*
 * Configures MPAndroidChart line charts for fund data: chart, axis and data-set styling, plus two
 * renderers that turn FundNavItem lists into entries. Each renderer clears the chart and builds
 * entries at x 0..n-1, labelled with a shortened date. It then fixes both axis ranges from the
 * values and installs styled data through setChartEntries or setDualChartData. Last, it sets the
 * value formatters, animates and redraws. The style methods only set appearance and take effect
 * whenever they are called.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jalvotro.android.finance.view.BlockLineChart;
import com.jalvotro.android.fund.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChartStyler {
    /**
     * Axis bounds snap to multiples of 1/50, that is steps of 0.02.
     */
    private static final int AXIS_STEP_SCALE = 50;

    /**
     * 设置基础样式
     */
    public static void styleLineChart(Context context, LineChart chart) {
        // This text shows after a renderer clears the chart and returns early on an empty list.
        chart.setNoDataText(context.getString(R.string.no_data));
        //设置X轴显示在底部
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置Y轴不显示右侧数值
        chart.getAxisRight().setEnabled(false);
        //不显示描述部分
        chart.getDescription().setEnabled(false);
        //设置能够触摸
        chart.setTouchEnabled(true);
        //设置是否可以拖动
        chart.setDragEnabled(true);
        //设置是否可以缩放
        chart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        //设置图例不显示
        chart.getLegend().setEnabled(false);
        //设置不显示边框
        chart.setDrawBorders(false);
        //设置不显示右侧数值
        chart.getAxisRight().setEnabled(false);
        //设置背景颜色
        chart.setGridBackgroundColor(-1);
        chart.setBackgroundColor(-1);
        //设置是不是显示背景
        chart.setDrawGridBackground(true);
        //防止横向滑动拦截
        chart.requestDisallowInterceptTouchEvent(true);
    }

    public static void styleXAxis(Context context, XAxis xAxis) {
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.primary_dark));
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);

        xAxis.setTextColor(ContextCompat.getColor(context, R.color.gray_ae));
        // The second argument forces exactly five evenly spaced x labels, whatever the data range.
        xAxis.setLabelCount(5, true);
    }

    public static void styleYAxis(Context context, YAxis yAxis) {
        yAxis.setGridLineWidth(1f);
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(ContextCompat.getColor(context, R.color.primary_dark));
        yAxis.setTextSize(9f);
        yAxis.setTextColor(ContextCompat.getColor(context, R.color.gray_ae));
        // Six left-axis labels, forced to even spacing between the axis minimum and maximum.
        yAxis.setLabelCount(6, true);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
    }

    /**
     * Wraps the values in one data set with an empty label, styles it with styleLineDataSet and
     * replaces the chart's data.
     */
    public static void setChartEntries(Context context, LineChart chart, List<Entry> values) {
        //设置曲线样式
        LineDataSet dataSet = new LineDataSet(values, "");
        styleLineDataSet(context, dataSet);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);
        chart.setData(data);
    }

    /**
     * Single-series look: red line and highlight, translucent orange fill, smoothed cubic curve,
     * no point circles and no value labels.
     */
    public static void styleLineDataSet(Context context, LineDataSet dataSet) {
        int redColor = ContextCompat.getColor(context, R.color.red);
        //设置坐标轴在左边
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置曲线颜色
        dataSet.setColor(redColor);
        //设置曲线宽度为1dp
        dataSet.setLineWidth(1f);
        // 设置填充透明度
        dataSet.setFillAlpha(65);
        //设置高亮颜色
        dataSet.setHighLightColor(redColor);
        //不绘制孔圆
        dataSet.setDrawCircleHole(false);
        //设置填充颜色
        dataSet.setFillColor(ContextCompat.getColor(context, R.color.orange_transparent));
        //设置填充图表
        dataSet.setDrawFilled(true);
        //不绘制点
        dataSet.setDrawCircles(false);
        //不绘制Y值
        dataSet.setDrawValues(false);
        //设置曲线样式
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

    }

    /**
     * Like styleLineDataSet, but the line colour comes from color, the horizontal highlight line
     * is hidden, and the fill uses a fixed colour resource that does not depend on color.
     */
    public static void styleLineDataSetColor(Context context, LineDataSet dataSet, int color) {
        //设置坐标轴在左边
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置曲线颜色
        dataSet.setColor(color);
        //设置曲线宽度为1dp
        dataSet.setLineWidth(1f);
        // 设置填充透明度
        dataSet.setFillAlpha(65);
        //设置高亮颜色
        dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.red));
        //不绘制水平的高亮线
        dataSet.setDrawHorizontalHighlightIndicator(false);
        //不绘制孔圆
        dataSet.setDrawCircleHole(false);
        //设置填充颜色
        dataSet.setFillColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.white));
        //设置填充图表
        dataSet.setDrawFilled(true);
        //不绘制点
        dataSet.setDrawCircles(false);
        //不绘制Y值
        dataSet.setDrawValues(false);
        //设置曲线样式
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    }

    /**
     * composite 0 plots each item's unit value and any other value plots the accumulated value;
     * the axis formatter follows the same choice. An empty or null list leaves the chart cleared.
     * Bounds come from the response or from a scan of the plotted values, then get padded by at
     * least one 0.02 step.
     */
    public static void renderTrendChart(Context context, LineChart chart, FundNavResp trends, int composite) {
        chart.clear();
        List<FundNavItem> trendPoints = trends.getNavList();
        if (CollectionUtils.isEmpty(trendPoints)) {
            return;
        }

        float minVal = 0;
        float maxVal = 0;

        List<Entry> yVals = new ArrayList<>();
        List<String> leftXVals = new ArrayList<>();

        minVal = (float) trends.getMinUnitnet();
        maxVal = (float) trends.getMaxUnitnet();
        // The response bounds are used only for the unit-value chart and when both are nonzero. A
        // real 0 bound therefore makes the code scan the plotted values instead.
        boolean fromResponse = (composite == 0) && (maxVal != 0) && (minVal != 0);
        for (int i = 0; i < trendPoints.size(); i++) {
            FundNavItem point = trendPoints.get(i);
            String dateRaw = point.getTradeDate();

            // Drops everything up to and including the first '-', so yyyy-MM-dd becomes MM-dd;
            // with no '-', indexOf gives -1 and the whole string is kept.
            String date = dateRaw.substring(dateRaw.indexOf('-') + 1);

            leftXVals.add(date);
            float yVal;
            if (composite == 0) {//单位净值
                yVal = point.getUnitNet();
            } else {// 累积净值
                yVal = point.getAccumNet();
            }
            // x is the list index, matching the IndexAxisValueFormatter labels, and the date rides
            // along as the entry's data.
            yVals.add(new Entry(i, yVal, date));
            if (!fromResponse) {
                // The first point seeds both bounds, so the scan does not start from the initial 0
                // values.
                if (i == 0) {
                    minVal = yVal;
                    maxVal = yVal;
                } else {
                    if (yVal < minVal) {
                        minVal = yVal;
                    }

                    if (yVal > maxVal) {
                        maxVal = yVal;
                    }
                }
            }
        }

        // Example: min 1.2345 gives floor(61.725 - 1) = 60, so 1.20; max 1.31 gives ceil(65.5 + 1)
        // = 67, so 1.34. The minus and plus 1 keep at least one 0.02 step between the data and
        // each axis edge.
        minVal = (float) (Math.floor(minVal * AXIS_STEP_SCALE - 1) / AXIS_STEP_SCALE);
        maxVal = (float) (Math.ceil(maxVal * AXIS_STEP_SCALE + 1) / AXIS_STEP_SCALE);
        chart.getAxisLeft().setAxisMinimum(minVal);
        chart.getAxisLeft().setAxisMaximum(maxVal);
        chart.getXAxis().setAxisMinimum(0);
        // A single point gives an x range from 0 to 0.
        chart.getXAxis().setAxisMaximum(leftXVals.size() - 1);

        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet yAxisDateSet = (LineDataSet) chart.getData().getDataSetByIndex(0);

            yAxisDateSet.setValues(yVals);

            yAxisDateSet.notifyDataSetChanged();
            chart.notifyDataSetChanged();
        } else {
            //设置曲线样式
            setChartEntries(context, chart, yVals);
        }
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(leftXVals));

        //设置value格式化展示---根据不同领域展示不同的数据形式
        IAxisValueFormatter valueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Unit values show four decimals, e.g. 1.2 gives "1.2000"; accumulated values are
                // divided by 100 and shown as a percent, e.g. 12.5 gives "12.50%".
                if (composite == 0) { //单位净值,保留4位小数
                    return new DecimalFormat("#.0000").format(value);
                } else { // 累积净值，保留2位小数
                    return new DecimalFormat("##.00%").format(value / 100f);
                }

            }
        };
        chart.getAxisLeft().setValueFormatter(valueFormatter);
        //设置动画
        chart.animateXY(450, 450);
        //刷新
        chart.invalidate();
    }


    /**
     * Plots two series from each item, getUnitNetChngPct and getChngPct, on the left axis. The
     * bounds cover both series and are padded by a seventh of their range on each side; an empty
     * or null list leaves the chart cleared.
     */
    public static void renderDualLineChart(Context context, LineChart chart, List<FundNavItem> trendPoints) {
        chart.clear();
        float minVal = 0;
        float maxVal = 0;

        if (CollectionUtils.isEmpty(trendPoints)) {
            return;
        }

        List<Entry> valHigh = new ArrayList<>();
        List<Entry> valLow = new ArrayList<>();


        List<String> dates = new ArrayList<>();
        for (int i = 0; i < trendPoints.size(); i++) {
            FundNavItem point = trendPoints.get(i);
            String dateRaw = point.getTradeDate();

            String date = dateRaw.substring(dateRaw.indexOf('-') + 1);

            dates.add(date);

            float highVal = point.getUnitNetChngPct();

            float lowVal = point.getChngPct();

            valHigh.add(new Entry(i, highVal, date));
            valLow.add(new Entry(i, lowVal, date));
            if (i == 0) {
                minVal = Math.min(highVal, lowVal);
                maxVal = Math.max(highVal, lowVal);
            } else {
                minVal = Math.min(minVal, Math.min(highVal, lowVal));
                maxVal = Math.max(maxVal, Math.max(highVal, lowVal));
            }
        }
        // 空余部分
        float margin = (maxVal - minVal) / 7;
        chart.getAxisLeft().setAxisMinimum(minVal - margin);
        chart.getAxisLeft().setAxisMaximum(maxVal + margin);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(dates.size() - 1);
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet yAxisDateSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            LineDataSet yAxisDateSet2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
            // Data set 0 holds the getChngPct series and data set 1 the getUnitNetChngPct series,
            // the order in which setDualChartData creates them.
            yAxisDateSet.setValues(valLow);
            yAxisDateSet2.setValues(valHigh);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //设置曲线样式
            setDualChartData(context, chart, valLow, valHigh);
        }
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));

        //设置value格式化展示
        IAxisValueFormatter valueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values arrive already scaled by 100, e.g. 3.5 shows as "3.50%".
                return new DecimalFormat("##.00%").format(value / 100);
            }
        };
        chart.getAxisLeft().setValueFormatter(valueFormatter);
        //设置动画
        chart.animateXY(450, 450);
        //刷新
        chart.invalidate();
    }

    /**
     * The first list is drawn in colour resource c5995f6 and the second in red, both styled
     * through styleLineDataSetColor.
     */
    private static void setDualChartData(Context context, LineChart chart, List<Entry> yAxisData1, List<Entry> yAxisData2) {

        //设置曲线样式
        LineDataSet setComp1 = new LineDataSet(yAxisData1, "");
        int c5995f6 = ContextCompat.getColor(context, R.color.c5995f6);

        styleLineDataSetColor(context, setComp1, c5995f6);

        LineDataSet setComp2 = new LineDataSet(yAxisData2, "");

        int red = ContextCompat.getColor(context, R.color.red);
        styleLineDataSetColor(context, setComp2, red);

        LineData lineData = new LineData(setComp1, setComp2);

        chart.setData(lineData);

    }

    /**
     * Applies the chart style, then the x axis and left y axis styles; the right axis stays
     * disabled by styleLineChart.
     */
    public static void styleBlockLineChart(Context context, BlockLineChart blockLineChart) {
        styleLineChart(context, blockLineChart);

        XAxis xAxis = blockLineChart.getXAxis();

        styleXAxis(context, xAxis);

        styleYAxis(context, blockLineChart.getAxisLeft());
    }
}
