/*
 * Lists broker products in a RecyclerView, optionally preceded by one summary row. When
 * occupyCount is non-zero, position 0 is the title row (view type 0) and each later position maps
 * to productList index position - 1; otherwise positions map directly. Each product row shows
 * name, dates, profit, principal and rate from a BrokerListBean, and shows redeem and buy actions
 * only when the bean allows them. setOccupyCount and setProductList store values without
 * notifying, so callers must trigger a refresh. bindListener must be called before holders are
 * created for row clicks to be reported.
 */
package com.jalvotro.android.finance.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.comm.TipWithTitleDialogFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.FundRedeemActivity;
import com.jalvotro.android.fund.vo.resp.BrokerListResp;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.CollectionUtils;
import android.support.annotation.NonNull;

public class BrokerProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        ListenerBinder {

    /**
     * Stored by reference, not copied, so clearData empties the caller's list as well.
     */
    private List<BrokerListResp.BrokerListBean> productList;
    private PositionListener itemClickListener;
    /**
     * A non-zero value adds a title row at position 0 that displays this number.
     */
    private int occupyCount;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 with a non-zero occupyCount, and any other type
        // inflates a product row.
        if (viewType == 0) {
            return new TitleHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dt, parent, false));
        }

        return new BrokerProductHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_broker_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            final TitleHolder titleHolder = ((TitleHolder) holder);
            titleHolder.tvDt.setText(R.string.on_the_way);
            titleHolder.tvValue.setText(String.format(titleHolder.itemView.getContext().getString(R.string.num_occupy), String.valueOf(occupyCount)));
            titleHolder.ivNdext.setVisibility(View.VISIBLE);
            // Tapping the title row hands off to ActivityLauncher.startTradingDeal, and the method
            // returns before any product lookup.
            titleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ActivityLauncher.startTradingDeal(view.getContext(), true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return;
        }

        // Guards the product lookup when no list has been set or the list is empty.
        if (CollectionUtils.isEmpty(productList)) {
            return;
        }

        // Example: occupyCount 2 with three products gives four rows, and position 3 reads
        // productList index 2.
        int pos = occupyCount != 0 ? position - 1 : position;
        final BrokerListResp.BrokerListBean bean = productList.get(pos);
        BrokerProductHolder productHolder = (BrokerProductHolder) holder;

        final Context context = productHolder.itemView.getContext();
        // When periods are present, the name_and_term_occupy format combines the fund name and the
        // periods; otherwise the name is shown alone.
        if (!TextUtils.isEmpty(bean.getPeriods())) {
            productHolder.tvProductName.setText(String.format(context.getString(R.string.name_and_term_occupy), bean.getFundname(), bean.getPeriods()));
        } else {
            productHolder.tvProductName.setText(bean.getFundname());
        }

        boolean isInterestDateEmpty = TextUtils.isEmpty(bean.getInterest_date());
        // The duration line counts as empty only when both the deadline and leftDay are empty.
        boolean isDtEmpty = TextUtils.isEmpty(bean.getDeadline()) && TextUtils.isEmpty(bean.getLeftDay());
        if (isInterestDateEmpty) {
            productHolder.tvDate.setVisibility(View.INVISIBLE);
        } else {
            productHolder.tvDate.setVisibility(View.VISIBLE);
        }

        if (isDtEmpty) {
            productHolder.tvDuration.setVisibility(View.GONE);
        } else {
            productHolder.tvDuration.setVisibility(View.VISIBLE);
        }

        // Net effect of the visibility rules: with no interest date and no duration, the date,
        // duration and divider all collapse. Otherwise the divider shows, a missing date leaves an
        // INVISIBLE gap that keeps its space in the layout, and a missing duration is removed with
        // GONE.
        if (isInterestDateEmpty && isDtEmpty) {
            productHolder.tvDate.setVisibility(View.GONE);
            productHolder.tvDuration.setVisibility(View.GONE);
            productHolder.vDivider.setVisibility(View.GONE);
        } else {
            productHolder.vDivider.setVisibility(View.VISIBLE);

            if (!isInterestDateEmpty) {
                productHolder.tvDate.setVisibility(View.VISIBLE);
            } else {
                productHolder.tvDate.setVisibility(View.INVISIBLE);
            }

            if (!isDtEmpty) {
                productHolder.tvDuration.setVisibility(View.VISIBLE);
            } else {
                productHolder.tvDuration.setVisibility(View.GONE);
            }
        }

        productHolder.tvDate.setText(String.format(context.getString(R.string.start_interest_date_mh_occupy), bean.getInterest_date()));

        String leftDay = bean.getLeftDay();
        // The value -1 marks a leftDay that is null or not a number; Double.parseDouble throws for
        // both, and the catch keeps -1.
        double leftDayNum = -1;
        try {
            leftDayNum = Double.parseDouble(leftDay);
        } catch (Exception e) {
            // 非数字时保持 -1
        }
        // Only a numeric zero such as "0" or "0.0" selects the finished wording, which shows the
        // deadline alone. Any other value, including an unparsable one, shows the deadline
        // together with the raw leftDay text.
        if (leftDayNum == 0) {
            productHolder.tvDuration.setText(String.format(context.getString(R.string.deadline_finish_occupy), bean.getDeadline()));
        } else {
            productHolder.tvDuration.setText(String.format(context.getString(R.string.deadline_occupy), bean.getDeadline(), leftDay));
        }
        productHolder.tvProfitLabel.setText(R.string.accumulate_profit);
        productHolder.tvProfit.setText(bean.getProfit());
        productHolder.tvPrincipalLabel.setText(R.string.principal);
        productHolder.tvPrincipal.setText(bean.getPrincipal());
        productHolder.tvProfitRateLabel.setText(R.string.profit_rate);
        // Product type "2" shows the rate text as delivered and makes the help icon, profit value
        // and profit label open the tip dialog. Other types wrap the rate in the percentage format
        // and remove those listeners, which recycled holders need because they may still carry
        // listeners from an earlier row.
        if ("2".equals(bean.getProductTypeNum())) {
            productHolder.tvProfitRate.setText(bean.getProfit_pec());
            productHolder.ivWh.setVisibility(View.VISIBLE);
            setItemClickEnabled(productHolder.ivWh, true);
            setItemClickEnabled(productHolder.tvProfit, true);
            setItemClickEnabled(productHolder.tvProfitLabel, true);
        } else {
            productHolder.tvProfitRate.setText(String.format(context.getString(R.string.percentage_occupy), bean.getProfit_pec()));
            productHolder.ivWh.setVisibility(View.GONE);
            setItemClickEnabled(productHolder.ivWh, false);
            setItemClickEnabled(productHolder.tvProfit, false);
            setItemClickEnabled(productHolder.tvProfitLabel, false);
        }

        // Redeem opens FundRedeemActivity with the fund code and is_broker set to true. When
        // redeeming is not allowed, the button is hidden and its listener is cleared as well.
        if ("1".equals(bean.getIsRedeem())) {
            productHolder.tvRedeem.setVisibility(View.VISIBLE);
            productHolder.tvRedeem.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FundRedeemActivity.class);
                    intent.putExtra("fundcode", bean.getFundcode());
                    intent.putExtra("is_broker", true);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            productHolder.tvRedeem.setVisibility(View.GONE);
            productHolder.tvRedeem.setOnClickListener(null);
        }
        // Buy follows the same rule using isAdditional, and hands the fund code to
        // ActivityLauncher.startInvestBrokerProduct.
        if ("1".equals(bean.getIsAdditional())) {
            productHolder.tvBuy.setVisibility(View.VISIBLE);
            productHolder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ActivityLauncher.startInvestBrokerProduct(context, bean.getFundcode());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            productHolder.tvBuy.setVisibility(View.GONE);
            productHolder.tvBuy.setOnClickListener(null);
        }
    }

    /**
     * Attaches the shared tip listener when enabled, or removes any listener from the view.
     */
    private void setItemClickEnabled(View view, boolean enabled) {
        view.setOnClickListener(enabled ? tipClickListener : null);
    }

    /**
     * Shared by every product row, so the view's context must be a FragmentActivity for the cast
     * below to succeed.
     */
    private View.OnClickListener tipClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            final Context context = view.getContext();
            final FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            // Any dialog still registered under tag_ctr is dismissed first, so a repeated tap
            // replaces the earlier tip dialog instead of stacking another.
            TipWithTitleDialogFragment oldDialog = (TipWithTitleDialogFragment) manager.findFragmentByTag("tag_ctr");
            if (oldDialog != null) {
                oldDialog.dismiss();
            }
            FragmentTransaction ft = manager.beginTransaction();
            final TipWithTitleDialogFragment dialogFragment = TipWithTitleDialogFragment.newInstance(null, context.getString(R.string.ctr_tip_content), context.getString(R.string.sure), null);
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of the dialog being lost if that state is restored.
            ft.add(dialogFragment, "tag_ctr").commitAllowingStateLoss();
            if (dialogFragment != null) {
                // The confirm button, passed as the second listener, only dismisses the dialog.
                dialogFragment.setButtonListeners(null, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        dialogFragment.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero products, and the title row adds one when
        // occupyCount is non-zero, so occupyCount 4 with no products still yields one row.
        int count = CollectionUtils.isEmpty(productList) ? 0 : productList.size();
        return occupyCount != 0 ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if (occupyCount != 0 && position == 0) {
            return 0;
        }

        return 1;
    }

    /**
     * Does not notify the RecyclerView, so callers must refresh the adapter after changing this
     * value.
     */
    public void setOccupyCount(int occupyCount) {
        this.occupyCount = occupyCount;
    }

    public void setProductList(List<BrokerListResp.BrokerListBean> productList) {
        this.productList = productList;
    }

    /**
     * Resets the title row, empties the shared list, then refreshes the whole view.
     */
    public void clearData() {
        occupyCount = 0;
        if (!CollectionUtils.isEmpty(productList)) {
            productList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindListener(PositionListener l, int t) {
        itemClickListener = l;
    }

    /**
     * Uses the same offset as binding, so callers passing adapter positions from row clicks get
     * the matching bean. Position 0 with a title row would request index -1 and throw.
     */
    public BrokerListResp.BrokerListBean getProductAt(int position) {
        int pos = occupyCount != 0 ? position - 1 : position;
        return productList.get(pos);
    }

    class BrokerProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_profit_label)
        TextView tvProfitLabel;
        @BindView(R.id.tv_principal_label)
        TextView tvPrincipalLabel;
        @BindView(R.id.tv_profit_rate_label)
        TextView tvProfitRateLabel;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_principal)
        TextView tvPrincipal;
        @BindView(R.id.tv_profit_rate)
        TextView tvProfitRate;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_redeem)
        TextView tvRedeem;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.iv_wh)
        ImageView ivWh;
        @BindView(R.id.v_divider)
        View vDivider;

        public BrokerProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Log.e("loginfo", "essss");
            // The listener is read only once, at construction, so holders created before
            // bindListener never report clicks.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        Log.e("loginfo", "sdfelllll"+getAdapterPosition());
                        // Reports the adapter position, which still includes the title offset;
                        // getProductAt converts it to a list index.
                        itemClickListener.onPositionChanged(getAdapterPosition(), 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * Static, unlike BrokerProductHolder, which must be an inner class because its constructor
     * reads the adapter's itemClickListener.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dt)
        TextView tvDt;
        @BindView(R.id.tv_value)
        TextView tvValue;

        @BindView(R.id.iv_next)
        ImageView ivNdext;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
