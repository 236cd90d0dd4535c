/*
 * Lays out a monthly profit report as one flat list: buyHistory rows come first and positions past
 * buyHistory.size() index into fundProfits. setBuyHistory and setFundProfits append each section
 * as a synthetic title bean followed by the section's rows or one no-data bean, and
 * getItemViewType maps those bean types to view types. buyInCount and profitCount mark where the
 * first section of each list ends, which binding uses to choose yuan or share formats and profit
 * or loss links. Gain rows carry underlined buy and redeem links that log an analytics event and
 * then open the buy or redeem screen for that fund.
 */
package com.jalvotro.android.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.MonthlyReportResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.IntentRouter;
import android.support.annotation.NonNull;

public class ProfitStatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types; TYPE_TITLE is 0, the same value RecyclerView.Adapter's default getItemViewType
     * returns.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_BUY = 1;
    private static final int TYPE_PROFIT_FUND = 2;
    private static final int TYPE_NO_DATA = 3;
    private final Context context;
    /**
     * Size of buyHistory right after the buy-in section was appended; positions below it belong to
     * that section and show yuan amounts.
     */
    private int buyInCount;
    /**
     * Size of fundProfits right after the profit section; indexes below it are profit rows, later
     * ones loss rows.
     */
    private int profitCount;
    /**
     * Rows accumulate: each setter call appends new sections after whatever these lists already
     * hold.
     */
    private List<MonthlyReportResp.BuyHistoryBean> buyHistory = new ArrayList<>();
    private List<MonthlyReportResp.FundProfitBean> fundProfits = new ArrayList<>();

    public ProfitStatementAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                // RecyclerView.ViewHolder is abstract, so title and no-data rows use an empty
                // anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_monthly_title, parent, false)) {};
            case TYPE_BUY:
                return new BuyHolder(LayoutInflater.from(context).inflate(R.layout.item_profit_statement, parent, false));
            case TYPE_PROFIT_FUND:
                return new GainHolder(LayoutInflater.from(context).inflate(R.layout.item_gain_statement, parent, false));
            case TYPE_NO_DATA:
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_monthly_no_data, parent, false)) {};
            default:
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_monthly_title, parent, false)) {};
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position p is buyHistory[p] when p < buyCount, otherwise fundProfits[p - buyCount].
        int buyCount = buyHistory.size();
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                // Only sets the text when the inflated title layout root is itself a TextView.
                if (holder.itemView instanceof TextView) {
                    ((TextView) holder.itemView).setText(position < buyCount ?
                            buyHistory.get(position).getFundname() :
                            fundProfits.get(position - buyCount).getFundname());
                }
                break;
            case TYPE_BUY:
                if (position < buyCount) {
                    BuyHolder buyHolder = (BuyHolder) holder;
                    final MonthlyReportResp.BuyHistoryBean bean = buyHistory.get(position);
                    buyHolder.tvFundName.setText(bean.getFundname());
                    buyHolder.tvFundDate.setText(bean.getCreatetime());
                    // Example: buy-in holds 2 rows, so its title is 0, rows are 1 and 2 and
                    // buyInCount is 3; position 2 uses the yuan format, while redeem rows from 3
                    // on use the share format.
                    if (position < buyInCount) {
                        buyHolder.tvFundShare.setText(String.format(context.getString(R.string.yuan_occupy), bean.getConfirmedamount()));
                    } else {
                        buyHolder.tvFundShare.setText(String.format(context.getString(R.string.share_occupy), bean.getConfirmedamount()));
                    }
                }
                break;
            case TYPE_PROFIT_FUND:
                if (position >= buyCount) {
                    final GainHolder gainHolder = (GainHolder) holder;
                    int index = position - buyCount;
                    if (index < fundProfits.size()) {
                        final MonthlyReportResp.FundProfitBean profit = fundProfits.get(index);
                        // The format takes the fund code and the tapped link's text, and the
                        // section label depends on whether the row comes before profitCount.
                        final String eventFormat = index < profitCount ? "收益月报_您的盈利基金_%1$s_%2$s" : "收益月报_您的亏损基金_%1$s_%2$s";
                        gainHolder.tvFundName.setText(profit.getFundname());
                        gainHolder.tvFundGain.setText(String.format(context.getString(R.string.monthly_gain_profit_occupy), profit.getMonthlyProfit(), profit.getRate()));
                        // Profit rows get scale-in and harvest links; loss rows get bottom-buy and
                        // liquidation links.
                        if (index < profitCount) {
                            gainHolder.tvBuy.setText(createUnderlinedText(context, R.string.scale_in));
                            gainHolder.tvClear.setText(createUnderlinedText(context, R.string.harvest));
                        } else {
                            gainHolder.tvBuy.setText(createUnderlinedText(context, R.string.bottom_buy));
                            gainHolder.tvClear.setText(createUnderlinedText(context, R.string.liquidation));
                        }
                        gainHolder.tvBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The label is built at click time from the link's current text,
                                // so it names the action the user saw.
                                CommonUtils.trackViewClickSafe(context, v, String.format(eventFormat, profit.getFundcode(), gainHolder.tvBuy.getText().toString()));
                                IntentRouter.startBuyFundActivity(context, profit.getFundcode(), false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        gainHolder.tvClear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                CommonUtils.trackViewClickSafe(context, v, String.format(eventFormat, profit.getFundcode(), gainHolder.tvClear.getText().toString()));
                                // Both links in a row use the same fund code; this one opens the
                                // redeem screen with 0 as its last argument.
                                IntentRouter.startFundRedeemActivity(context, profit.getFundcode(), 0);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                break;
        }
    }

    private SpannableString createUnderlinedText(Context context, int res) {
        // The underline spans the whole string, from 0 to its length.
        SpannableString content = new SpannableString(context.getString(res));
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return content;
    }

    @Override
    public int getItemViewType(int position) {
        int buyListCount = buyHistory.size();
        if (position < buyListCount) {
            MonthlyReportResp.BuyHistoryBean buyHistoryBean = buyHistory.get(position);
            // A null bean falls back to the default view type, 0, which is TYPE_TITLE.
            if (buyHistoryBean == null) return super.getItemViewType(position);
            // Type 1 marks a section title and type 2 a no-data placeholder; any other type is
            // shown as a buy row.
            if (buyHistoryBean.getType() == 1) return TYPE_TITLE;
            if (buyHistoryBean.getType() == 2) return TYPE_NO_DATA;
            return TYPE_BUY;
        } else {
            int index = position - buyListCount;
            if (index < fundProfits.size()) {
                MonthlyReportResp.FundProfitBean fundProfitBean = fundProfits.get(index);
                if (fundProfitBean == null) return super.getItemViewType(position);
                // Type 3 is the loss-section title from appendFundSection, so both 1 and 3 render
                // as titles.
                if (fundProfitBean.getType() == 1 || fundProfitBean.getType() == 3) return TYPE_TITLE;
                if (fundProfitBean.getType() == 2) return TYPE_NO_DATA;
                return TYPE_PROFIT_FUND;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is the two lists' combined size, which lets positions run from buy rows
        // straight into fund rows.
        return buyHistory.size() + fundProfits.size();
    }

    /**
     * 交易情况
     */
    public void setBuyHistory(List<MonthlyReportResp.BuyHistoryBean> buy, List<MonthlyReportResp.BuyHistoryBean> back, List<MonthlyReportResp.BuyHistoryBean> turn) {
        // Sections are appended in order buy-in, redeem, convert; only where the buy-in section
        // ends is recorded.
        buyInCount = appendBuySection(context, R.string.buy_in, buyHistory, buy);// 买入
        appendBuySection(context, R.string.redeem, buyHistory, back);// 赎回
        appendBuySection(context, R.string.convert, buyHistory, turn);// 转换
    }

    private int appendBuySection(Context context, int strId, List<MonthlyReportResp.BuyHistoryBean> list, List<MonthlyReportResp.BuyHistoryBean> dataArray) {
        MonthlyReportResp.BuyHistoryBean buyTitle = new MonthlyReportResp.BuyHistoryBean();
        buyTitle.setFundname(context.getString(strId));
        buyTitle.setType(1);// title
        list.add(buyTitle);
        // A null or empty section still gets its title plus one type 2 placeholder, so it shows a
        // no-data row.
        if (CollectionUtils.isEmpty(dataArray)) {
            MonthlyReportResp.BuyHistoryBean buyNoData = new MonthlyReportResp.BuyHistoryBean();
            buyNoData.setType(2);
            list.add(buyNoData);
        } else {
            list.addAll(dataArray);
        }
        // Each section redraws the list as soon as it is appended.
        notifyDataSetChanged();
        // Returns the running size of list, including rows added earlier, not the section's own
        // size.
        return list.size();
    }

    /**
     * 收益情况
     */
    public void setFundProfits(List<MonthlyReportResp.FundProfitBean> profit, List<MonthlyReportResp.FundProfitBean> loss) {
        // The profit title uses type 1 and the loss title type 3, both shown as titles; this
        // method redraws once after both sections.
        profitCount = appendFundSection(context, 1, R.string.your_profit_fund, fundProfits, profit);// 您的盈利基金
        appendFundSection(context, 3, R.string.your_loss_fund, fundProfits, loss);// 您的亏损基金
        notifyDataSetChanged();
    }

    private int appendFundSection(Context context, int i, int strId, List<MonthlyReportResp.FundProfitBean> list, List<MonthlyReportResp.FundProfitBean> datas) {
        MonthlyReportResp.FundProfitBean fundTitle = new MonthlyReportResp.FundProfitBean();
        fundTitle.setFundname(context.getString(strId));
        fundTitle.setType(i);// title
        list.add(fundTitle);
        if (CollectionUtils.isEmpty(datas)) {
            MonthlyReportResp.FundProfitBean fundNoData = new MonthlyReportResp.FundProfitBean();
            fundNoData.setType(2);
            list.add(fundNoData);
        } else {
            list.addAll(datas);
        }
        // As with appendBuySection, the returned count covers the whole list up to the end of this
        // section.
        return list.size();
    }

    public class BuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fund_share)
        TextView tvFundShare;
        @BindView(R.id.tv_fund_name)
        TextView tvFundName;
        @BindView(R.id.tv_fund_date)
        TextView tvFundDate;

        public BuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_fund_name)
        TextView tvFundName;
        @BindView(R.id.tv_fund_gain)
        TextView tvFundGain;

        public GainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
