/*
 * Feeds announcement rows to a RecyclerView. onCreateViewHolder inflates a row and wraps it in a
 * holder whose views are bound by ButterKnife, and onBindViewHolder fills its title and time from
 * the item at that position. The list is held by reference: setData swaps it, addData appends to
 * it in place, and both redraw the whole list. A listener set through bindListener receives row
 * clicks as (adapter position, 0).
 */
package com.jalvotro.android.app.adapter;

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
import com.jalvotro.android.fund.vo.AnnounceVo;

import java.util.List;

/**
 * 公告列表的adapter.
 */

public class AnnouncementAdapter extends RecyclerView.Adapter implements ListenerBinder {

    private final Context context;
    /**
     * Not final because setData replaces it; addData adds to it, so any list passed in here must
     * allow add.
     */
    private List<AnnounceVo> announces;
    private final LayoutInflater inflater;

    public AnnouncementAdapter(Context context, List<AnnounceVo> announces) {
        this.context = context;
        this.announces = announces;
        this.inflater = LayoutInflater.from(context);
    }

    class AnnouncementHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public AnnouncementHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is read when the holder is built, so rows created before bindListener
            // is called get no click handler.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The position is read at click time, so it refers to the row's current
                        // place in the adapter rather than the place it had when the holder was
                        // created.
                        listener.onPositionChanged(getAdapterPosition(), 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    public AnnouncementHolder createHolder(ViewGroup parent, int viewType) {
        return new AnnouncementHolder(inflater.inflate(R.layout.item_announcement, parent, false));
    }

    public void bindHolder(AnnouncementHolder holder, int position) {
        final AnnounceVo announce = announces.get(position);
        // A null entry leaves the recycled row showing whatever it displayed last.
        if (announce != null) {
            holder.tvTime.setText(announce.getCreatetime());
            holder.tvTitle.setText(announce.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return announces.size();
    }

    public void setData(List<AnnounceVo> announces) {
        this.announces = announces;
        notifyDataSetChanged();
    }

    public void addData(List<AnnounceVo> datas) {
        // Items already present, judged by contains and so by equals, are skipped, so receiving
        // the same page twice adds no duplicate rows; each check scans the whole list.
        for (AnnounceVo data : datas) {
            if (!this.announces.contains(data)) {
                this.announces.add(data);
            }
        }
        notifyDataSetChanged();
    }

    private PositionListener listener;

    @Override
    public void bindListener(PositionListener listener, int position) {
        // The position argument is ignored; only the listener is kept.
        this.listener = listener;
    }

    public AnnounceVo getItem(int position) {
        return announces.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AnnouncementHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
