/*
 * Shows a paged list of recommended products. While more data is expected, a loading row follows
 * the last product. The finished flag and the list size together set the item count and view
 * types. appendProducts and setFinished only change state, so the caller must send the change
 * notices. Click handlers are wired through bindListener, which must run before the holders are
 * built.
 */
package com.jalvotro.android.finance.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.RecommandProduct;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

public class RecommendProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListenerBinder {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The caller's list is kept as passed in; appendProducts and clearProducts change it in place.
     */
    private final List<RecommandProduct> products;
    private PositionListener listener;
    private final String buyFormat;
    private final String feeFormat;
    private final int redColor;
    private final String nameFormat;
    private int listenerTag;
    /**
     * Starts false, so once products exist the loading row is shown until setFinished(true) and a
     * refresh.
     */
    private boolean finished;

    public RecommendProductAdapter(Context context, List<RecommandProduct> products) {
        this.context = context;
        this.products = products;
        inflater = LayoutInflater.from(context);
        buyFormat = context.getString(R.string.start_buy_occupy);
        feeFormat = context.getString(R.string.poundage_disc_occupy);
        redColor = ContextCompat.getColor(context, R.color.red);
        nameFormat = context.getString(R.string.pro_name_occupy);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a product card. Type 1 is the loading row, built as a bare holder that is
        // never bound.
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_new_fund, parent, false);
                return new ProductHolder(view);
            case 1:
                View loadingView = inflater.inflate(com.android.jalvotro.core.R.layout.item_fund_loading, parent, false);
                return new RecyclerView.ViewHolder(loadingView) {
                };
            case 2:
                view = inflater.inflate(R.layout.adapter_fund_finish, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only product rows are bound; the loading row keeps its layout as inflated.
        if (getItemViewType(position) != 0) {
            return;
        }
        // This check keeps the footer position from reading past the end of the list.
        if (position >= products.size()) {
            return;
        }
        ProductHolder productHolder = (ProductHolder) holder;
        RecommandProduct product = products.get(position);
        String buyMoney = String.format(buyFormat, product.getBuy_money());
        productHolder.startBuyView.setText(buyMoney);
        String name = product.getName();
        String nameOrigin = String.format(nameFormat, name, product.getFundcode());
        SpannableString proNameSpan = new SpannableString(nameOrigin);
        // The grey 12dp span starts at the length of the name, so the name must be non-null. The
        // span lands on the code part only if the format begins with the name. For example, name
        // "Alpha" gives spans from 5 to the end.
        proNameSpan.setSpan(new AbsoluteSizeSpan(12, true),
                name.length(),
                nameOrigin.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        proNameSpan.setSpan(new ForegroundColorSpan(Color.rgb(0x99, 0x99, 0x99)),
                name.length(),
                nameOrigin.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        productHolder.productNameView.setText(proNameSpan);
        String typeMark = product.getTypemark();
        if (TextUtils.isEmpty(typeMark)) {
            if (productHolder.productTypeView.getVisibility() == View.VISIBLE) {
                productHolder.productTypeView.setVisibility(View.GONE);
            }
        } else {
            if (productHolder.productTypeView.getVisibility() == View.GONE) {
                productHolder.productTypeView.setVisibility(View.VISIBLE);
            }
            productHolder.productTypeView.setText(typeMark);
        }
        String adCopy = product.getAdCopy();
        // Empty ad text clears the view instead of hiding it, so the card keeps the same height.
        if (TextUtils.isEmpty(adCopy)) {
            productHolder.adView.setText("");
        } else {
            productHolder.adView.setText(adCopy);
        }
        String fundRate = product.getFund_rate();
        String disc = CommonUtils.formatScale2OrDash(TextUtils.isEmpty(fundRate) ? "10" : fundRate);
        String curFundRate = product.getCur_fund_rate();
        String disc_n = CommonUtils.formatScale2OrDash(TextUtils.isEmpty(curFundRate) ? "100" : curFundRate);
        String chagRateUpLim = product.getChag_rate_up_lim();
        String disc_c = CommonUtils.formatScale2OrDash(TextUtils.isEmpty(chagRateUpLim) ? "100" : chagRateUpLim);
        // The same defaults and span offsets as in the recommended fund cards, so the fee format
        // must put the first value at index 4.
        String feeInfo = String.format(feeFormat, disc, disc_n, disc_c);
        SpannableString feeSpan = new SpannableString(feeInfo);
        feeSpan.setSpan(new ForegroundColorSpan(redColor),
                4,
                4 + disc.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        feeSpan.setSpan(new AbsoluteSizeSpan(10, true),
                4 + disc.length(),
                feeSpan.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        feeSpan.setSpan(new StrikethroughSpan(),
                9 + disc.length() + disc_n.length(),
                feeSpan.length() - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        productHolder.feeView.setText(feeSpan);
    }

    // The position after the last product shows a loading footer until all data is loaded.
    @Override
    public int getItemViewType(int position) {
        // With 10 products and not finished, the count is 11, so position 10 is the loading row;
        // once finished, the count stops at 10.
        if (position == products.size() && !finished) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the loading row.
        if (products.size() == 0) {
            return 0;
        }
        if (!finished) {
            return products.size() + 1;
        }
        return products.size();
    }

    public class ProductHolder extends RecyclerView.ViewHolder {
        private final TextView startBuyView;
        private final TextView productNameView;
        private final TextView feeView;
        private final TextView adView;
        private final TextView productTypeView;

        public ProductHolder(View itemView) {
            super(itemView);
            productNameView = itemView.findViewById(R.id.tv_pro_name);
            productTypeView = itemView.findViewById(R.id.tv_pro_type);
            adView = itemView.findViewById(R.id.tv_ad);
            feeView = itemView.findViewById(R.id.tv_fee);
            startBuyView = itemView.findViewById(R.id.tv_start_buy);
            // Checked once when the holder is built, so bindListener must run before the list
            // creates its holders.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Reports the position at click time and the tag given to bindListener.
                        listener.onPositionChanged(getAdapterPosition(), listenerTag);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public void appendProducts(List<RecommandProduct> products) {
        // No change notice is sent; the caller must notify the adapter so the new rows and the
        // moved loading row appear.
        this.products.addAll(products);
    }

    @Override
    public void bindListener(PositionListener listener, int tag) {
        this.listener = listener;
        listenerTag = tag;
    }

    public RecommandProduct getProduct(int position) {
        return products.get(position);
    }

    public void clearProducts() {
        products.clear();
        notifyDataSetChanged();
    }

    /**
     * No notice is sent, even though the item count drops by one when this turns true; the loading
     * row goes away only after the caller refreshes the adapter.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
