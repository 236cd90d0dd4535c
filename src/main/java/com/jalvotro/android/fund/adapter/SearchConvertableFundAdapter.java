/*
 * Lists funds that a source fund can be converted into, marking the current search text in each
 * fund's code and name. The source fund's code and name and the result mode come from the
 * launching Intent. setData sets the search text and the rows together. Tapping a row's convert
 * view builds an Intent for FundConvertConfirmActivity. Depending on the mode, it either starts
 * that screen or returns the Intent as the result, and then it finishes the hosting Activity.
 */
package com.jalvotro.android.fund.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.FundConvertConfirmActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;

import java.util.List;

public class SearchConvertableFundAdapter extends RecyclerView.Adapter<SearchConvertableFundAdapter.SearchConvertableFundHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final String fundCode;
    private final String fundName;
    /**
     * Read from the "change" extra, defaulting to false. When true, a tap returns the choice to
     * the caller instead of opening the confirmation screen.
     */
    private final boolean forResult;
    private final int highlightColor;
    /**
     * Null until setData is called, and passed to highlightText on every bind.
     */
    private String query;
    private List<SearchConvertableFundVo> items;

    public SearchConvertableFundAdapter(Context context, List<SearchConvertableFundVo> items, Intent intent) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        fundCode = intent.getStringExtra("fundcode");
        fundName = intent.getStringExtra("fund_name");
        forResult = intent.getBooleanExtra("change", false);
        highlightColor = ContextCompat.getColor(context, R.color.blue_108ee9);
    }

    @Override
    public SearchConvertableFundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SearchConvertableFundHolder holder, int position) {
        bindHolder(holder, position);
    }

    public SearchConvertableFundHolder createHolder(ViewGroup parent, int viewType) {
        return new SearchConvertableFundHolder(inflater.inflate(R.layout.item_search_convertable_fund, parent, false));
    }

    public void bindHolder(SearchConvertableFundHolder holder, int position) {
        final SearchConvertableFundVo vo = items.get(position);
        // Code and name are highlighted separately, so a query can match either one.
        highlightText(holder.tvFundCode, vo.getFund_code(), query);
        highlightText(holder.tvFundName, vo.getFundsname(), query);


        // A fresh listener is set on each bind, so a recycled row always acts on the VO of its
        // current position.
        holder.tvConvertTo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(context, FundConvertConfirmActivity.class);
                CommonUtils.putConvertExtras(intent, fundCode, vo.getFund_code(), fundName, vo.getFundsname());
                // Both branches cast context to Activity and finish it, so the adapter must be
                // built with an Activity as its context.
                if (!forResult) {
                    context.startActivity(intent);
                } else {
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                }
                ((Activity) context).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Empty or null text shows an empty string. Text without the query shows unchanged, and
     * otherwise only the first match is coloured.
     */
    private void highlightText(TextView textView, String text, String query) {
        if (!TextUtils.isEmpty(text)) {
            // indexOf is case-sensitive and finds only the first occurrence. For example, text
            // "ABC123" with query "123" gives start 3.
            int start = text.indexOf(query);
            if (start != -1) {
                SpannableString spannableString = buildHighlightedText(text, query, start);
                textView.setText(spannableString);
            } else {
                textView.setText(text);
            }
        } else {
            textView.setText("");
        }
    }

    private SpannableString buildHighlightedText(String text, String query, int start) {
        SpannableString spannableText = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);
        // The span covers start to start plus the query length, so in the example above it covers
        // offsets 3 to 6. The inclusive flags make text inserted at either edge take the colour
        // too.
        spannableText.setSpan(span, start, start + query.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableText;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The query and the list are replaced together so the highlights always match the current
     * results.
     */
    public void setData(String query, List<SearchConvertableFundVo> result) {
        this.query = query;
        this.items = result;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place, so a list shared with the caller is emptied too.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


    public class SearchConvertableFundHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fund_name)
        TextView tvFundName;
        @BindView(R.id.tv_fund_code)
        TextView tvFundCode;
        @BindView(R.id.tv_convert_to)
        TextView tvConvertTo;

        public SearchConvertableFundHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


    }
}
