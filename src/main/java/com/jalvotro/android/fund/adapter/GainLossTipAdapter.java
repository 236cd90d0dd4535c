/*
 * Lists gain and loss reminders, one row per reminder, each showing the fund's name and code and
 * the reminder's detail. Rows read the constructor's list by position, and getReminder turns a
 * position reported by a click back into its reminder. A row reports taps only if a listener was
 * bound before that row's holder was created.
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
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.MyWealthVO;

import java.util.List;

import android.support.annotation.NonNull;

public class GainLossTipAdapter extends RecyclerView.Adapter implements ListenerBinder {

    private final Context context;

    private final List<MyWealthVO.RemindBean> reminders;

    private final LayoutInflater inflater;

    private PositionListener clickListener;

    public GainLossTipAdapter(Context context, List<MyWealthVO.RemindBean> reminders) {
        this.context = context;
        this.reminders = reminders;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, which makes only TipHolder instances, so this cast
        // holds.
        bindHolder((TipHolder) holder, position);
    }

    @NonNull
    public TipHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new TipHolder(inflater.inflate(R.layout.item_gain_loss_tip, parent, false));
    }

    public void bindHolder(@NonNull TipHolder holder, int position) {
        MyWealthVO.RemindBean model = reminders.get(position);
        // The kg_occupy format is fetched from resources on every bind and filled with the fund's
        // name, then its code.
        holder.tvFundNameCode.setText(String.format(context.getString(R.string.kg_occupy), model.getFundname(), model.getFundcode()));
        holder.tvLimit.setText(model.getRemaindDetail());
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @Override
    public void bindListener(PositionListener pl, int type) {
        // type is ignored. Holders created before this call never get a click listener, so bind
        // before the list is first laid out.
        this.clickListener = pl;
    }

    public MyWealthVO.RemindBean getReminder(int position) {
        // Uses the same indexing as bindHolder, so pass it the position that the listener
        // reported.
        return reminders.get(position);
    }

    public class TipHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fund_name_code)
        TextView tvFundNameCode;
        @BindView(R.id.tv_limit)
        TextView tvLimit;

        public TipHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Checked only once, at creation. The field is read again at tap time, so a listener
            // that replaces an earlier one is used for the click.
            if(clickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        clickListener.onPositionChanged(getAdapterPosition(), 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
