/*
 * Shows a flat list of fixed-term product beans in which section title rows and product rows are
 * mixed: a bean with a non-zero color becomes a title row, and any other bean becomes a product
 * card. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * bindViewHolderContent fills it from the same list position. The same list also sizes the
 * dividers in dividerPaint and backs getProduct. Product clicks go to the EventDispatcher given to
 * setOnProductClickListener.
 */
package com.jalvotro.android.finance.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.FixedTempResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ScreenUtil;

public class FixProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlexibleDividerDecoration.PaintProvider {

    private final Context context;
    private final LayoutInflater inflater;
    private final String durationOccupyLabel;
    private final String leftWanOccupyLabel;
    /**
     * Screen width less 40dp, fixed at construction, so a later change to ScreenUtil.screenWidth
     * is not reflected here.
     */
    private final int cardWidth;
    private final float thinDividerWidth;
    private final float thickDividerWidth;
    /**
     * Holds title and product beans in display order, and adapter positions index straight into
     * it. It must be non-null, because getItemCount calls size on it.
     */
    private List<FixedTempResp.QSProductBean> products;
    private String filterKeyword;
    private String title;
    private String subtitle;
    EventDispatcher listener;


    public FixProductAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        durationOccupyLabel = context.getString(R.string.pro_duration_occupy);
        leftWanOccupyLabel = context.getString(R.string.fix_left_wan_occupy);
        cardWidth = ScreenUtil.screenWidth - CommonUtils.dpToPx(40);
        thinDividerWidth = CommonUtils.dpToPx(1);
        thickDividerWidth = CommonUtils.dpToPx(8);
        products = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        FixedTempResp.QSProductBean data = products.get(position);
        if (data != null) {
            if (data.getColor() != 0) { // 标题
                return 0;
            } else {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type codes must match getItemViewType. Views are inflated without being attached,
        // because RecyclerView attaches them itself.
        switch (viewType) {
            case 0:
                return new FixTitleHolder(inflater.inflate(R.layout.item_fix_title, parent, false));
            case 1:
                return new FixProductHolder(inflater.inflate(R.layout.item_finance_fixed, parent, false));
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolderContent(holder, position);
    }


    /**
     * 绑定数据
     */
    private void bindViewHolderContent(RecyclerView.ViewHolder viewHolder, int position) {
        FixedTempResp.QSProductBean data = products.get(position);
        if (viewHolder instanceof FixTitleHolder) {
            FixTitleHolder holder = (FixTitleHolder) viewHolder;
            if (data != null) {
                // getColor holds a colour resource id, which is resolved through the context; the
                // same non-zero value is what makes the row a title.
                holder.vBlock.setBackgroundColor(ContextCompat.getColor(context, data.getColor()));
                holder.tvFixTitle.setText(data.getName());
                holder.tvFixDesc.setText(data.getDeadlineDesc());
                holder.tvLast.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof FixProductHolder) {
            if (data != null) {
                FixProductHolder holder = (FixProductHolder) viewHolder;
                holder.tvProName.setText(data.getName());
                holder.tvProType.setText(data.getLtype());
                String yearning = data.getYearning();
                SpannableString spProfit = new SpannableString(yearning);
                // Enlarges the final character of the yield to 18sp. An empty string gets no
                // span.
                if (yearning.length() > 0) {
                    // For "5.20%" (length 5) the span runs from 4 to 5 and covers only the '%'.
                    // The true argument makes the size dip-based.
                    spProfit.setSpan(new AbsoluteSizeSpan(18, true), yearning.length() - 1, yearning.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // For a range like "4.5%~6.0%", '~' sits at index 4, so the span covers index 3,
                // the first '%'. A leading tilde would give a start of -1, so the text must not
                // begin with one.
                int i = yearning.indexOf('~');
                if (i != -1) {
                    spProfit.setSpan(new AbsoluteSizeSpan(18, true), i - 1, i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.tvProfits.setText(spProfit);
                holder.tvProTip.setText(data.getYearningDesc());
                String deadline = data.getDeadline();
                SpannableString spDuration = new SpannableString(deadline);
                // Shrinks the last character of the term to 10sp. The term must be non-empty.
                spDuration.setSpan(new AbsoluteSizeSpan(10, true), deadline.length() - 1, deadline.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tvDuration.setText(spDuration);
                holder.tvDurationTip.setText(data.getDeadlineDesc());

                String buymoney = data.getBuymoney();

                SpannableString spStartMoney = new SpannableString(buymoney);
                // The minimum amount gets the same last-character shrink as the term, so it must
                // also be non-empty, or the span start becomes -1.
                spStartMoney.setSpan(new AbsoluteSizeSpan(10, true), buymoney.length() - 1, buymoney.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tvStartMoney.setText(spStartMoney);
                holder.tvLeftTip.setText(data.getBuymoneyDesc());
                // Only null hides the label; an empty string keeps it visible with no text. Both
                // branches set visibility because a recycled holder may carry the other state.
                String tagLabel = data.getLabel();
                if (tagLabel == null) {
                    holder.tvProLabel.setVisibility(View.GONE);
                } else {
                    holder.tvProLabel.setVisibility(View.VISIBLE);
                    holder.tvProLabel.setText(tagLabel);
                }
            }
        }
    }

    /**
     * Must be called before any holders are created. FixProductHolder attaches its click handler
     * only if a listener is already set, so rows created earlier stay unclickable.
     */
    public void setOnProductClickListener(EventDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.gray_f5));
        if (!CollectionUtils.isEmpty(products)) {
            FixedTempResp.QSProductBean data = products.get(position);
            if (position + 1 < products.size()) {
                FixedTempResp.QSProductBean nextData = products.get(position + 1);
                if (nextData != null && data != null && nextData.getColor() != 0 && data.getColor() == 0) {
                    paint.setStrokeWidth(thickDividerWidth);
                } else {
                    paint.setStrokeWidth(thinDividerWidth);
                }
            }
        }
        return paint;
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setProducts(List<FixedTempResp.QSProductBean> products) {
        // Keeps the caller's list itself, so later changes to it show on the next rebind. The list
        // must be non-null.
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * 获取产品
     *
     * @param position 位置
     */
    public FixedTempResp.QSProductBean getProduct(int position) {
        // Positions include title rows, so the returned bean may be a section title rather than a
        // product.
        return products.get(position);
    }

    class FixTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_last)
        TextView tvLast;
        @BindView(R.id.tv_fix_desc)
        TextView tvFixDesc;
        @BindView(R.id.tv_fix_title)
        TextView tvFixTitle;
        @BindView(R.id.v_block)
        View vBlock;

        public FixTitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FixProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_pro_type)
        TextView tvProType;
        @BindView(R.id.tv_profits)
        TextView tvProfits;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_start_money)
        TextView tvStartMoney;
        @BindView(R.id.rl_pds)
        RelativeLayout rlPds;
        @BindView(R.id.tv_pro_tip)
        TextView tvProTip;
        @BindView(R.id.tv_duration_tip)
        TextView tvDurationTip;
        @BindView(R.id.tv_left_tip)
        TextView tvLeftTip;
        @BindView(R.id.tv_pro_label)
        TextView tvProLabel;
        @BindView(R.id.item)
        LinearLayout item;

        public FixProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is checked only once, here. The handler reports the holder's current
            // adapter position rather than its creation position, then records the click with the
            // Sensors Data tracker.
            if (listener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        listener.dispatchEvent(getAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    class NewUserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_profit_rate)
        TextView tvProfitRate;
        @BindView(R.id.tv_profit_title)
        TextView tvProfitTitle;
        @BindView(R.id.tv_product_desc)
        TextView tvProductDesc;
        @BindView(R.id.tv_prodesc2)
        TextView tvProdesc2;

        public NewUserHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fix_bottom)
        TextView tvFixBottom;

        public BottomHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
