/*
 * Lists an automatic investment plan's history in a RecyclerView: row 0 is a header with the plan
 * summary, and every later row is one history entry. The header values come from setAipInfo. The
 * entries come from the list given to the constructor, which the adapter keeps and grows in place
 * through addHistory. getItemViewType, onCreateViewHolder and onBindViewHolder all use the same
 * split, position 0 against every other position, and row p shows entry p - 1.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import java.util.List;

import unnamed.CollectionUtils;
import android.support.annotation.NonNull;

public class AIPAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * This is the same list object the caller passed in; addHistory appends to it directly.
     */
    private final List<AutoInvestHistoryResp.AutoInvestHistoryVO> historyList;

    private String fundName;
    private String fundCode;
    private int aipState;
    private String startDate;
    private String aipAmount;
    private String deductionMoneyDay;

    public AIPAdapter(Context context, List<AutoInvestHistoryResp.AutoInvestHistoryVO> historyList) {
        this.context = context;
        this.historyList = historyList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view types 0 and 1 produce a holder; getItemViewType returns nothing else.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_aip_top, parent, false);
                holder = new TopHolder(view);
                break;
            }
            case 1: {
                View view = inflater.inflate(R.layout.item_aip_item, parent, false);
                holder = new ItemHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            TopHolder topHolder = (TopHolder) holder;
            // With no entries, the column titles are hidden and the no-data text is shown instead;
            // the header row itself is still drawn.
            if (CollectionUtils.isEmpty(historyList)) {
                topHolder.llTitle.setVisibility(View.GONE);
                topHolder.tvNoData.setVisibility(View.VISIBLE);
            } else {
                topHolder.tvNoData.setVisibility(View.GONE);
                topHolder.llTitle.setVisibility(View.VISIBLE);
            }
            topHolder.tvAipAmount.setText(aipAmount);
            topHolder.tvDeductionMoneyDay.setText(deductionMoneyDay);
            topHolder.tvStartDate.setText(startDate);
            // The kg_occupy format gets the fund code as its first argument and the fund name as
            // its second.
            topHolder.tvFundNameCode.setText(
                    String.format(context.getString(R.string.kg_occupy), fundCode, fundName));
            topHolder.tvAipState.setText(getStateText(aipState));
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Stripes the entry rows: position 1, the first entry, is white, position 2 is
            // gray_fa, position 3 is white again, and so on.
            if (position % 2 == 0) {
                itemHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_fa));
            } else {
                itemHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
            // Row p shows entry p - 1, so position 3 shows historyList.get(2). Any exception while
            // reading the entry blanks all three texts, so a recycled row does not keep its old
            // values.
            try {
                AutoInvestHistoryResp.AutoInvestHistoryVO vo = historyList.get(position - 1);
                itemHolder.tvAmount.setText(vo.getApplicationamount());
                itemHolder.tvState.setText(vo.getApplystname());
                itemHolder.tvTime.setText(vo.getShowTransactiondate());
            } catch (Exception e) {
                e.printStackTrace();
                itemHolder.tvAmount.setText(null);
                itemHolder.tvState.setText(null);
                itemHolder.tvTime.setText(null);
            }
        }
    }

    /**
     * Appends only entries that contains reports as absent, and refreshes once if at least one was
     * added. An empty list, or one made only of duplicates, changes nothing.
     */
    public void addHistory(List<AutoInvestHistoryResp.AutoInvestHistoryVO> list) {
        if (CollectionUtils.isEmpty(list))
            return;
        boolean notify = false;
        for (AutoInvestHistoryResp.AutoInvestHistoryVO vo : list) {
            if (!historyList.contains(vo)) {
                notify = true;
                historyList.add(vo);
            }
        }
        if (notify)
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header row always counts, so a list that CollectionUtils.isEmpty reports as empty
        // gives 1 row and three entries give 4.
        if (CollectionUtils.isEmpty(historyList)) {
            return 1;
        }
        return historyList.size() + 1;
    }

    /**
     * Only stores the header values; nothing is redrawn until position 0 is bound again, for
     * example after a notify call.
     */
    public void setAipInfo(String fundName, String fundCode, int aipState, String startDate, String aipAmount,
                           String deductionMoneyDay) {
        this.fundName = fundName;
        this.fundCode = fundCode;
        this.aipState = aipState;
        this.startDate = startDate;
        this.aipAmount = aipAmount;
        this.deductionMoneyDay = deductionMoneyDay;
    }

    /**
     * Maps the plan's state code to a string resource: 2 gives pause, 4 gives terminate, and any
     * other value, 0 included, gives open_up.
     */
    private int getStateText(int aipState) {
        int text;
        switch (aipState) {
            case 2:
                text = R.string.pause;
                break;
            case 4:
                text = R.string.terminate;
                break;
            default:
                text = R.string.open_up;
        }
        return text;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Header row views, bound by ButterKnife in the constructor.
     */
    class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fund_name_code)
        TextView tvFundNameCode;
        @BindView(R.id.tv_aip_state)
        TextView tvAipState;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_aip_amount)
        TextView tvAipAmount;
        @BindView(R.id.tv_deduction_money_day)
        TextView tvDeductionMoneyDay;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_no_data)
        TextView tvNoData;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for one history row: time, amount and state.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_state)
        TextView tvState;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
