/*
 * Shows convertible funds matching a search keyword in a RecyclerView, tinting the first match of
 * the keyword in each fund's code and name. setData swaps in the keyword and the list together.
 * onCreateViewHolder inflates a row and onBindViewHolder fills it through bindHolder. A
 * PositionListener set through bindListener gets the adapter position and click type when a row is
 * tapped.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;

import java.util.List;

public class SearchFundAdapter extends RecyclerView.Adapter implements ListenerBinder {

    private final LayoutInflater inflater;
    private final Context context;
    private final int highlightColor;

    private List<SearchConvertableFundVo> fundList;
    private String keyword;
    private PositionListener listener;
    private int clickType;

    public SearchFundAdapter(Context context, List<SearchConvertableFundVo> list) {
        this.context = context;
        this.fundList = list;
        this.inflater = LayoutInflater.from(context);
        highlightColor = ContextCompat.getColor(context, R.color.blue_108ee9);
    }

    /**
     * The second argument receives the view type from onCreateViewHolder and is not used; every
     * row uses the same layout.
     */
    public SearchConvertableFundHolder createHolder(ViewGroup viewGroup, int position) {
        View view = inflater.inflate(R.layout.item_search_convertable_fund, viewGroup, false);
        return new SearchConvertableFundHolder(view);
    }

    public void bindHolder(SearchConvertableFundHolder holder, int position) {
        SearchConvertableFundVo fund = fundList.get(position);
        setHighlightedText(holder.tvFundCode, fund.getFund_code(), keyword);
        setHighlightedText(holder.tvFundName, fund.getFundsname(), keyword);
        // The convert-to label is hidden on every bind, so it never shows in these rows.
        holder.tvConvertTo.setVisibility(View.GONE);
    }

    /**
     * Once text is non-empty, keyword must be non-null, since indexOf is called with it, and it
     * stays null until setData runs. Empty or null text clears the view. Only the first occurrence
     * is tinted, and an empty keyword matches at index 0 with a zero-length span.
     */
    private void setHighlightedText(TextView textView, String text, String keyword) {
        if (!TextUtils.isEmpty(text)) {
            int index = text.indexOf(keyword);
            if (index != -1) {
                SpannableString content = buildHighlight(text, keyword, index);
                textView.setText(content);
            } else
                textView.setText(text);
        } else
            textView.setText("");
    }

    private SpannableString buildHighlight(String text, String keyword, int index) {
        SpannableString content = new SpannableString(text);
        // For text "000001" and keyword "0001", index is 2 and the span covers characters 2 to 5
        // (end 6, exclusive). INCLUSIVE_INCLUSIVE lets the span grow if text is later inserted at
        // either edge.
        content.setSpan(new ForegroundColorSpan(highlightColor), index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return content;
    }

    @Override
    public int getItemCount() {
        return fundList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((SearchConvertableFundHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public void setData(String keyword, List<SearchConvertableFundVo> newFundList) {
        this.keyword = keyword;
        // The list reference is kept as given, so clearFunds later empties that same list object.
        this.fundList = newFundList;
        notifyDataSetChanged();
    }

    public void clearFunds() {
        fundList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void bindListener(PositionListener listener, int type) {
        // clickType and listener are read at click time, but rows only get a click handler if a
        // listener was bound before they were created.
        this.listener = listener;
        this.clickType = type;
    }

    public SearchConvertableFundVo getFund(int position) {
        return fundList.get(position);
    }

    public class SearchConvertableFundHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fund_name)
        TextView tvFundName;

        @BindView(R.id.tv_fund_code)
        TextView tvFundCode;

        @BindView(R.id.tv_convert_to)
        TextView tvConvertTo;

        public SearchConvertableFundHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Checked once, when the holder is created; holders made while no listener was bound
            // never respond to taps, even after bindListener.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                        // being removed, and it is passed on unchanged.
                        listener.onPositionChanged(getAdapterPosition(), clickType);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
