/*
 * Shows auto-investment plan entries in a RecyclerView, one row per MyAutoInvestVO. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which hand off to createHolder and bindHolder.
 * createHolder inflates the row and the MyAIPHolder binds its TextViews through ButterKnife.
 * bindHolder copies the fund name, first-investment date, deduction day and first investment
 * amount into those views. The item list is held by reference and can be replaced through
 * setItems, which redraws every row.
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

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.v42.vo.MyAutoInvestResp;

import java.util.List;

import unnamed.AutoInvestContract2;

public class MyAIPAdapter extends RecyclerView.Adapter<MyAIPAdapter.MyAIPHolder> {

    public static final int REQUEST_CODE = 238;
    private final Context context;
    private final LayoutInflater inflater;
    private final AutoInvestContract2.AutoInvestPresenter clickListener;
    private TradePasswordDialog dialog;
    private List<MyAutoInvestResp.MyAutoInvestVO> items;
    /**
     * Read only while a holder is being constructed, so its value at that moment decides whether
     * that row reacts to clicks.
     */
    private EventDispatcher itemClickListener;

    public MyAIPAdapter(Context context, List<MyAutoInvestResp.MyAutoInvestVO> items, AutoInvestContract2.AutoInvestPresenter clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyAIPAdapter.MyAIPHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MyAIPAdapter.MyAIPHolder holder, int position) {
        bindHolder(holder, position);
    }

    public MyAIPHolder createHolder(ViewGroup parent, int viewType) {
        return new MyAIPHolder(inflater.inflate(R.layout.adapter_my_autoinvest_item, parent, false));
    }

    /**
     * position must be a valid index into items, otherwise items.get throws. Values are shown
     * exactly as the VO returns them, with no formatting here.
     */
    public void bindHolder(MyAIPHolder holder, int position) {
        MyAutoInvestResp.MyAutoInvestVO myAutoInvestVO = items.get(position);
        holder.fundName.setText(myAutoInvestVO.getFundname());
        holder.tvStartInvestDate.setText(myAutoInvestVO.getFirstinvestdateForShow());
        holder.tvDeductionMoneyDate.setText(myAutoInvestVO.getInvestday());
        holder.tvAipAmount.setText(myAutoInvestVO.getFirstinvestamount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the listener is stored; the position argument is not kept anywhere.
     */
    public void setOnItemClickListener(EventDispatcher listener, int position) {
        this.itemClickListener = listener;
    }

    public List<MyAutoInvestResp.MyAutoInvestVO> getItems() {
        return items;
    }



    /**
     * Replaces the list reference rather than copying it, and notifyDataSetChanged makes
     * RecyclerView rebind every visible row.
     */
    public void setItems(List<MyAutoInvestResp.MyAutoInvestVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class MyAIPHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fund_name)
        TextView fundName;
        @BindView(R.id.tv_start_invest_date)
        TextView tvStartInvestDate;
        @BindView(R.id.tv_aip_amount)
        TextView tvAipAmount;
        @BindView(R.id.tv_deduction_money_date)
        TextView tvDeductionMoneyDate;

        public MyAIPHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The check runs once per holder, so holders created before a listener is set get no
            // click handler, even after they are recycled for other rows.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // getAdapterPosition reports the row's position at click time rather than
                        // when it was bound, and the row view is passed along with it.
                        itemClickListener.dispatchEvent(getAdapterPosition(), itemView);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }


    }


}
