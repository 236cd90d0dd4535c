/*
 * Lists auto-investment trade history records in a RecyclerView. The RecyclerView callbacks hand
 * off to createHolder, which inflates a row, and bindHolder, which fills it in. bindHolder shows
 * the business name, date and status, plus an amount text chosen from the record's redeem flag.
 * The share and yuan label templates are read from resources once in the constructor. addItems
 * appends further records to the same list.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp.AutoInvestHistoryVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.CollectionUtils;

public class MyTradeRecordAdapter extends RecyclerView.Adapter<MyTradeRecordAdapter.RecordHolder> {

    private final List<AutoInvestHistoryVO> items;
    private final Context context;
    private final LayoutInflater inflater;
    private final String shareLabel;
    private final String yuanLabel;

    public MyTradeRecordAdapter(Context context, List<AutoInvestHistoryVO> items) {
        this.context = context;
        this.items = items;
        // Both templates are loaded once here and reused for every row instead of being looked up
        // on each bind.
        shareLabel = context.getString(R.string.share_occupy);
        yuanLabel = context.getString(R.string.yuan_occupy);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        bindHolder(holder, position);
    }

    public RecordHolder createHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(inflater.inflate(R.layout.item_mydetail_trade_recorde, parent, false));
    }

    /**
     * The amount text is picked by case. For example, a record with flag "1" shows its confirmed
     * amount through the yuan template. A record with flag null or "2" falls through to the
     * application amount with the same template.
     */
    public void bindHolder(RecordHolder holder, int position) {
        AutoInvestHistoryVO fundHistory = items.get(position);
        String businessname = fundHistory.getBusinessname();
        holder.tradeName.setText(businessname);
        holder.tradeTime.setText(fundHistory.getShowDate());
        String tradeStr = "";
        String redeemflag = fundHistory.getSpecifyredeemflag();
        // A record whose business name equals this fixed string shows an empty amount, whatever
        // its redeem flag.
        if ("\u8bbe\u7f6e\u5206\u7ea2\u65b9\u5f0f".equals(businessname)) {
            tradeStr = "";
        } else if ("0".equals(redeemflag)) {
            String sharesStr = CommonUtils.trimTrailingZeros(fundHistory.getConfirmedvol());
            tradeStr = CommonUtils.formatWithTemplate(shareLabel, sharesStr);
        } else if ("1".equals(redeemflag)) {
            String yuanAmount = CommonUtils.trimTrailingZeros(fundHistory.getConfirmedamount());
            tradeStr = CommonUtils.formatWithTemplate(yuanLabel, yuanAmount);
        } else {
            String yuanAmount = CommonUtils.trimTrailingZeros(fundHistory.getApplicationamount());
            tradeStr = CommonUtils.formatWithTemplate(yuanLabel, yuanAmount);
        }
        holder.tradeMoney.setText(tradeStr);
        holder.tradeState.setText(fundHistory.getApplystname());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null or empty input changes nothing and triggers no refresh. Otherwise the records are
     * appended to the list passed to the constructor, so that list must be mutable and the caller
     * sees it grow.
     */
    public void addItems(List<AutoInvestHistoryVO> newItems) {
        if (!CollectionUtils.isEmpty(newItems)) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }

    }

    public class RecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.trade_name)
        TextView tradeName;
        @BindView(R.id.trade_time)
        TextView tradeTime;
        @BindView(R.id.trade_money)
        TextView tradeMoney;
        @BindView(R.id.trade_state)
        TextView tradeState;

        public RecordHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
