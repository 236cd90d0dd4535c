/*
 * Binds a list of private fund records to a RecyclerView and appends one extra footer row after
 * them. getItemCount adds the footer, getItemViewType marks positions past the list as the footer
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only fund
 * rows. Each fund row shows name, type, two dates and three figures, and its explain icon opens a
 * dialog with the fund description. setFunds replaces the list and redraws everything.
 */
package com.jalvotro.android.wealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.ConfirmDialog;
import com.jalvotro.android.v42.vo.PrivateFundVO;

import java.util.List;

import unnamed.CollectionUtils;

public class PrivateFundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Not final because setFunds swaps it; the caller's list is kept by reference.
     */
    private List<PrivateFundVO> privateFunds;
    private final LayoutInflater inflater;
    private final String establishLabel;
    private final String buyTimeLabel;
    private final String endTimeLabel;

    public PrivateFundAdapter(Context context, List<PrivateFundVO> privateFunds) {
        this.context = context;
        this.privateFunds = privateFunds;
        inflater = LayoutInflater.from(context);

        establishLabel = context.getString(R.string.establish_occupy);
        buyTimeLabel = context.getString(R.string.buy_time_occupy);
        endTimeLabel = context.getString(R.string.end_time_occupy);
    }

    /**
     * Type 0 gets the fund row holder that onBindViewHolder casts to. Type 1 gets the footer,
     * whose holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract and
     * the footer needs no fields.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                View item = inflater.inflate(R.layout.item_private_fund, parent, false);
                holder = new PrivateFundHolder(item);
                break;
            case 1:
                View itemBottom = inflater.inflate(R.layout.item_private_fund_bottom, parent, false);
                holder = new RecyclerView.ViewHolder(itemBottom) {
                };
                break;
            default:
                holder = null;
                break;
        }

        return holder;
    }

    /**
     * Example with three funds: positions 0 to 2 are below the size and return 0, and position 3,
     * the extra row counted by getItemCount, returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < privateFunds.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer row has nothing to bind; returning here also keeps the cast below from ever
        // seeing a footer holder.
        if (position >= privateFunds.size()) {
            return;
        }

        final PrivateFundVO fund = privateFunds.get(position);
        if (fund != null) {
            // The cast holds because positions below the list size get view type 0 and therefore a
            // PrivateFundHolder.
            PrivateFundHolder holderView = (PrivateFundHolder) holder;

            // 基金名称/类型
            String name = fund.getFundName();
            // Holders are recycled, so every field is written on both branches; clearing to an
            // empty string stops a previous fund's text from showing.
            if (TextUtils.isEmpty(name)) {
                holderView.nameText.setText("");
            } else {
                holderView.nameText.setText(name);
            }

            String type = fund.getFundExt01();
            // The type label is hidden when empty and must be made visible again otherwise, since
            // a recycled holder may still be hidden.
            if (TextUtils.isEmpty(type)) {
                holderView.typeText.setVisibility(View.GONE);
            } else {
                holderView.typeText.setVisibility(View.VISIBLE);
                holderView.typeText.setText(type);
            }

            // 成立时间
            String establishTime = fund.getApptime1();
            if (TextUtils.isEmpty(establishTime)) {
                holderView.establishTimeText.setText("");
            } else {
                holderView.establishTimeText.setText(establishTime);
            }

            // 申购日期
            String buyTime = fund.getApptime2();
            if (TextUtils.isEmpty(buyTime)) {
                holderView.buyTimeText.setText("");
            } else {
                holderView.buyTimeText.setText(buyTime);
            }

            // 基金净值
            String worth = fund.getNewValue();
            if (TextUtils.isEmpty(worth)) {
                holderView.worthText.setText("");
            } else {
                // Only non-empty values pass through CommonUtils.trimTrailingZeros; empty ones are
                // shown blank.
                worth = CommonUtils.trimTrailingZeros(worth);
                holderView.worthText.setText(worth);
            }

            // 基金收益
            String profit = fund.getFunShouyi();
            if (TextUtils.isEmpty(profit)) {
                holderView.profitsText.setText("");
            } else {
                profit = CommonUtils.trimTrailingZeros(profit);
                holderView.profitsText.setText(profit);
            }

            // 收益率
            String rate = fund.getHasYield();
            if (TextUtils.isEmpty(rate)) {
                holderView.rateText.setText("");
            } else {
                rate = CommonUtils.trimTrailingZeros(rate);
                holderView.rateText.setText(rate);
            }

            // 展示具体说明
            holderView.explainIcon.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    String explain = fund.getDesc();
                    // No dialog appears when the description is empty, but the click is still
                    // reported to the analytics helper below.
                    if (!TextUtils.isEmpty(explain)) {
                        // The dialog's only action is the acknowledge button; its handler ignores
                        // every event, so closing it has no further effect.
                        ConfirmDialog dialog = new ConfirmDialog(context, "", explain, "",
                                context.getString(R.string.i_know), new BuyEventHandler() {
                            @Override
                            public void dispatchEvent(int eventType, Object... datas) {
                                // do nothing
                            }
                        });
                        dialog.setCancelButtonVisibility(8);
                        dialog.show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so the footer appears only when at least one fund
        // exists; otherwise size plus one counts the footer.
        if (CollectionUtils.isEmpty(privateFunds)) {
            return 0;
        } else {
            return privateFunds.size() + 1;
        }
    }

    /**
     * 基金信息数据源
     *
     * @param privateFunds
     */
    public void setFunds(List<PrivateFundVO> privateFunds) {
        // An empty list is ignored, so the adapter keeps showing its current funds instead of
        // clearing them.
        if (CollectionUtils.isEmpty(privateFunds)) {
            return;
        }

        this.privateFunds = privateFunds;
        // Redraws every row, including the footer, since the whole list may differ.
        notifyDataSetChanged();
    }

    /**
     * Non-static inner class that looks up each child view once when the row is inflated, so
     * binding only sets text and visibility.
     */
    public class PrivateFundHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView typeText;

        private final TextView establishTimeText;
        private final TextView buyTimeText;

        private final TextView worthText;
        private final TextView profitsText;
        private final TextView rateText;

        private final ImageView explainIcon;

        public PrivateFundHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.tv_pro_name);
            typeText = (TextView) itemView.findViewById(R.id.tv_pro_type);

            profitsText = (TextView) itemView.findViewById(R.id.tv_profits);
            worthText = (TextView) itemView.findViewById(R.id.tv_worth);
            rateText = (TextView) itemView.findViewById(R.id.tv_rate);

            establishTimeText = (TextView) itemView
                    .findViewById(R.id.tv_establish_time);
            buyTimeText = (TextView) itemView.findViewById(R.id.tv_buy_time);

            explainIcon = (ImageView) itemView.findViewById(R.id.iv_explain);
        }
    }

}
