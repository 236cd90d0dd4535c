/*
 * RecyclerView adapter that shows one row per FundVO: the unit net value, a shortened end date,
 * six period returns plus a day column, and a fee line. The framework's onCreateViewHolder and
 * onBindViewHolder hand off to the public createHolder and bindHolder. Each return value is first
 * given a "-" placeholder if empty, then coloured by colorFor and formatted with percentageFormat.
 * The list given to the constructor is kept and changed in place by clear and addFunds. Rows are
 * clickable only if setListener ran before their holders were built.
 */
package com.jalvotro.android.finance.adapter;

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

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.FundVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.CollectionUtils;

public class FundCharacterAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<FundVO> funds;
    private final LayoutInflater inflater;
    private final boolean useAccumNet;
    /**
     * Resolved once in the constructor. percentageFormat takes one argument; discountFormat takes
     * two, the current fee and then the previous fee, as the fee code passes them.
     */
    private final String percentageFormat, discountFormat, zeroText;
    private final int redColor;
    /**
     * Both are set only through setListener. position is passed unchanged as the second argument
     * of every dispatched click.
     */
    private EventDispatcher listener;
    private int position;

    public FundCharacterAdapter(Context context, List<FundVO> funds, boolean useAccumNet) {
        this.context = context;
        this.funds = funds;
        inflater = LayoutInflater.from(context);
        this.useAccumNet = useAccumNet;
        percentageFormat = context.getString(R.string.percentage_occupy);
        discountFormat = context.getString(R.string.per_discount_occupy);
        zeroText = context.getString(R.string.zero);
        redColor = ContextCompat.getColor(context, R.color.red);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    public FundHolder createHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_fund_character, parent, false);
        return new FundHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FundHolder) holder, position);
    }

    public void bindHolder(FundHolder holder, int position) {
        // A null entry skips all binding, so the recycled holder keeps whatever it showed before.
        final FundVO fund = funds.get(position);
        if (fund != null) {
            Context context = this.context;
            String netText = fund.getUnit_net();
            holder.worthText.setText(netText);

            String dateText = "";
            String date = fund.getEndDate();
            // keep only the part of the date after the first '-'
            if (!TextUtils.isEmpty(date)) {
                // Only the text before the first space is kept, then everything after its first
                // '-'. For "A-B-C 10" this gives "B-C". With no '-', indexOf returns -1 and
                // substring(0) keeps the whole word.
                String substring = date.split(" ")[0];
                try {
                    dateText = substring.substring(substring.indexOf('-') + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            holder.dateText.setText(dateText);

            String one = fund.getUnit_net_chng_pct_1_week();
            // A missing value becomes the placeholder "-", which colorFor paints gray and which
            // still goes through percentageFormat.
            if (TextUtils.isEmpty(one)) {
                one = "-";
            }
            int color1 = colorFor(one, context);
            holder.weekText.setTextColor(color1);
            holder.weekText.setText(String.format(percentageFormat, one));

            String two = fund.getUnit_net_chng_pct_1_mon();
            if (TextUtils.isEmpty(two)) {
                two = "-";
            }
            int color2 = colorFor(two, context);
            holder.monthText.setTextColor(color2);
            holder.monthText.setText(String.format(percentageFormat, two));

            String three = fund.getUnit_net_chng_pct_3_mon();
            if (TextUtils.isEmpty(three)) {
                three = "-";
            }

            String fee = fund.getCur_FUND_RATE();
            String last_fee = fund.getFund_rate();
            SpannableString costSpan;
            //考虑到费率是否为0
            try {
                // Both rates must parse as numbers; a missing or unparseable rate falls back to
                // zeroText.
                double curFee = Double.parseDouble(fee);
                double lastFee = Double.parseDouble(last_fee);
                // The current rate decides first. A zero current rate shows zeroText whatever the
                // previous rate is, and a zero previous rate shows the current rate alone.
                if (curFee == 0) {
                    costSpan = new SpannableString(zeroText);
                } else if (lastFee == 0) {
                    costSpan = new SpannableString(String.format(percentageFormat, CommonUtils.trimTrailingZeros(fee)));
                } else {
                    costSpan = new SpannableString(String.format(discountFormat, CommonUtils.trimTrailingZeros(fee), CommonUtils.trimTrailingZeros(last_fee)));
                    //折后价使用
                    int length = costSpan.length();
                    costSpan.setSpan(new ForegroundColorSpan(redColor), length - last_fee.length() - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                costSpan = new SpannableString(zeroText);
            }
            holder.feeText.setText(costSpan);

            int color3 = colorFor(three, context);
            holder.quarterText.setTextColor(color3);
            holder.quarterText.setText(String.format(percentageFormat, three));

            String four = fund.getUnit_net_chng_pct_6_mon();
            if (TextUtils.isEmpty(four)) {
                four = "-";
            }
            int color4 = colorFor(four, context);
            holder.halfYearText.setTextColor(color4);
            holder.halfYearText.setText(String.format(percentageFormat, four));

            String five = fund.getUnit_net_chng_pct_1_year();
            if (TextUtils.isEmpty(five)) {
                five = "-";
            }
            int color5 = colorFor(five, context);
            holder.yearText.setTextColor(color5);
            holder.yearText.setText(String.format(percentageFormat, five));

            String six = fund.getUnit_net_chng_pct_tyear();
            if (TextUtils.isEmpty(six)) {
                six = "-";
            }
            int color6 = colorFor(six, context);
            holder.onceYearText.setTextColor(color6);
            holder.onceYearText.setText(String.format(percentageFormat, six));


            String seven;
            // When useAccumNet is set, the day column shows the accumulated net value instead of
            // the day's change. It is still formatted with percentageFormat and coloured by
            // colorFor.
            if (useAccumNet)
                seven = fund.getAccum_net();
            else
                seven = fund.getUnit_net_chng_pct();
            if (TextUtils.isEmpty(seven)) {
                seven = "-";
            }
            int color7 = colorFor(seven, context);
            holder.dayText.setTextColor(color7);
            holder.dayText.setText(String.format(percentageFormat, seven));
        }

    }

    /**
     * Colour comes from the text alone. A '-' with more characters, such as "-0.52", gives
     * fund_green; the lone placeholder "-" gives gray; text without '-', such as "1.30", gives
     * fund_red.
     */
    private int colorFor(String text, Context context) {
        if (text.contains("-")) {
            if (text.length() > 1)
                return ContextCompat.getColor(context, R.color.fund_green);
            return ContextCompat.getColor(context, com.android.jalvotro.core.R.color.gray);
        }
        return ContextCompat.getColor(context, R.color.fund_red);
    }

    @Override
    public int getItemCount() {
        return funds.size();
    }

    /**
     * Empties the list object given to the constructor, so the caller's list is emptied too, then
     * redraws every row.
     */
    public void clear() {
        funds.clear();
        notifyDataSetChanged();
    }

    public class FundHolder extends RecyclerView.ViewHolder {

        private final TextView worthText;
        private final TextView dateText;
        private final TextView dayText;
        private final TextView weekText;
        private final TextView monthText;
        private final TextView quarterText;
        private final TextView halfYearText;
        private final TextView onceYearText;
        private final TextView yearText;
        private final TextView feeText;

        public FundHolder(final View view) {
            super(view);
            worthText = (TextView) view.findViewById(R.id.tv_fund_worth);
            dateText = (TextView) view.findViewById(R.id.tv_fund_date);
            dayText = (TextView) view.findViewById(R.id.tv_day);
            weekText = (TextView) view.findViewById(R.id.tv_week);
            monthText = (TextView) view.findViewById(R.id.tv_month);
            quarterText = (TextView) view.findViewById(R.id.tv_quater);
            halfYearText = (TextView) view.findViewById(R.id.tv_half_year);
            onceYearText = (TextView) view.findViewById(R.id.tv_once_year);
            yearText = (TextView) view.findViewById(R.id.tv_year);
            feeText = (TextView) view.findViewById(R.id.tv_fee);
            // listener is read when the holder is built, so setListener must come before the
            // RecyclerView creates its holders. Holders made earlier never get a click handler.
            if (null != listener) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Sends the row's current adapter position together with the position
                        // stored by setListener, read at click time.
                        listener.dispatchEvent(FundHolder.this.getAdapterPosition(), position, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Appends only funds not already present by equals, notifying one insertion at the end of the
     * list for each. A null or empty argument changes nothing.
     */
    public void addFunds(List<FundVO> funds) {
        if (!CollectionUtils.isEmpty(funds)) {
            for (FundVO fund : funds) {
                if (!(this.funds.contains(fund))) {
                    this.funds.add(fund);
                    notifyItemInserted(this.funds.size() - 1);
                }
            }
        }
    }

    public void setListener(EventDispatcher listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
