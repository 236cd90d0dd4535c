/*
 * Shows a list of funds, one row per entry, with a code line and a name line. The RecyclerView
 * callbacks hand off to inflateHolder and bindHolder, which read rows from the list passed to the
 * constructor. clearItems and addItems change that same list in place and send the matching change
 * notices. Row clicks reach the EventDispatcher only if setListener ran before the holder was
 * created.
 */
package com.jalvotro.android.finance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.FundVO;

import java.util.List;

import unnamed.CollectionUtils;

public class FundListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The caller's list is kept as passed in, so clearItems and addItems change the caller's list
     * as well.
     */
    private final List<FundVO> fundList;
    private EventDispatcher listener;
    private int listenerTag;
    private final String occupyFormat;
    /**
     * Only the exact value "0" gives the combined code-and-type text in bindHolder; any other
     * value, null included, shows the bare fund code.
     */
    private final String codeMode;
    private int layoutType;
    private int selectedIndex;

    public FundListAdapter(Context context, List<FundVO> fundList, String codeMode) {
        this.context = context;
        this.fundList = fundList;
        inflater = LayoutInflater.from(context);
        // Read once here; bindHolder fills its two placeholders with the fund code and the invest
        // type mark.
        occupyFormat = context.getString(R.string.card_info_occupy);
        this.codeMode = codeMode;
    }

    public FundItemHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fund_name, parent, false);
        return new FundItemHolder(view);
    }

    public void bindHolder(FundItemHolder holder, int position) {
        FundVO fundVO = fundList.get(position);
        // A null entry blanks both views, so a recycled holder does not keep the text of the row
        // it showed before.
        if (fundVO != null) {
            // Writing the constant first keeps the check safe when codeMode is null.
            if ("0".equals(codeMode)) {
                holder.codeView.setText(
                        String.format(occupyFormat, fundVO.getFund_code(), fundVO.getInvst_type_mark()));
            } else {
                holder.codeView.setText(fundVO.getFund_code());
            }
            holder.nameView.setText(fundVO.getFundsname());
        } else {
            holder.codeView.setText("");
            holder.nameView.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return fundList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FundItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public void setType(int type) {
        layoutType = type;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * The whole list changes at once, so a full data-set refresh is sent rather than per-item
     * removals.
     */
    public void clearItems() {
        fundList.clear();
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored. Entries already in the list by equals are skipped, and so
     * are repeats within the batch, because each added item is in the list before the next is
     * checked. For example, with 3 rows, adding [a, b] where b is present inserts a at index 3 and
     * sends one notice.
     */
    public void addItems(List<FundVO> fundVOs) {
        if (!CollectionUtils.isEmpty(fundVOs)) {
            for (FundVO fundVO : fundVOs) {
                if (!fundList.contains(fundVO)) {
                    fundList.add(fundVO);
                    notifyItemInserted(fundList.size() - 1);
                }
            }
        }
    }

    /**
     * The listener is read only in the holder constructor, so holders created before this call get
     * no click handler.
     */
    public void setListener(EventDispatcher listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

    public FundVO getItem(int index) {
        return fundList.get(index);
    }

    public class FundItemHolder extends RecyclerView.ViewHolder {
        private final TextView codeView;
        private final TextView nameView;

        public FundItemHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_fund_name);
            codeView = (TextView) itemView.findViewById(R.id.tv_fund_code);
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The position is read when the click happens, so rows inserted after
                        // binding still report their current index.
                        listener.dispatchEvent(getAdapterPosition(), listenerTag, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public class FundNameHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;

        public FundNameHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_fund_name);
        }
    }
}
