/*
 * Shows a fund's detail screen from a FundDetailResp that newInstance stores as a parcelable
 * argument and onCreate reads back. initViews fills the text rows from the response's fund object
 * and embeds a web fragment in a container sized from the screen width. It then adds label chips
 * and the latest announcement, and draws an asset-allocation pie chart. initViews also copies the
 * fund, inner and type codes into fields, and the row click handlers format these codes into page
 * URLs, so those handlers depend on initViews having run first. canHandle reports the state of the
 * read checkbox to the back-press handling.
 */
package com.jalvotro.android.fund.ui.frag;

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

public class CurrentFundDetailFragment extends BaseBKFragment implements BackPressHandler {

    /**
     * Bundle key shared by newInstance, which writes the response, and onCreate, which reads it
     * back.
     */
    private static final String ARG_PARAM = "param1";

    @BindView(R.id.tv_net_worth_label)
    TextView tvNetWorthLabel;
    @BindView(R.id.tv_net_worth)
    TextView tvNetWorth;
    @BindView(R.id.ll_fund_left)
    LinearLayout llFundLeft;
    @BindView(R.id.tv_day_value_title)
    TextView tvDayValueTitle;
    @BindView(R.id.tv_day_value)
    TextView tvDayValue;
    @BindView(R.id.ll_fund_center)
    LinearLayout llFundCenter;
    @BindView(R.id.label_container)
    LinearLayout labelContainer;
    @BindView(R.id.ll_performance)
    LinearLayout llPerformance;
    @BindView(R.id.ll_trade_info)
    LinearLayout llTradeInfo;
    @BindView(R.id.tv_trade_state)
    TextView tvTradeState;
    @BindView(R.id.tv_buy_rate)
    TextView tvBuyRate;
    @BindView(R.id.tv_buy_confirm_duration)
    TextView tvBuyConfirmDuration;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_start_amount)
    TextView tvStartAmount;
    @BindView(R.id.ll_fund_survey)
    LinearLayout llFundSurvey;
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
    @BindView(R.id.tv_profit_transfer)
    TextView tvProfitTransfer;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.v_transfer)
    View vTransfer;
    @BindView(R.id.ll_new_announce)
    LinearLayout llNewAnnounce;
    @BindView(R.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R.id.ll_peer_fund)
    LinearLayout llPeerFund;
    @BindView(R.id.pieview)
    PieChart pieview;
    @BindView(R.id.fl_web_container)
    FrameLayout flWebContainer;
    @BindView(R.id.ll_fund_summary)
    LinearLayout llFundSummary;
    @BindView(R.id.cb_read)
    CheckBox cbRead;
    @BindView(R.id.v_divider)
    View vDivider;

    /**
     * Set only from the arguments in onCreate. initViews reads it without a null check, so the
     * fragment must be created through newInstance.
     */
    private FundDetailResp fundDetail;
    /**
     * Copied from the fund in initViews; every URL-building click handler reads them, and the
     * prospectus and contract handlers use only this one.
     */
    private String fundCode;
    private String innerCode;
    private String fundType;

    /**
     * Puts the response into the argument bundle, so the system can recreate the fragment with the
     * same data.
     */
    public static CurrentFundDetailFragment newInstance(FundDetailResp fundDetail) {
        CurrentFundDetailFragment fragment = new CurrentFundDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM, fundDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fundDetail = getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    protected void initViews() {
        // The publish flag, labels, announcement and asset data come from the response itself;
        // every other value below comes from this fund object.
        FundInfoVo fund = fundDetail.getFund();

        tvNetWorthLabel.setText(String.format(getString(R.string.kh_occupy), getString(R.string.ten_thousand_return), fund.getEnddate()));
        tvDayValueTitle.setText(getString(R.string.seven_day_raturn_rate));
        tvDayValue.setText(String.format(getString(R.string.percentage_occupy), CommonUtils.trimTrailingZeros(fund.getAccum_net())));
        CommonUtils.setColorBySign(fund.getAccum_net(), tvDayValue, getActivity());
        String carry_time = fund.getCarry_time();
        // The transfer row and its separator are only switched to visible here. With an empty or
        // null carry time they keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(carry_time)) {
            tvProfitTransfer.setText(carry_time);
            llTransfer.setVisibility(View.VISIBLE);
            vTransfer.setVisibility(View.VISIBLE);
        }
        // Only the exact string "1" counts as enabled; openFundSummary checks the same flag before
        // it opens the page.
        if ("1".equals(fundDetail.getShowInfoPublish())) {
            tvMore.setText(R.string.detail);
        } else {
            tvMore.setText(R.string.temp_no);
        }

        tvNetWorth.setText(CommonUtils.formatFourDecimals(fund.getUnit_net()));
        tvTradeState.setText(fund.getTransactionStatus());
        tvBuyConfirmDuration.setText(fund.getConfirmDay());
        tvStartAmount.setText(String.format(getString(R.string.connect_occupy), CommonUtils.trimTrailingZeros(fund.getQuota()), fund.getQuota_unit_mark()));

        // Keeps a 375:325 width-to-height ratio. The multiplication runs before the integer
        // division to keep precision: a 1080-pixel-wide screen gives 1080 * 325 / 375 = 936.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flWebContainer.getLayoutParams();
        layoutParams.height = ScreenUtil.screenWidth * 325 / 375;
        flWebContainer.setLayoutParams(layoutParams);

        tvBuyRate.setText(CommonUtils.buildProfitSpannable(getContext(), CommonUtils.trimTrailingZeros(fund.getCur_fund_rate()), CommonUtils.trimTrailingZeros(fund.getChag_rate_up_lim()), CommonUtils.trimTrailingZeros(fund.getFund_rate())));
        tvEstablishTime.setText(fund.getEstab_date());
        tvFundManager.setText(fund.getIndi_name());
        tvNewScale.setText(String.format(getString(R.string.yiyuan_occupy), fund.getMerge_equity()));
        tvManageCompany.setText(fund.getMana_name());
        tvNear3months.setText(fund.getKind_3mon_rank());

        // These three values fill the %1$s, %2$s and %3$s slots, in this order, in every fund
        // detail URL built below.
        fundCode = fund.getFund_code();
        innerCode = fund.getInner_code();
        fundType = fund.getFund_type();

        // Loads the performance page into the embedded container rather than opening a separate
        // screen.
        loadWebFragment(String.format("https://api.fundsite.example/open/minisite2/fundDetail/performancePage/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));

        setLabels(fundDetail.getLabelList(), fundDetail.getIs_red());
        setAnnouncement(fundDetail.getFundAnnounce());
        drawAssetPie(fundDetail.getAsset());
    }

    /**
     * Left empty because all data arrives through the arguments and is applied in initViews.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each row handler logs a tracked click first, then opens the page in the in-app browser.
     */
    @OnClick(R.id.ll_performance)
    public void performance(View v) {
        CommonUtils.trackViewClickSafe(getContext(), v, "基金详情_业绩表现查看详细");
        openBrowser(String.format("https://api.fundsite.example/open/minisite2/fundDetail/morePerformance/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_trade_info)
    public void tradeInfo(View v) {
        CommonUtils.trackViewClickSafe(getContext(), v, "基金详情_交易信息查看详细");
        openBrowser(String.format("https://api.fundsite.example/open/minisite2/fundDetail/tradeInfo/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_fund_survey)
    public void fundSurvey(View v) {
        CommonUtils.trackViewClickSafe(getContext(), v, "基金详情_基金概况查看详细");
        openBrowser(String.format("https://api.fundsite.example/open/minisite2/fundDetail/fundSituation/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_new_announce)
    public void newAnnounce(View v) {
        CommonUtils.trackViewClickSafe(getContext(), v, "基金详情_最新公告更多");
        openBrowser(String.format("https://api.fundsite.example/open/minisite2/fundDetail/fundAnnouncement/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_peer_fund)
    public void peerFund(View v) {
        CommonUtils.trackViewClickSafe(getContext(), v, "基金详情_同类基金推荐");
        openBrowser(String.format("https://api.fundsite.example/open/minisite2/fundDetail/fundRecommended/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    /**
     * Builds the link from a string resource template with a base address, a page name and only
     * the fund code. No click tracking is done here.
     */
    @OnClick(R.id.ll_prospectus)
    public void openProspectus(View view) {
        CommonUtils.openBrowser(getContext(), String.format(getString(R.string.h5_link_occupy), "https://api.fundsite.example/", "fundProspectus", fundCode));
    }

    @OnClick(R.id.ll_fund_contract)
    public void openFundContract(View view) {
        CommonUtils.openBrowser(getContext(), String.format(getString(R.string.h5_link_occupy), "https://api.fundsite.example/", "fundAnnounce", fundCode));
    }

    @OnClick(R.id.ll_fund_summary)
    public void openFundSummary(View view) {
        // Returns silently unless a publish URL is present and the publish flag is exactly "1".
        if (TextUtils.isEmpty(fundDetail.getInfoPublishUrl()) || !"1".equals(fundDetail.getShowInfoPublish())) {
            return;
        }
        CommonUtils.openBrowser(getActivity(), fundDetail.getInfoPublishUrl());
    }

    /**
     * Opens BrowerActivity with the URL, asks it to refresh its title and passes false for the
     * token flag. Nothing happens when fundDetail is null.
     */
    private void openBrowser(String url) {
        if (fundDetail != null) {
            Intent intent = new Intent(getActivity(), BrowerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("refresh_title", true);
            intent.putExtra("isNeesToken", false);
            startActivity(intent);
        }
    }

    /**
     * Adds the web fragment as a child under a fixed tag. commitAllowingStateLoss lets the commit
     * go ahead even after the host state has been saved, but the change is then not kept on
     * restore.
     */
    private void loadWebFragment(String url) {
        AgentWebFragment agentWebFragment = AgentWebFragment.newInstanceWithProgress(url, false, false);
        getChildFragmentManager().beginTransaction().add(R.id.fl_web_container, agentWebFragment, "tag_web").commitAllowingStateLoss();
    }

    /**
     * Inflates one TextView per label and appends it. When isRed is 1, only the first chip gets
     * the red background and white text. Existing children are not removed, so a second call
     * appends again.
     */
    public void setLabels(List<String> labels, int isRed) {
        if (CollectionUtils.isEmpty(labels)) {
            labelContainer.setVisibility(View.GONE);
        } else {
            labelContainer.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            int count = labels.size();
            for (int i = 0; i < count; i++) {
                TextView textView = (TextView) layoutInflater.inflate(R.layout.item_fund_label, labelContainer, false);
                textView.setText(labels.get(i));
                if (isRed == 1 && i == 0) {
                    textView.setBackgroundResource(R.drawable.shape_red_btn);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
                labelContainer.addView(textView);
            }
        }
    }

    /**
     * Shows the declare date and the title through the connect template, or a fixed
     * no-announcement text when the argument is null.
     */
    public void setAnnouncement(FundAnnounceVo fundAnnounce) {
        if (fundAnnounce != null) {
            tvAnnouncement.setText(String.format(getString(R.string.connect_occupy), fundAnnounce.getDeclaredate(), fundAnnounce.getTitle()));
        } else {
            tvAnnouncement.setText(R.string.no_announce);
        }
    }

    /**
     * Draws nothing when asset is null. Otherwise each of the four proportions becomes a slice
     * only if it is above zero, so zero or negative values leave no empty slice.
     */
    private void drawAssetPie(AssetVo asset) {
        if (asset == null) {
            return;
        }

        ArrayList<PieEntry> yvals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        List<PieVO> mList = new ArrayList<>();

        float bondFloat = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getBnd_val_na_prop())).floatValue();
        if (bondFloat > 0) {
            mList.add(new PieVO(new PieEntry(bondFloat, getString(R.string.bond)), ContextCompat.getColor(getContext(), R.color.blue_5fb6e6)));
        }
        float othFloat = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getOth_val_na_prop())).floatValue();
        if (othFloat > 0) {
            mList.add(new PieVO(new PieEntry(othFloat, getString(R.string.others_invest)), ContextCompat.getColor(getContext(), R.color.purple_63509e)));
        }
        float depFloat = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getDep_val_na_prop())).floatValue();
        if (depFloat > 0) {
            mList.add(new PieVO(new PieEntry(depFloat, getString(R.string.savings)), ContextCompat.getColor(getContext(), R.color.yellow_f4bf1d)));
        }
        float stkFloat = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(asset.getStk_val_na_prop())).floatValue();
        if (stkFloat > 0) {
            mList.add(new PieVO(new PieEntry(stkFloat, getString(R.string.stock)), ContextCompat.getColor(getContext(), R.color.red_e24b39)));
        }

        // Sorts largest first. Equal values compare as 0, so they keep their insertion order:
        // bond, other, deposit, stock.
        Collections.sort(mList, new Comparator<PieVO>() {
            @Override
            public int compare(PieVO o1, PieVO o2) {
                float o1f = o1.getEntry().getValue();
                float o2f = o2.getEntry().getValue();
                if (o1f - o2f > 0) {
                    return -1;
                } else if (o1f == o2f) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        // Only with all four slices present, the second and third are swapped. For example, sorted
        // values 60, 25, 10, 5 are drawn as 60, 10, 25, 5.
        if (mList.size() == 4) {
            PieVO pieVO = mList.get(1);
            mList.set(1, mList.get(2));
            mList.set(2, pieVO);
        }

        for (PieVO pieVO : mList) {
            yvals.add(pieVO.getEntry());
            colors.add(pieVO.getColor());
        }

        // The chart starts the first slice at the rotation angle, and that slice spans fraction *
        // 360 degrees, so its midpoint lands at 180. Example: a largest value of 60 out of a total
        // of 100 gives 180 - 0.6 * 180 = 108.
        if (mList.size() > 0) {
            // center the largest slice on the left side of the chart
            float offset = 180 - mList.get(0).getEntry().getValue() / (bondFloat + stkFloat + depFloat + othFloat) * 180;
            pieview.setRotationAngle(offset);
        }

        // Slices show percentages of the total rather than raw values, and the PercentFormatter
        // below renders them.
        pieview.setUsePercentValues(true);
        pieview.getDescription().setEnabled(false);

        pieview.setDragDecelerationFrictionCoef(0.95f);

        pieview.setDrawHoleEnabled(true);
        pieview.setHoleColor(Color.WHITE);

        pieview.setTransparentCircleColor(Color.WHITE);
        pieview.setTransparentCircleAlpha(0);

        pieview.setHoleRadius(55f);
        pieview.setDrawCenterText(false);

        // Touch rotation and tap highlighting are turned off, so the computed rotation angle stays
        // fixed.
        pieview.setRotationEnabled(false);
        pieview.setHighlightPerTapEnabled(false);

        // The legend is positioned and then disabled, so no legend is drawn.
        Legend l = pieview.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        PieDataSet dataSet = new PieDataSet(yvals, "");

        dataSet.setSelectionShift(5f);

        dataSet.setValueLinePart1OffsetPercentage(100f);
        dataSet.setColors(colors);
        dataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.gray_6));

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        // Value labels sit outside the slices, joined by lines whose two segment lengths are set
        // above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieview.setData(pieData);
        // Clears any highlight before invalidate forces a redraw with the new data.
        pieview.highlightValues(null);
        pieview.invalidate();
    }

    /**
     * True only while the read checkbox is checked.
     */
    @Override
    public boolean canHandle() {
        return cbRead.isChecked();
    }

    /**
     * The layout must contain every id that the binding class looks up, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_current_fund_detail;
    }

    /**
     * Returns false, which opts this fragment out of the base class's event bus.
     */
    @Override
    protected boolean useEventBus() {
        return false;
    }

}
