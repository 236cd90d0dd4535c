/*
 * Shows paged fund conversion targets as a list, with an optional footer text row after them.
 * Callers fill pages through setPageItems or replacePageItems and set the footer with setFooter,
 * and each call refreshes the whole list. getItemCount and getItem walk the pages in key order to
 * flatten them, and getItemViewType uses that count to mark the footer slot. Binding a fund row
 * fills its texts according to listType. Tapping its convert button opens the confirm screen or
 * returns the choice to the caller, then closes the current activity.
 */
package com.jalvotro.android.fund.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lid.lib.LabelImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.FundConvertConfirmActivity;
import com.jalvotro.android.fund.vo.FundConvertVo;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.CollectionUtils;

public class FundConvertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListenerBinder {

    /**
     * Must be an Activity, because the convert click casts it to set its result and to finish it.
     */
    private final Context context;

    private final LayoutInflater inflater;

    /**
     * Page lists keyed by page number starting at 1; getItemCount and getItem read keys 1 through
     * size(), so pages are expected under contiguous keys.
     */
    private final SparseArray<List<FundConvertVo>> pagedItems;

    /**
     * Format strings read once in the constructor; nameCodeFormat takes name then code, and
     * percentFormat and discountFormat each take one number string.
     */
    private final String nameCodeFormat;
    private final String percentFormat;
    private final String discountFormat;

    /**
     * Footer text; when it is empty or null there is no footer row and every position is a fund
     * row.
     */
    private String footer;

    private PositionListener clickListener;

    /**
     * When true, the chosen target is handed back as this activity's result instead of starting
     * the confirm screen.
     */
    private final boolean returnForResult;

    /**
     * The fund being converted from, passed with each chosen target to the confirm screen.
     */
    private final String sourceCode;
    private final String sourceName;

    /**
     * "0" selects the high-change fields, the fund type label and Fund_RATE for the discount; any
     * other value selects the three-month figures, the investment type mark and fund_rate.
     */
    private final String listType;

    public FundConvertAdapter(Context context, String listType, String code, String name, boolean returnForResult) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.sourceCode = code;
        this.sourceName = name;
        this.returnForResult = returnForResult;

        pagedItems = new SparseArray<>();

        nameCodeFormat = context.getString(R.string.kh_occupy);
        percentFormat = context.getString(R.string.percentage_occupy);
        discountFormat = context.getString(R.string.discount_occupy);

