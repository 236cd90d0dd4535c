/*
 * Shows a growing list of broker transaction records. Each row shows the date, amount, business
 * name, status and status label, fund name and pay type from one HitsoryListBean. addRecords
 * appends to a list owned by the adapter and refreshes the view, and clearRecords empties that
 * list. Rows whose isPushNext is "1" open a detail screen when tapped.
 */
package com.jalvotro.android.finance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.BrokerRecordResp;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.CollectionUtils;
import android.support.annotation.NonNull;

public class BrokerRecordAdapter extends RecyclerView.Adapter<BrokerRecordAdapter.BrokerRecordHolder> {

    /**
     * Owned by the adapter: addAll copies incoming elements in, so later changes to a caller's
     * list do not show here.
     */
    private final List<BrokerRecordResp.HitsoryListBean> records = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BrokerRecordHolder holder, int position) {
        bindBrokerRecordHolder(holder, position);
    }

    @NonNull
    @Override
    public BrokerRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBrokerRecordHolder(parent, viewType);
    }

    @NonNull
    public BrokerRecordHolder createBrokerRecordHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrokerRecordHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_broker_record, parent, false));
    }

    public void bindBrokerRecordHolder(@NonNull final BrokerRecordHolder holder, int position) {
        final BrokerRecordResp.HitsoryListBean item = records.get(position);
        holder.tvDate.setText(item.getCreatetime());
        holder.tvPrincipal.setText(item.getAmount());
        // The business name goes into the principal label and the status name into the state
        // label, so both labels change from record to record.
        holder.tvPrincipalLabel.setText(item.getBussinessname());
        holder.tvStateLabel.setText(item.getStatusName());
        holder.tvState.setText(item.getStatus());
        holder.tvProductName.setText(item.getFundname());
        holder.tvBuyType.setText(item.getPayType());

        // Only "1" makes the row clickable, passing the fund code and amount to
        // ActivityLauncher.startBigAmountDetail. Other rows have their listener removed, so a
        // recycled holder does not keep an earlier record's click.
        if ("1".equals(item.getIsPushNext())) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ActivityLauncher.startBigAmountDetail(holder.itemView.getContext(), item.getFundcode(), item.getAmount());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public void addRecords(List<BrokerRecordResp.HitsoryListBean> list) {
        // Null or empty input is ignored and causes no refresh.
        if (!CollectionUtils.isEmpty(list)) {
            records.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void clearRecords() {
        // Refreshes only when there was something to remove.
        if (!CollectionUtils.isEmpty(records)) {
            records.clear();
            notifyDataSetChanged();
        }
    }

    static class BrokerRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_buy_type)
        TextView tvBuyType;
        @BindView(R.id.tv_principal_label)
        TextView tvPrincipalLabel;
        @BindView(R.id.tv_state_label)
        TextView tvStateLabel;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_principal)
        TextView tvPrincipal;
        @BindView(R.id.tv_state)
        TextView tvState;

        public BrokerRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
