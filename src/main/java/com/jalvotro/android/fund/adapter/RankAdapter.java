/*
 * Shows a ranked list of funds in a RecyclerView, where each row displays its 1-based rank, the
 * fund name and a trend icon. Rank colour depends only on the row position, and the icon depends
 * on the VO's trend code. A PositionListener and tag given through bindListener are attached to
 * rows as they are created. A click reports the row's adapter position together with that tag.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.FundRankVO;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankHolder> implements ListenerBinder {

    private final Context context;
    private final LayoutInflater inflater;
    private List<FundRankVO> items;

    /**
     * Read when a RankHolder is constructed, so bindListener must be called before rows are
     * created for clicks to be reported.
     */
    private PositionListener clickListener;
    /**
     * Passed back unchanged with every click so the listener can tell which list the click came
     * from.
     */
    private int clickTag;


    public RankAdapter(Context context, List<FundRankVO> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RankHolder holder, int position) {
        bindHolder(holder, position);
    }

    public RankHolder createHolder(ViewGroup parent, int viewType) {
        return new RankHolder(inflater.inflate(R.layout.item_rank, parent, false));
    }

    public void bindHolder(RankHolder holder, int position) {
        FundRankVO vo = items.get(position);

        // The first three positions each get their own colour and every later row gets the same
        // grey. The colour follows the position, not any field of the VO.
        if (position == 0) {
            holder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.red_f04a39));
        } else if (position == 1) {
            holder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.orange_f5a623));
        } else if (position == 2) {
            holder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.yellow_fc0));
        } else {
            holder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.gray_ae));
        }
        // Shown rank is the position plus one, so position 0 displays "1".
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvFundName.setText(vo.getName());
        int imgId;
        // Trend code "2" shows the up icon and "0" the down icon. Anything else, including null,
        // shows the same icon.
        if ("2".equals(vo.getRankTrend())) {
            imgId = R.drawable.up;
        } else if ("0".equals(vo.getRankTrend())) {
            imgId = R.drawable.down;
        } else {
            imgId = R.drawable.same;
        }
        holder.ivTrend.setImageResource(imgId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindListener(PositionListener listener, int tag) {
        clickListener = listener;
        clickTag = tag;
    }

    public void setItems(List<FundRankVO> result) {
        // A null result becomes an empty list so that getItemCount and bindHolder never meet a
        // null list.
        this.items = result == null ? new ArrayList<FundRankVO>() : result;
        notifyDataSetChanged();
    }

    /**
     * Throws if position is outside the current list.
     */
    public FundRankVO getItem(int position){
        return items.get(position);
    }


    public class RankHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_fund_name)
        TextView tvFundName;
        @BindView(R.id.iv_trend)
        ImageView ivTrend;

        public RankHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Holders built before a listener is bound never get a click handler, even when they
            // are reused for other rows.
            if (clickListener != null) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so the reported index matches
                        // the row's current place in the list.
                        clickListener.onPositionChanged(getAdapterPosition(), clickTag);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