        this.listType = listType;
    }

    // view type 0 is the footer text, 1 is a fund row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other viewType would leave this null, but getItemViewType only yields 0 or 1.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new FundConvertHolder(inflater.inflate(R.layout.item_fund_convert, parent, false));
                break;
            case 0:
                // The footer row has no fields of its own; onBindViewHolder casts its itemView to
                // TextView, so the root of item_txt must be a TextView.
                holder = new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_txt, parent, false)) {};
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // At the footer position getItem runs past all pages and returns null, which does no harm
        // because the footer case ignores the model.
        final FundConvertVo model = getItem(position);

        switch (getItemViewType(position)) {
            case 1:
                FundConvertHolder fundHolder = (FundConvertHolder) holder;

                // A fund row with no record is reset to zero placeholders with conversion
                // disabled, so a recycled view never keeps an earlier fund's data.
                if (model == null) {
                    fundHolder.tvDiscount.setVisibility(View.GONE);
                    fundHolder.tvCommissionRate.setText("0");
                    fundHolder.tvDesc.setVisibility(View.GONE);
                    fundHolder.divider.setVisibility(View.GONE);
                    fundHolder.tvProfitRate.setText(String.format(percentFormat, "0"));
                    fundHolder.tvProfitRateTitle.setText(R.string.near_quater_profit_rate);
                    fundHolder.tvStartBuy.setText("0");
                    fundHolder.tvNameCode.setText(null);
                    fundHolder.label.setVisibility(View.GONE);
                    fundHolder.tvConvert.setEnabled(false);
                    break;
                }

                fundHolder.tvNameCode.setText(String.format(nameCodeFormat, model.getFundname(), model.getFund_code()));
                fundHolder.tvStartBuy.setText(CommonUtils.trimTrailingZeros(model.getQuota()));

                String discount;
                if ("0".equals(listType)){
                    fundHolder.tvProfitRateTitle.setText(model.getHigh_CHNG_NAME());
                    fundHolder.tvProfitRate.setText(String.format(percentFormat, CommonUtils.trimTrailingZeros(model.getHigh_CHNG_PIC())));
                    bindLabel(model.getFund_type_name(), fundHolder.label);
                    discount = CommonUtils.trimTrailingZeros(model.getFund_RATE());
                } else {
                    fundHolder.tvProfitRateTitle.setText(R.string.near_quater_profit_rate);
                    fundHolder.tvProfitRate.setText(String.format(percentFormat, CommonUtils.trimTrailingZeros(model.getUnit_net_chng_pct_3_mon())));
                    bindLabel(model.getInvst_type_mark(), fundHolder.label);
                    discount = CommonUtils.trimTrailingZeros(model.getFund_rate());
                }
                // The discount text is set for both list types, but whether it is visible is
                // decided further down by the commission rate.
                fundHolder.tvDiscount.setText(String.format(discountFormat, discount));

                String desc = model.getAdCopy();
                // Empty or null ad copy hides both the description and its divider; otherwise both
                // are shown.
                if (TextUtils.isEmpty(desc)) {
                    fundHolder.divider.setVisibility(View.GONE);
                    fundHolder.tvDesc.setVisibility(View.GONE);
                } else {
                    fundHolder.divider.setVisibility(View.VISIBLE);
                    fundHolder.tvDesc.setVisibility(View.VISIBLE);
                    fundHolder.tvDesc.setText(desc);
                }

                String commissionRate = CommonUtils.trimTrailingZeros(model.getCur_FUND_RATE());
                // Only the exact string "0" from the trim counts as no fee: it is shown without
                // percentFormat and the discount is hidden. Any other value is formatted as a
                // percentage and the discount is shown.
                if ("0".equals(commissionRate)) {
                    fundHolder.tvCommissionRate.setText(commissionRate);
                    fundHolder.tvDiscount.setVisibility(View.GONE);
                } else {
                    fundHolder.tvDiscount.setVisibility(View.VISIBLE);
                    fundHolder.tvCommissionRate.setText(String.format(percentFormat, commissionRate));
                }

                // Conversion is enabled only when Is_transfer is "1"; a new listener is attached
                // on every bind so that it captures this row's model.
                if ("1".equals(model.getIs_transfer())) {
                    fundHolder.tvConvert.setEnabled(true);
                    fundHolder.tvConvert.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FundConvertConfirmActivity.class);
                            // The extras carry the source fund's code and name together with the
                            // chosen fund's code and name.
                            CommonUtils.putConvertExtras(intent, sourceCode, model.getFund_code(), sourceName, model.getFundname());
                            // Both branches end by finishing the current activity, so the list
                            // screen closes as soon as a target is picked.
                            if (!returnForResult) {
                                context.startActivity(intent);
                            } else {
                                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                            }
                            ((Activity) context).finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    fundHolder.tvConvert.setEnabled(false);
                }
                break;
            case 0:
                ((TextView) holder.itemView).setText(footer);
                break;
        }
    }

    /**
     * Shows the label with the given text, or hides it when the text is empty or null.
     */
    private void bindLabel(String type, LabelImageView label) {
        if (!TextUtils.isEmpty(type)) {
            label.setVisibility(View.VISIBLE);
            label.setLabelText(type);
        } else {
            label.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is non-empty and a footer is set, the last position is typed as the footer
        // (0). All other rows are type 1.
        if (getItemCount() > 0) {
            // Example: 5 fund items plus a footer give a count of 6, so position 5 is type 0 and
            // positions 0 to 4 are type 1.
            return !TextUtils.isEmpty(footer) && position == getItemCount() - 1 ? 0 : 1;
        } else {
            // With nothing to show, the base adapter's default type of 0 is returned.
            return super.getItemViewType(position);
        }

    }

    // pages are keyed from 1
    @Override
    public int getItemCount() {
        // Sums the sizes of pages 1 to size() and adds one slot for the footer only when at least
        // one item exists, so an empty list never shows a footer on its own.
        int r = 0;
        int pageNumber = pagedItems.size();
        for (int idx = 0; idx < pageNumber; idx++) {
            r += pagedItems.get(idx + 1).size();
        }
        return r > 0 && !TextUtils.isEmpty(footer) ? r + 1 : r;
    }

    /**
     * Stores the list under this page, replacing any list already there, and rebinds every row.
     */
    public void setPageItems(int page, List<FundConvertVo> models) {
        pagedItems.put(page, models);
        notifyDataSetChanged();
    }

    /**
     * Behaves like setPageItems: the page's list is overwritten and the whole list is refreshed.
     */
    public void replacePageItems(int page, List<FundConvertVo> models) {
        pagedItems.put(page, models);
        notifyDataSetChanged();
    }

    /**
     * Maps a flat position to a page item by walking pages from 1 onward, each page covering
     * positions start to end - 1. Example: page 1 has 3 items and page 2 has 2; for position 4,
     * page 1 fails 4 <= 2, so start becomes 3, then page 2 passes 4 <= 4 and returns its item at
     * index 1.
     */
    public FundConvertVo getItem(int position) {
        int pageNumber = pagedItems.size();
        int pageItemSize;
        int start = 0;
        int end;
        List<FundConvertVo> items;
        for (int idx = 0; idx < pageNumber; idx++) {
            items = pagedItems.get(idx + 1);
            // Pages that the isEmpty check reports are skipped without moving start, so they take
            // up no positions.
            if (CollectionUtils.isEmpty(items)) {
                continue;
            }
            pageItemSize = items.size();
            end = start + pageItemSize;
            if (position <= end - 1) {
                return items.get(position - start);
            } else {
                start = end;
            }
        }
        // Positions past the last item, such as the footer, fall through to null.
        return null;
    }

    @Override
    public void bindListener(PositionListener pl, int type) {
        this.clickListener = pl;
    }

    /**
     * Binds its views through ButterKnife and reports taps on the whole row to the adapter's
     * listener.
     */
    public class FundConvertHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name_code)
        TextView tvNameCode;
        @BindView(R.id.tv_profit_rate_title)
        TextView tvProfitRateTitle;
        @BindView(R.id.tv_profit_rate)
        TextView tvProfitRate;
        @BindView(R.id.tv_commission_rate)
        TextView tvCommissionRate;
        @BindView(R.id.tv_start_buy)
        TextView tvStartBuy;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.label)
        LabelImageView label;
        @BindView(R.id.tv_convert)
        TextView tvConvert;

        public FundConvertHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener is read at tap time, so a listener bound after this holder was
                    // created still receives clicks; the type passed is always 0.
                    if (clickListener != null) {
                        clickListener.onPositionChanged(getAdapterPosition(), 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Setting or clearing the footer changes the item count, so the whole list is refreshed.
     */
    public void setFooter(String footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }
}
