/*
 * Shows the detail page of one ordinary fund from a FundDetailResp that newInstance packs into the
 * fragment arguments and onCreate reads back into fundDetail. initViews fills the header figures,
 * trade and survey fields, tag labels, short review, latest announcement, holdings table and asset
 * pie, and embeds a web fragment with the performance page. initViews also stores fundCode,
 * innerCode and fundType, which the click handlers put into the paths of the pages they open, so
 * those handlers depend on initViews having run first. canHandle, the back-press hook, returns the
 * state of the read checkbox.
 */
package com.jalvotro.android.fund.ui.frag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.BackPressHandler;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AssetVo;
import com.jalvotro.android.fund.vo.FundAnnounceVo;
import com.jalvotro.android.fund.vo.FundInfoVo;
import com.jalvotro.android.fund.vo.StockVo;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.PieVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ScreenUtil;

/**
 * 普通基金详情
 */
public class NormalFundDetailFragment extends BaseBKFragment implements BackPressHandler {
    /**
     * Bundle key that newInstance writes the response under and onCreate reads it from.
     */
    private static final String ARG_KEY = "param1";
    @BindView(R.id.tv_net_worth_label)
    TextView tvNetWorthLabel;
    @BindView(R.id.tv_day_value_title)
    TextView tvDayValueTitle;
    @BindView(R.id.tv_day_value)
    TextView tvDayValue;
    @BindView(R.id.tv_quater_value)
    TextView tvQuaterValue;
    @BindView(R.id.tv_net_worth)
    TextView tvNetWorth;
    @BindView(R.id.tv_buy_confirm_duration)
    TextView tvBuyConfirmDuration;
    @BindView(R.id.tv_trade_state)
    TextView tvTradeState;
    @BindView(R.id.tv_start_amount)
    TextView tvStartAmount;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_buy_rate)
    TextView tvBuyRate;
    @BindView(R.id.tv_establish_time)
    TextView tvEstablishTime;
    @BindView(R.id.tv_fund_manager)
    TextView tvFundManager;
    @BindView(R.id.tv_new_scale)
    TextView tvNewScale;
    @BindView(R.id.tv_manage_company)
    TextView tvManageCompany;
    @BindView(R.id.tv_near_3months)
    TextView tvNear3months;
    @BindView(R.id.cb_read)
    CheckBox cbRead;
    @BindView(R.id.label_container)
    LinearLayout labelContainer;
    @BindView(R.id.tv_recommand_words)
    TextView tvRecommandWords;
    @BindView(R.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_stock_update_date)
    TextView tvStockUpdateDate;
    @BindView(R.id.pieview)
    PieChart pieview;
    @BindView(R.id.ll_3months)
    LinearLayout ll3months;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_asset_divider)
    View vAssetDivider;

    /**
     * The three fields below are set in initViews from the fund info, and every path-style page
     * URL here takes them in this order as %1$s, %2$s and %3$s; before initViews runs they are
     * null.
     */
    private String fundCode;
    private String innerCode;
    private String fundType;

    @BindView(R.id.ll_performance)
    LinearLayout llPerformance;
    @BindView(R.id.ll_trade_info)
    LinearLayout llTradeInfo;
    @BindView(R.id.ll_fund_survey)
    LinearLayout llFundSurvey;
    @BindView(R.id.ll_new_announce)
    LinearLayout llNewAnnounce;
    @BindView(R.id.ll_peer_fund)
    LinearLayout llPeerFund;
    @BindView(R.id.ll_fund_summary)
    LinearLayout llFundSummary;

    @BindView(R.id.ll_stock_title)
    LinearLayout llStockTitle;
    @BindView(R.id.ll_fund_left)
    LinearLayout llFundLeft;
    @BindView(R.id.ll_fund_center)
    LinearLayout llFundCenter;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.fl_web_container)
    FrameLayout flWebContainer;

    /**
     * Holds the response unpacked in onCreate; initViews and the click handlers read all their
     * data from it.
     */
    private FundDetailResp fundDetail;

    /**
     * Stores the response as a Parcelable in the arguments Bundle, so a fragment the system
     * re-creates from its arguments gets the same data back.
     */
    public static NormalFundDetailFragment newInstance(FundDetailResp resp) {
        NormalFundDetailFragment fragment = new NormalFundDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_KEY, resp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // When no arguments were set, fundDetail stays null.
        if (getArguments() != null) {
            fundDetail = getArguments().getParcelable(ARG_KEY);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_fund_detail;
    }

    @Override
    protected void initViews() {
        final FundInfoVo fund = fundDetail.getFund();
        // The label is built by putting neweast_value and the part of the end date returned by
        // substringAfterDash into the kh_occupy format.
        tvNetWorthLabel.setText(String.format(getString(R.string.kh_occupy),
                getString(R.string.neweast_value), CommonUtils.substringAfterDash(fund.getEnddate())));
        tvDayValueTitle.setText(getString(R.string.day_increase_amount));
        tvDayValue.setText(String.format(getString(R.string.percentage_occupy),
                CommonUtils.trimTrailingZeros(fund.getUnit_net_chng_pct())));
        // Passes the same raw value that is shown, so the text colour follows the sign of the
        // displayed figure.
        CommonUtils.setColorBySign(fund.getUnit_net_chng_pct(), tvDayValue, getActivity());

        tvQuaterValue.setText(String.format(getString(R.string.percentage_occupy),
                CommonUtils.trimTrailingZeros(fund.getUnit_net_chng_pct_3_mon())));
        CommonUtils.setColorBySign(fund.getUnit_net_chng_pct_3_mon(), tvQuaterValue, getActivity());

        tvNetWorth.setText(CommonUtils.formatFourDecimals(fund.getUnit_net()));

        tvTradeState.setText(fund.getTransactionStatus());
        tvBuyConfirmDuration.setText(fund.getConfirmDay());

        tvStartAmount.setText(String.format(getString(R.string.connect_occupy),
                CommonUtils.trimTrailingZeros(fund.getQuota()), fund.getQuota_unit_mark()));

        // Only the exact string "1" counts as set; openFundSummary checks the same flag, so the
        // label and the click stay in agreement.
        if ("1".equals(fundDetail.getShowInfoPublish())) {
            tvMore.setText(R.string.detail);
        } else {
            tvMore.setText(R.string.temp_no);
        }

        tvBuyRate.setText(CommonUtils.buildProfitSpannable(
                getContext(),
                CommonUtils.trimTrailingZeros(fund.getCur_fund_rate()),
                CommonUtils.trimTrailingZeros(fund.getChag_rate_up_lim()),
                CommonUtils.trimTrailingZeros(fund.getFund_rate())
        ));

        tvEstablishTime.setText(fund.getEstab_date());
        tvFundManager.setText(fund.getIndi_name());
        tvNewScale.setText(String.format(getString(R.string.yiyuan_occupy), fund.getMerge_equity()));
        tvManageCompany.setText(fund.getMana_name());
        tvNear3months.setText(fund.getKind_3mon_rank());

        // Sets the web container height to 325/375 of the screen width. Multiplying before
        // dividing keeps integer precision: a 1080 px wide screen gives 1080 * 325 / 375 = 936 px,
        // whereas 325 / 375 on its own would truncate to 0.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flWebContainer.getLayoutParams();
        params.height = ScreenUtil.screenWidth * 325 / 375;
        flWebContainer.setLayoutParams(params);

        // These are stored before showWebFragment builds its URL and before any click handler can
        // read them.
        fundCode = fund.getFund_code();
        innerCode = fund.getInner_code();
        fundType = fund.getFund_type();

        showWebFragment(String.format("https://app.example/open/minisite2/fundDetail/performancePage/%1$s/%2$s/%3$s.html",
                fundCode, innerCode, fundType));

        //标签
        showLabels(fundDetail.getLabelList(), fundDetail.getIs_red());

        //短评
        setRecommendWords(fundDetail.getRecommendContent());

        //公告
        showAnnouncement(fundDetail.getFundAnnounce());

        //重仓股
        showStockList(fundDetail.getStkList());
        //资产分布
        drawAssetPie(fundDetail.getAsset());
    }

    /**
     * Adds the web page into fl_web_container under the tag "tag_web". commitAllowingStateLoss
     * does not throw when state has already been saved, but in that case the transaction can be
     * lost on restore. Each call adds another fragment to the container.
     */
    private void showWebFragment(String url) {
        AgentWebFragment webFragment = AgentWebFragment.newInstanceWithProgress(url, false, false);
        getChildFragmentManager().beginTransaction().add(R.id.fl_web_container, webFragment, "tag_web").commitAllowingStateLoss();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each of the five path-style handlers below logs the click with its own event name and then
     * opens its page in BrowerActivity through openUrl.
     */
    @OnClick(R.id.ll_performance)
    public void performance(View view) {
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "基金详情_业绩表现查看详细");
        openUrl(String.format("https://app.example/open/minisite2/fundDetail/morePerformance/%1$s/%2$s/%3$s.html",
                fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_trade_info)
    public void tradeInfo(View view) {
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "基金详情_交易信息查看详细");
        openUrl(String.format("https://app.example/open/minisite2/fundDetail/tradeInfo/%1$s/%2$s/%3$s.html",
                fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_fund_survey)
    public void fundSurvey(View view) {
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "基金详情_基金概况查看详细");
        openUrl(String.format("https://app.example/open/minisite2/fundDetail/fundSituation/%1$s/%2$s/%3$s.html",
                fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_new_announce)
    public void newAnnounce(View view) {
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "基金详情_最新公告更多");
        openUrl(String.format("https://app.example/open/minisite2/fundDetail/fundAnnouncement/%1$s/%2$s/%3$s.html",
                fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_peer_fund)
    public void peerFund(View view) {
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "基金详情_同类基金推荐");
        openUrl(String.format("https://app.example/open/minisite2/fundDetail/fundRecommended/%1$s/%2$s/%3$s.html",
                fundCode, innerCode, fundType));
    }

    /**
     * The prospectus and contract pages are built from the h5_link_occupy format with the base
     * address, a page name and only fundCode, and they open through CommonUtils.openBrowser rather
     * than BrowerActivity.
     */
    @OnClick(R.id.ll_prospectus)
    public void openProspectus(View view) {
        CommonUtils.openBrowser(getContext(), String.format(getString(R.string.h5_link_occupy), "https://app.example/",
                "fundProspectus", fundCode));
    }

    @OnClick(R.id.ll_fund_contract)
    public void openFundContract(View view) {
        CommonUtils.openBrowser(getContext(), String.format(getString(R.string.h5_link_occupy), "https://app.example/",
                "fundAnnounce", fundCode));
    }

    /**
     * Opens the PDF only when the URL is non-empty and the flag is "1". Otherwise the click does
     * nothing, which matches tvMore showing temp_no.
     */
    @OnClick(R.id.ll_fund_summary)
    public void openFundSummary(View view) {
        if (!TextUtils.isEmpty(fundDetail.getInfoPublishUrl())
                && "1".equals(fundDetail.getShowInfoPublish())) {
            CommonUtils.openPdfViewer(getActivity(), fundDetail.getInfoPublishUrl());
        }
    }

    /**
     * Starts BrowerActivity only when fundDetail is present. It passes the URL with refresh_title
     * set to true and isNeesToken set to false.
     */
    private void openUrl(String url) {
        if (fundDetail != null) {
            Intent intent = new Intent(getActivity(), BrowerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("refresh_title", true);
            intent.putExtra("isNeesToken", false);
            startActivity(intent);
        }
    }

    /**
     * Inflates one label view per string and appends it to labelContainer. When is_red is 1, only
     * the first label gets the red background and white text. Existing children are not removed,
     * so a second call adds the labels again.
     */
    public void showLabels(List<String> list, int is_red) {
        if (CollectionUtils.isEmpty(list)) {
            labelContainer.setVisibility(View.GONE);
        } else {
            labelContainer.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                TextView view = (TextView) inflater.inflate(R.layout.item_fund_label, labelContainer, false);
                view.setText(list.get(i));
                if (is_red == 1 && i == 0) {
                    view.setBackgroundResource(R.drawable.shape_red_btn);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
                labelContainer.addView(view);
            }
        }
    }

    /**
     * An empty or null review hides the view; a non-empty one only sets the text and leaves the
     * visibility as it is.
     */
    public void setRecommendWords(String words) {
        if (TextUtils.isEmpty(words)) {
            tvRecommandWords.setVisibility(View.GONE);
        } else {
            tvRecommandWords.setText(words);
        }
    }

    /**
     * Shows the declare date and title joined by connect_occupy, or the no_announce text when
     * there is no announcement.
     */
    public void showAnnouncement(FundAnnounceVo announce) {
        if (announce != null) {
            tvAnnouncement.setText(String.format(getString(R.string.connect_occupy),
                    announce.getDeclaredate(), announce.getTitle()));
        } else {
            tvAnnouncement.setText(R.string.no_announce);
        }
    }

    /**
     * Builds size + 1 rows: row 0 is the column header and row i shows stocks[i - 1]. Even rows
     * get the gray_fa background, so 3 stocks give 4 rows with rows 0 and 2 shaded. Rows are
     * appended to container without clearing it first.
     */
    public void showStockList(List<StockVo> stocks) {
        if (CollectionUtils.isEmpty(stocks)) {
            tvStockUpdateDate.setText(R.string.temp_no);
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int size = stocks.size();
            String date = null;
            for (int i = 0; i < size + 1; i++) {
                View inflate = inflater.inflate(R.layout.item_fund_stock, container, false);

                TextView tvStockName = (TextView) inflate.findViewById(R.id.tv_stock_name);
                TextView tvStockCode = (TextView) inflate.findViewById(R.id.tv_stock_code);
                TextView tvStockPercent = (TextView) inflate.findViewById(R.id.tv_stock_percent);
                if (i == 0) {
                    tvStockName.setText(R.string.name);
                    tvStockCode.setText(R.string.code);
                    tvStockPercent.setText(R.string.percent);
                } else {
                    StockVo vo = stocks.get(i - 1);
                    tvStockName.setText(vo.getStocksname());
                    tvStockCode.setText(vo.getStockcode());
                    tvStockPercent.setText(String.format(getString(R.string.percentage_occupy), vo.getTot_val_prop()));

                    // The update date comes from the first stock whose end date is non-empty; once
                    // it is set, later rows leave it unchanged.
                    if (TextUtils.isEmpty(date)) {
                        date = vo.getEnddate();
                        tvStockUpdateDate.setText(String.format(getString(R.string.stock_update_date_occupy),
                                date));
                    }
                }
                if (i % 2 == 0) {
                    inflate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_fa));
                }
                container.addView(inflate);
            }
        }
    }

    /**
     * A null asset returns early and leaves the chart unconfigured and without data.
     */
    private void drawAssetPie(AssetVo asset) {
        if (asset == null) return;

        pieview.setUsePercentValues(true);
        pieview.getDescription().setEnabled(false);

        pieview.setDragDecelerationFrictionCoef(0.95f);

        pieview.setDrawHoleEnabled(true);
        pieview.setHoleColor(Color.WHITE);

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        List<PieVO> sortList = new ArrayList<>();

        // Each of the four proportions goes through sanitizeNumber and toBigDecimal. Only a
        // strictly positive value becomes a slice, so zero or negative shares add nothing to the
        // chart.
        float bond = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getBnd_val_na_prop())).floatValue();
        if (bond > 0) {
            sortList.add(new PieVO(new PieEntry(bond, getString(R.string.bond)),
                    ContextCompat.getColor(getContext(), R.color.blue_5fb6e6)));
        }

        float other = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getOth_val_na_prop())).floatValue();
        if (other > 0) {
            sortList.add(new PieVO(new PieEntry(other, getString(R.string.others_invest)),
                    ContextCompat.getColor(getContext(), R.color.purple_63509e)));
        }

        float saving = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getDep_val_na_prop())).floatValue();
        if (saving > 0) {
            sortList.add(new PieVO(new PieEntry(saving, getString(R.string.savings)),
                    ContextCompat.getColor(getContext(), R.color.yellow_f4bf1d)));
        }

        float stock = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getStk_val_na_prop())).floatValue();
        if (stock > 0) {
            sortList.add(new PieVO(new PieEntry(stock, getString(R.string.stock)),
                    ContextCompat.getColor(getContext(), R.color.red_e24b39)));
        }

        // Sorts slices by value in descending order. Equal values compare as 0, and because
        // Collections.sort is stable they keep their insertion order (bond, other, saving, stock).
        Collections.sort(sortList, new Comparator<PieVO>() {
            @Override
            public int compare(PieVO o1, PieVO o2) {
                float v1 = o1.getEntry().getValue();
                float v2 = o2.getEntry().getValue();
                if (v1 - v2 > 0) {
                    return -1;
                } else if (v1 == v2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        // With exactly four slices, the second and third swap after sorting, giving largest,
        // third, second, smallest. For example, 50, 30, 15, 5 becomes 50, 15, 30, 5.
        if (sortList.size() == 4) {
            PieVO tmpVO = sortList.get(1);
            sortList.set(1, sortList.get(2));
            sortList.set(2, tmpVO);
        }

        if (sortList.size() > 0) {
            // Rotates the chart so the first slice is centred on the left. MPAndroidChart starts
            // drawing at this angle, measured clockwise from 3 o'clock, and the slice spans share
            // * 360. With a sum of 100 and a first value of 50, the start is 180 - 0.5 * 180 = 90,
            // so the slice covers 90 to 270 degrees and is centred at 180. The sum adds all four
            // parsed values, including any that were not drawn.
            float startAngle = 180 - sortList.get(0).getEntry().getValue() / (bond + stock + saving + other) * 180;
            pieview.setRotationAngle(startAngle);
        }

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
        // The legend is positioned but then disabled, so no legend is drawn.
        l.setEnabled(false);

        // Entries and colours are filled in the same loop, so colour i always belongs to slice i
        // after the sort and swap.
        for (PieVO vo : sortList) {
            entries.add(vo.getEntry());
            colors.add(vo.getColor());
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.gray_6));

        // These line lengths and the offset place each value label outside its slice on a two-part
        // connector line.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Because setUsePercentValues(true) was set on the chart, each label shows that slice's
        // percentage of the drawn total, and PercentFormatter adds the percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieview.setData(data);

        // Clears any highlighted slice, and invalidate then redraws the chart with the new data.
        pieview.highlightValues(null);

        pieview.invalidate();
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Returns true only while the read checkbox is checked.
     */
    @Override
    public boolean canHandle() {
        return cbRead.isChecked();
    }
}
