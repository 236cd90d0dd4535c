/*
 * Lists trade records in a RecyclerView using one row layout, filling each row from a
 * TradeRecordsVo. The adapter reads and mutates the list passed in, through addRecords and
 * clearRecords, and each change redraws the whole list. A listener given to bindListener is
 * attached only to holders created afterwards, and clicks report the row position to it. The
 * display mode hides the fee block in mode 3, and the name column is sized from a screen width
 * stored in preferences.
 */
package com.jalvotro.android.wealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.TradeRecordsVo;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.PreferenceStore;

public class TradeRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListenerBinder {

    private final List<TradeRecordsVo> records;
    private final Context context;
    /**
     * Default mode for every row; a record with product type "3" overrides it to 3 for that row
     * only.
     */
    private final int displayMode;
    private final LayoutInflater inflater;
    /**
     * Read once from the "screen_width" preference; the name column width in onBindViewHolder
     * scales from it.
     */
    private final int screenWidth;
    /**
     * Must be bound before rows are created, since FundHolder checks it only in its constructor.
     */
    private PositionListener listener;

    public TradeRecordsAdapter(Context context, List<TradeRecordsVo> records, int displayMode) {
        super();
        this.context = context;
        this.records = records;
        this.displayMode = displayMode;
        inflater = LayoutInflater.from(context);
        screenWidth = PreferenceStore.getInt2("screen_width");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FundHolder(inflater.inflate(R.layout.item_fund_records, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FundHolder holder = (FundHolder) viewHolder;
        TradeRecordsVo tradeRecordsVo = records.get(position);
        if (tradeRecordsVo != null) {
            int curDisplayMode = displayMode;
            if ("3".equals(tradeRecordsVo.getProductType())) {
                curDisplayMode = 3;
            }
            // Set on both outcomes, so a recycled row that was hidden for one record shows the fee
            // block again for the next.
            holder.llFee.setVisibility(curDisplayMode == 3 ? View.GONE : View.VISIBLE);
            holder.tvFundName.setText(tradeRecordsVo.getFundName());
            // name column takes 105/375 of the screen width
            ViewGroup.LayoutParams nameLayoutParams = holder.tvFundName.getLayoutParams();
            // Multiplying before dividing keeps integer precision: a width of 1080 gives 1080 *
            // 105 = 113400, then 113400 / 375 = 302 after truncation.
            nameLayoutParams.width = screenWidth * 105 / 375;
            holder.tvFundName.setLayoutParams(nameLayoutParams);
            holder.tvFundShare.setText(CommonUtils.formatNumberOrDash(tradeRecordsVo.getConfirmedamount()));
            holder.tvFundState.setText(tradeRecordsVo.getStatus());
            holder.tvFundWorth.setText(CommonUtils.formatNumberOrDash(tradeRecordsVo.getApplicationamount()));
            holder.tvTradeTime.setText(tradeRecordsVo.getCreateTime());
            holder.tvTradeType.setText(tradeRecordsVo.getBusinessName());
            holder.tvFundShareTitle.setText(tradeRecordsVo.getConfirmName());
            holder.tvFundStateTitle.setText(tradeRecordsVo.getStatusName());
            holder.tvFundWorthTitle.setText(tradeRecordsVo.getApplyName());
            // Flag "1" makes the row enabled and adds the right-side icon to the trade time. Any
            // other flag disables the row and removes the icon, since a resource id of 0 means no
            // drawable.
            holder.itemView.setEnabled("1".equals(tradeRecordsVo.getFlag()));
            holder.tvTradeTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, "1".equals(tradeRecordsVo.getFlag()) ? R.drawable.fund_right_icon : 0, 0);
        } else {
            // A null record clears every text and disables the row, so no earlier record's data
            // stays on a recycled holder.
            holder.tvFundName.setText(null);
            holder.tvFundShare.setText(null);
            holder.tvFundState.setText(null);
            holder.tvFundWorth.setText(null);
            holder.tvTradeTime.setText(null);
            holder.tvTradeType.setText(null);
            holder.tvFundShareTitle.setText(null);
            holder.tvFundStateTitle.setText(null);
            holder.tvFundWorthTitle.setText(null);
            holder.itemView.setEnabled(false);
            holder.tvTradeTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Clears the caller's list as well, since the adapter holds it by reference.
     */
    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    /**
     * Stores a single listener, replacing any earlier one; holders already created keep whatever
     * click handler they got at construction.
     */
    @Override
    public void bindListener(PositionListener listener, int which) {
        this.listener = listener;
    }

    public TradeRecordsVo getRecord(int position) {
        return records.get(position);
    }

    /**
     * Appends to the end of the shared list; an empty batch is skipped and triggers no redraw.
     */
    public void addRecords(List<TradeRecordsVo> records) {
        if (!CollectionUtils.isEmpty(records)) {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    class FundHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trade_time)
        TextView tvTradeTime;
        @BindView(R.id.tv_trade_type)
        TextView tvTradeType;
        @BindView(R.id.tv_fund_name)
        TextView tvFundName;
        @BindView(R.id.tv_fund_worth_title)
        TextView tvFundWorthTitle;
        @BindView(R.id.tv_fund_worth)
        TextView tvFundWorth;
        @BindView(R.id.tv_fund_share_title)
        TextView tvFundShareTitle;
        @BindView(R.id.tv_fund_share)
        TextView tvFundShare;
        @BindView(R.id.tv_fund_state_title)
        TextView tvFundStateTitle;
        @BindView(R.id.tv_fund_state)
        TextView tvFundState;
        @BindView(R.id.ll_fee)
        View llFee;

        public FundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Without a bound listener the row gets no click handler at all, and binding one later
            // does not reach this holder.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Reads the position at click time rather than at creation, so a recycled
                        // row reports its current record; the second argument passed is 0.
                        listener.onPositionChanged(getAdapterPosition(), 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
