/*
 * Shows a growing list of reports in a RecyclerView. Each row is the inflated item_report_list
 * view, and it displays the report's content text. Callers append batches with addReports, which
 * skips empty batches and redraws every row. A click listener supplied through bindListener
 * reaches only the row holders created after it is set, because ReportHolder checks for it once in
 * its constructor. A click reports the row's adapter position, with 0 as the second argument.
 */
package com.jalvotro.android.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import android.support.annotation.NonNull;

public class ReportAdapter extends RecyclerView.Adapter implements ListenerBinder {

    /**
     * The adapter owns this list, and it only grows: addReports appends to it and nothing here
     * removes entries.
     */
    private final List<InvestAnalysisResp.ReportBean> reports = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Stays null until bindListener runs; the tag argument there is ignored.
     */
    private PositionListener itemClickListener;

    public ReportAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createReportHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createReportHolder is the only holder type this adapter creates.
        bindReportHolder((ReportHolder) holder, position);
    }

    @NonNull
    public ReportHolder createReportHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportHolder(inflater.inflate(R.layout.item_report_list, parent, false));
    }

    public void bindReportHolder(@NonNull ReportHolder holder, int position) {
        InvestAnalysisResp.ReportBean report = reports.get(position);
        ((TextView) holder.itemView).setText(report.getReportContent());
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public void addReports(List<InvestAnalysisResp.ReportBean> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }
        this.reports.addAll(records);
        // Rebinds every row rather than only the appended range, so earlier rows are redrawn too.
        this.notifyDataSetChanged();
    }

    @Override
    public void bindListener(PositionListener listener, int tag) {
        this.itemClickListener = listener;
    }

    /**
     * Positions outside 0..getItemCount()-1 throw IndexOutOfBoundsException from the list.
     */
    public InvestAnalysisResp.ReportBean getReport(int position) {
        return reports.get(position);
    }

    public class ReportHolder extends RecyclerView.ViewHolder {

        public ReportHolder(View itemView) {
            super(itemView);
            // Checked once per holder at construction, so bindListener must run before the
            // RecyclerView creates rows; holders made earlier keep no click handler.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while data
                        // changes are pending layout, and that value is passed on unchanged; the
                        // click tracking call runs after the listener.
                        itemClickListener.onPositionChanged(getAdapterPosition(), 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
