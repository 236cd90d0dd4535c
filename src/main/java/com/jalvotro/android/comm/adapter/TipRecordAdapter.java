/*
 * Lists the given tip strings as one TextView row each, with rows inflated by the caller-supplied
 * LayoutInflater and bound through ButterKnife.
 */
package com.jalvotro.android.comm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;

public class TipRecordAdapter extends RecyclerView.Adapter<TipRecordAdapter.TipRecordHolder> {
    private final LayoutInflater inflater;
    /**
     * Kept by reference as passed in; the item count and bound positions come straight from it, so
     * a null array fails in getItemCount.
     */
    private final String[] tips;

    public TipRecordAdapter(String[] tips, LayoutInflater inflater) {
        this.inflater = inflater;
        this.tips = tips;
    }

    @Override
    public TipRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TipRecordHolder(inflater.inflate(R.layout.item_tip_record, parent, false));
    }

    @Override
    public void onBindViewHolder(TipRecordHolder holder, int position) {
        holder.tvTip.setText(tips[position]);
    }

    @Override
    public int getItemCount() {
        return tips.length;
    }

    /**
     * A non-static inner holder, so each instance keeps a reference to its adapter;
     * ButterKnife.bind fills tvTip from the item_tip_record view.
     */
    public class TipRecordHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.tv_tip)
        TextView tvTip;

        public TipRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
