/*
 * Shows either recommended funds or search results in one RecyclerView, switching the whole
 * adapter between them through setViewType rather than per row. getItemViewType returns the
 * current mode for every position, and getItemCount takes the size of the matching list.
 * bindHolder fills the shared row layout for that mode. Both lists are the caller's objects, and
 * the append and clear methods change them in place.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.FundRankVO;
import com.jalvotro.android.fund.vo.MobileFund;

import java.util.List;

import unnamed.CollectionUtils;

public class SearchResultAdapter extends RecyclerView.Adapter implements ListenerBinder {

    /**
     * 0 is also the default value of viewType, so a new adapter starts in recommend mode.
     */
    public static final int TYPE_RECOMMEND = 0;
    public static final int TYPE_SEARCH = 1;

    private final LayoutInflater inflater;
    private final Context context;
    private final int itemBackgroundColor, recommendBackgroundColor;

    private final List<FundRankVO> recommendList;
    private final List<MobileFund> fundList;

    private PositionListener listener;
    /**
     * Whole-adapter mode, TYPE_RECOMMEND or TYPE_SEARCH; any other value gives zero rows, and
     * createHolder returns null for it.
     */
    private int viewType;

    public SearchResultAdapter(Context context, List<MobileFund> list, List<FundRankVO> recommendList) {
        this.context = context;
        this.fundList = list;
        this.recommendList = recommendList;
        this.inflater = LayoutInflater.from(context);
        itemBackgroundColor = ContextCompat.getColor(context, R.color.white);
        recommendBackgroundColor = ContextCompat.getColor(context, R.color.background);
    }

    public SearchHolder createHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_RECOMMEND:
            case TYPE_SEARCH:
                View view = inflater.inflate(R.layout.adapter_search_item, viewGroup, false);
                return new SearchHolder(view);
            default:
                break;
        }
        return null;
    }

    public void bindHolder(SearchHolder holder, int position) {
        // Each branch sets every view both ways, because a holder bound in one mode can be rebound
        // in the other after setViewType.
        switch (getItemViewType(position)) {
            case TYPE_RECOMMEND:
                holder.root.setBackgroundColor(recommendBackgroundColor);
                holder.searchLayout.setVisibility(View.GONE);
                holder.tvName.setVisibility(View.GONE);
                holder.tvCode.setVisibility(View.GONE);
                holder.recomend.setVisibility(View.VISIBLE);
                // position indexes recommendList here, and getItemCount keeps it below that list's
                // size in this mode.
                FundRankVO recommend = recommendList.get(position);
                holder.recomend.setText(recommend.getName() + "(" + recommend.getFundcode() + ")");
                break;
            case TYPE_SEARCH:
                holder.root.setBackgroundColor(itemBackgroundColor);
                holder.searchLayout.setVisibility(View.VISIBLE);
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvCode.setVisibility(View.VISIBLE);
                holder.recomend.setVisibility(View.GONE);
                MobileFund fund = fundList.get(position);
                holder.tvName.setText(fund.getFundname());
                holder.tvCode.setText("(" + fund.getFund_code() + ")");
                // Stores the bound fund on the layout's tag; it is replaced on each bind, so a
                // recycled row carries the fund for its current position.
                holder.searchLayout.setTag(fund);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so all rows are one type at any time.
        return viewType;
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case TYPE_RECOMMEND:
                return recommendList.size();
            case TYPE_SEARCH:
                return fundList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((SearchHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void bindListener(PositionListener listener, int type) {
        // Only the listener is kept; the type argument is ignored, and clicks always report
        // TYPE_RECOMMEND.
        this.listener = listener;
    }

    public void clearFunds() {
        fundList.clear();
        notifyDataSetChanged();
    }

    public void appendFunds(List<MobileFund> mobileFunds) {
        // Empty input leaves the list untouched and skips the refresh.
        if (!CollectionUtils.isEmpty(mobileFunds)) {
            fundList.addAll(mobileFunds);
            notifyDataSetChanged();
        }
    }

    public void appendRecommends(List<FundRankVO> fundRankVOList) {
        // Unlike appendFunds, this has no emptiness check, so an empty list still triggers a
        // refresh.
        recommendList.addAll(fundRankVOList);
        notifyDataSetChanged();
    }

    public FundRankVO getRecommend(int position) {
        return recommendList.get(position);
    }

    public MobileFund getFund(int position) {
        return fundList.get(position);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int type) {
        // Refreshes all rows, since both the row count and the list each position reads from
        // change with the mode.
        this.viewType = type;
        notifyDataSetChanged();
    }

    public class SearchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_code)
        TextView tvCode;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.search_layout)
        RelativeLayout searchLayout;

        @BindView(R.id.recomend)
        TextView recomend;

        @BindView(R.id.root)
        FrameLayout root;

        public SearchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Checked once per holder, so holders created before bindListener get no click
            // handler.
            if (listener != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Reports the holder's current adapter position, which may be -1
                        // (NO_POSITION) during removal, with TYPE_RECOMMEND in both modes.
                        listener.onPositionChanged(getAdapterPosition(), TYPE_RECOMMEND);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
            }
        }

    }

}
