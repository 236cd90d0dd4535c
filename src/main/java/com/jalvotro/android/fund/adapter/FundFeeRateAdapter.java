/*
 * Lists redeem fee rates, one row per record, each showing the hold time, the formatted rate and
 * the remark. The list passed to the constructor is kept as it is, so its size is the item count
 * and each bind reads it by position.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.RedeemRateVo;
import com.jalvotro.android.v42.view.BorderTextView;

import java.util.List;

public class FundFeeRateAdapter extends RecyclerView.Adapter {

    private final Context context;

    private final List<RedeemRateVo> redeemRates;

    private final LayoutInflater inflater;

    private final String rateFormat;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FeeRateHolder) holder, position);
    }

    public FundFeeRateAdapter(Context context, List<RedeemRateVo> redeemRates) {
        this.context = context;
        this.redeemRates = redeemRates;
        inflater = LayoutInflater.from(context);

        // Read once here; each bind substitutes the record's redeem rate into it.
        rateFormat = context.getString(R.string.fund_redeem_rate_occupy);
    }

    /**
     * viewType is ignored, so every row is a FeeRateHolder, and the cast in onBindViewHolder
     * depends on that.
     */
    public FeeRateHolder createHolder(ViewGroup parent, int viewType) {
        return new FeeRateHolder(inflater.inflate(R.layout.item_fund_fee_rate, parent, false));
    }

    public void bindHolder(FeeRateHolder holder, int position) {
        // position must stay below redeemRates.size(); getItemCount provides this as long as the
        // list is not changed without telling the adapter.
        RedeemRateVo vo = redeemRates.get(position);

        holder.tvTime.setText(vo.getHoldTime());
        holder.tvRate.setText(String.format(rateFormat, vo.getRedeemRate()));
        holder.tvRemark.setText(vo.getRemark());
    }

    @Override
    public int getItemCount() {
        // Reads the stored list directly, so later changes to it only appear once the adapter is
        // notified.
        return redeemRates.size();
    }

    public class FeeRateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        BorderTextView tvTime;
        @BindView(R.id.tv_rate)
        BorderTextView tvRate;
        @BindView(R.id.tv_remark)
        BorderTextView tvRemark;

        public FeeRateHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
