/*
 * Shows recommended funds as cards. Each card carries a type tag, a name, a yield, ad text, up to
 * three labels, a start-buy amount and a fee line. bindHolder fills a recycled holder from the
 * fund at its position. It changes a view's visibility only when the view's current visibility
 * differs, and draws the yield and fee lines with coloured and resized spans. setFunds replaces
 * the list and clearFunds empties the current one. Row clicks reach the EventDispatcher only if
 * setListener ran before the holders were built.
 */
package com.jalvotro.android.finance.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.RecommandFundVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.CollectionUtils;

public class RecommendFundAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Not final: setFunds swaps in the caller's list, while clearFunds empties whichever list is
     * held at the time.
     */
    private List<RecommandFundVO> funds;
    private EventDispatcher listener;
    /**
     * The three formats are read once here; bindHolder fills them for the yield, the start-buy
     * amount and the fee line.
     */
    private final String profitsFormat;
    private final String startBuyFormat;
    private final String feeFormat;
    private final int redColor;
    private int listenerTag;

    public RecommendFundAdapter(Context context, List<RecommandFundVO> funds) {
        this.context = context;
        this.funds = funds;
        inflater = LayoutInflater.from(context);
        profitsFormat = context.getString(R.string.profits_occupy);
        startBuyFormat = context.getString(R.string.start_buy_quota_occupy);
        feeFormat = context.getString(R.string.poundage_disc_occupy);
        redColor = ContextCompat.getColor(context, R.color.red);
    }

    public RecommendFundHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recommond_fund, parent, false);
        return new RecommendFundHolder(view);
    }

    public void bindHolder(RecommendFundHolder holder, int position) {
        RecommandFundVO fundVO = funds.get(position);
        // For a null entry nothing is rebound, so the holder keeps the views it had.
        if (fundVO != null) {
            String typeMark = fundVO.getTypemark();

            // A null or empty type mark hides the tag; otherwise the tag is shown with the mark.
            if (TextUtils.isEmpty(typeMark)) {
                if (holder.typeView.getVisibility() == View.VISIBLE) {
                    holder.typeView.setVisibility(View.GONE);
                }
            } else {
                if (holder.typeView.getVisibility() == View.GONE) {
                    holder.typeView.setVisibility(View.VISIBLE);
                }
                holder.typeView.setText(typeMark);
            }
            // With an empty fund code only the type tag is updated, and the other views keep their
            // earlier contents.
            if (!TextUtils.isEmpty(fundVO.getFundcode())) {
                String fundname = fundVO.getFundname();
                holder.fundNameView.setText(fundname);
                holder.profitsTagView.setText(fundVO.getHIGH_CHNG_NAME());

                double yield;
                // A null or non-numeric yield counts as 0 and so takes the orange colour; only
                // values that parse below 0 turn green. For example, "-1.5" is green and "abc" is
                // orange.
                try {
                    yield = Double.parseDouble(fundVO.getHIGH_CHNG_PIC());
                } catch (Exception e) {
                    e.printStackTrace();
                    yield = 0;
                }
                if (yield < 0) {
                    holder.profitsView.setTextColor(ContextCompat.getColor(context, R.color.green));
                } else {
                    holder.profitsView.setTextColor(ContextCompat.getColor(context, R.color.orange_profits));
                }

                // The raw yield text is formatted, not the parsed number, and the last character
                // of the result is drawn at 12dp.
                String earing = String.format(profitsFormat, fundVO.getHIGH_CHNG_PIC());
                SpannableString spannableString = new SpannableString(earing);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                        earing.length() - 1,
                        earing.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.profitsView.setText(spannableString);
                String adCopy = fundVO.getAdCopy();
                if (TextUtils.isEmpty(adCopy)) {
                    if (holder.adView.getVisibility() == View.VISIBLE) {
                        holder.adView.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.adView.getVisibility() == View.GONE) {
                        holder.adView.setVisibility(View.VISIBLE);
                    }
                    holder.adView.setText(adCopy);
                }
                // Labels come from a comma-separated string. "A,B" shows A and B and hides the
                // third slot. Because String.split drops trailing empty parts, "A,," gives a
                // single label.
                String label = fundVO.getFundsname();
                if (!TextUtils.isEmpty(label)) {
                    bindLabels(label.split(","), holder);
                } else {
                    bindLabels(new String[0], holder);
                }
                String buyMoney = String.format(startBuyFormat, fundVO.getQuota(), fundVO.getQuota_unit_mark());
                holder.startBuyView.setText(buyMoney);

                String fundRate = fundVO.getFUND_RATE();
                // Missing rates fall back to "10", "100" and "100" before formatting, so the fee
                // line always has three values to fill in.
                String disc = CommonUtils.formatScale2OrDash(TextUtils.isEmpty(fundRate) ? "10" : fundRate);
                String curRate = fundVO.getCUR_FUND_RATE();
                String disc_n = CommonUtils.formatScale2OrDash(TextUtils.isEmpty(curRate) ? "100" : curRate);
                String rateUpLim = fundVO.getChag_rate_up_lim();
                String disc_c = CommonUtils.formatScale2OrDash(TextUtils.isEmpty(rateUpLim) ? "100" : rateUpLim);
                String feeInfo = String.format(feeFormat, disc, disc_n, disc_c);
                // Uses the same offsets as the product list. The first value must start at index
                // 4, the red span covers it, and the strikethrough starts 9
                // characters past both values' lengths.
                SpannableString feeSpan = new SpannableString(feeInfo);
                feeSpan.setSpan(new ForegroundColorSpan(redColor),
                        4,
                        4 + disc.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // For example, with disc "1.50" and disc_n "15.00", red covers 4 to 8, the 10dp
                // size runs from 8 to the end, and the strikethrough runs from 18 to one short of
                // the end.
                feeSpan.setSpan(new AbsoluteSizeSpan(10, true),
                        4 + disc.length(),
                        feeSpan.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                feeSpan.setSpan(new StrikethroughSpan(),
                        9 + disc.length() + disc_n.length(),
                        feeSpan.length() - 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.feeView.setText(feeSpan);
            }
        }
    }

    /**
     * Fills up to three label slots from the start of the array; a slot beyond the array's length
     * is hidden, and extra entries are ignored. Each view's visibility is changed only when it
     * differs from what is needed.
     */
    private void bindLabels(String[] labels, RecommendFundHolder holder) {
        int length = labels.length;
        if (length >= 3) {
            if (holder.label3View.getVisibility() == View.GONE) {
                holder.label3View.setVisibility(View.VISIBLE);
            }
            holder.label3View.setText(labels[2]);
        } else if (holder.label3View.getVisibility() == View.VISIBLE) {
            holder.label3View.setVisibility(View.GONE);
        }
        if (length >= 2) {
            if (holder.label2View.getVisibility() == View.GONE) {
                holder.label2View.setVisibility(View.VISIBLE);
            }
            holder.label2View.setText(labels[1]);
        } else if (holder.label2View.getVisibility() == View.VISIBLE) {
            holder.label2View.setVisibility(View.GONE);
        }
        if (length >= 1) {
            if (holder.label1View.getVisibility() == View.GONE) {
                holder.label1View.setVisibility(View.VISIBLE);
            }
            holder.label1View.setText(labels[0]);
        } else if (holder.label1View.getVisibility() == View.VISIBLE) {
            holder.label1View.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return funds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecommendFundHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Null or empty input is ignored, so the current list and display stay. Otherwise the given
     * list is kept by reference and every row is redrawn.
     */
    public void setFunds(List<RecommandFundVO> funds) {
        if (!CollectionUtils.isEmpty(funds)) {
            this.funds = funds;
            notifyDataSetChanged();
        }
    }

    /**
     * Must be called before the holders are built, because each holder attaches its click handler
     * only if a listener is set at that moment.
     */
    public void setListener(EventDispatcher listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

    public class RecommendFundHolder extends RecyclerView.ViewHolder {

        private final TextView profitsView;
        private final TextView profitsTagView;
        private final TextView fundNameView;
        private final TextView typeView;
        private final TextView adView;
        private final TextView label1View;
        private final TextView label2View;
        private final TextView label3View;
        private final TextView feeView;
        private final TextView startBuyView;
        private final View labelContainer;

        public RecommendFundHolder(View view) {
            super(view);
            profitsView = view.findViewById(R.id.tv_profits);
            profitsTagView = view.findViewById(R.id.tv_profits_tag);
            fundNameView = view.findViewById(R.id.tv_fund_name);
            typeView = view.findViewById(R.id.tv_pro_type);
            adView = view.findViewById(R.id.tv_fund_ad);
            label1View = view.findViewById(R.id.tv_label1);
            label2View = view.findViewById(R.id.tv_label2);
            label3View = view.findViewById(R.id.tv_label3);
            feeView = view.findViewById(R.id.tv_fee);
            startBuyView = view.findViewById(R.id.tv_start_buy);
            labelContainer = view.findViewById(R.id.ll_label);
            if (listener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Sends the current adapter position and the clicked view, read at click
                        // time.
                        listener.dispatchEvent(getAdapterPosition(), v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public RecommandFundVO getFund(int position) {
        return funds.get(position);
    }

    /**
     * Empties the list held at the time, which may be the caller's list after setFunds.
     */
    public void clearFunds() {
        funds.clear();
        notifyDataSetChanged();
    }
}
