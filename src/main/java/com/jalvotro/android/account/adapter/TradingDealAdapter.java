/*
 * Lists trading history records in a RecyclerView, one row per record. Each row shows the record's
 * date, business name, amount title, fund name and amount through a TradingHolder, whose views
 * Butter Knife binds. Tapping a row hands the record and the tapped view to
 * TradingDealActivity.showActions. The list passed to the constructor is used directly, and
 * addHistory appends to it.
 */
package com.jalvotro.android.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.account.ui.TradingDealActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.TradingDealResp;

import java.util.List;

import unnamed.CollectionUtils;
import android.support.annotation.NonNull;

public class TradingDealAdapter extends RecyclerView.Adapter {

    private final boolean broker;
    /**
     * Cast to TradingDealActivity in the row click handler, so it must be that activity or a tap
     * throws ClassCastException.
     */
    private final Context context;
    private final List<TradingDealResp.HitsoryListBean> historyList;
    private final LayoutInflater inflater;

    public TradingDealAdapter(Context context, List<TradingDealResp.HitsoryListBean> historyList, boolean broker) {
        this.broker = broker;
        this.context = context;
        // The caller's list object is kept, not copied, so it must be non-null (getItemCount calls
        // size) and mutable (addHistory appends to it).
        this.historyList = historyList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTradingHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindTradingHolder((TradingHolder) holder, position);
    }

    @NonNull
    public TradingHolder createTradingHolder(@NonNull ViewGroup parent, int viewType) {
        return new TradingHolder(inflater.inflate(R.layout.item_trading_deal, parent, false));
    }

    public void bindTradingHolder(@NonNull TradingHolder holder, int position) {
        TradingDealResp.HitsoryListBean history = historyList.get(position);
        // A null entry is allowed: every text is cleared and the click listener is removed, so a
        // recycled row shows nothing left over from its previous record.
        boolean isEmpty = history == null;

        holder.tvAmount.setText(isEmpty ? null : history.getApplicationamount());
        holder.tvAmountTitle.setText(isEmpty ? null : history.getApplyName());
        holder.tvDate.setText(isEmpty ? null : history.getCreateTime());
        holder.tvFundName.setText(isEmpty ? null : history.getFundName());

        holder.tvType.setText(isEmpty ? null : history.getBusinessName());
        // Every row here is pending: a tap opens its actions.
        holder.itemView.setOnClickListener(isEmpty ? null : v -> ((TradingDealActivity) context).showActions(history, v));
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public void addHistory(List<TradingDealResp.HitsoryListBean> history) {
        // Empty batches, as judged by CollectionUtils.isEmpty, leave the list and the display
        // unchanged.
        if (CollectionUtils.isEmpty(history)) {
            return;
        }
        this.historyList.addAll(history);
        this.notifyDataSetChanged();
    }

    public class TradingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_amount_title)
        TextView tvAmountTitle;
        @BindView(R.id.tv_fund_name)
        TextView tvFundName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public TradingHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields, which bindTradingHolder reads, so it must run
            // before any binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
