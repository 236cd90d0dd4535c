/*
 * Drives the recommended-products list: each product's productType string picks one of four row
 * layouts (section title, fund, bond or button), and onBindViewHolder fills that row and attaches
 * a click handler. A type "1" fund opens its fund page, and other fund types first pass a login
 * check and, when needed, a qualified-investor confirmation dialog before the broker product
 * opens. Bond taps open the product URL in BrowerActivity, and the button opens FundListActivity.
 * The adapter also supplies divider paint, with a thicker line in front of each title row.
 * setProducts swaps the list and refreshes every row.
 */
package com.jalvotro.android.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.TipWithTitleDialogFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.FundListActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.PreferenceStore;

public class RecommondProAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlexibleDividerDecoration.PaintProvider {
    /**
     * View types chosen by getItemViewType from productType; an unrecognised type falls back to 0
     * and so renders as a title.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_FUND = 1;
    private static final int TYPE_BOND = 2;
    private static final int TYPE_BUTTON = 3;

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Starts empty, so the list shows nothing before setProducts is called. setProducts must not
     * pass null, because size() and get() are called on the list without a check.
     */
    private List<HomeModularResp.ProductListBean> products = new ArrayList<>();

    private final int thinDividerWidth;
    private final int thickDividerWidth;


    public RecommondProAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Divider stroke widths in pixels: 1dp between ordinary rows and 8dp before a section
        // title.
        thinDividerWidth = CommonUtils.dpToPx(1.0f);
        thickDividerWidth = CommonUtils.dpToPx(8.0f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every value getItemViewType returns has a case here, so the trailing null is reached
        // only for a view type this class never produces.
        switch (viewType) {
            case TYPE_TITLE:
                View titleView = inflater.inflate(R.layout.item_fix_title, parent, false);
                return new FundTitleHolder(titleView);
            case TYPE_FUND:
                View fundView = inflater.inflate(R.layout.item_finance_fixed, parent, false);
                return new FundHolder(fundView);
            case TYPE_BOND:
                View bondView = inflater.inflate(R.layout.item_main_fund, parent, false);
                return new FundBondHolder(bondView);
            case TYPE_BUTTON:
                View buttonView = inflater.inflate(R.layout.item_button, parent, false);
                return new ButtonHolder(buttonView);
            default:
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same position, so each branch's cast below matches the
        // holder created for that type.
        final HomeModularResp.ProductListBean product = products.get(position);
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_TITLE:
                // getColor() is treated as a color resource id and resolved against the context
                // before binding.
                int blockColor = ContextCompat.getColor(context, product.getColor());
                bindTitleHolder(holder, blockColor, product.getFundName(), product.getFundRemark());
                break;
            case TYPE_FUND:
                final String productType = product.getProductType();
                String durationResult;
                // Type "1" shows the handling fee as a percentage and its net value as the left
                // figure; types "2", "5" and "7" show the deadline in days and the minimum
                // purchase instead.
                if ("1".equals(productType)) {
                    durationResult = String.format(context.getString(R.string.percentage_occupy), product.getHandlingFee());
                } else {
                    durationResult = String.format(context.getString(R.string.day_occupy), product.getDeadLine());
                }

                String durationTip = "1".equals(productType) ? product.getHandlingFeeRemark() : product.getDeadLineRemark();

                String startMoneyValue = "1".equals(productType) ? product.getNavNow() : product.getStartBuy();
                String startMoneyContent = String.format(context.getString(R.string.yuan_occupy), startMoneyValue);
                String leftTip = "1".equals(productType) ? product.getNavNowRemark() : product.getStartBuyRemark();

                // Type "5" never shows the ad line; other fund types show fundRemark when it is
                // non-empty.
                String ad = "5".equals(productType) ? null : product.getFundRemark();
                // Arguments are positional: the formatted duration lands in the parameter named
                // duration, and durationTip in the one named durationResult. fundType fills the
                // type tag, and fundType1 fills the label tag.
                bindFundHolder(holder, product.getFundName(), product.getFundType(), product.getFundType1(),
                        product.getHighIncome(), product.getHighIncomeRemark(), durationResult, durationTip, startMoneyContent,
                        leftTip, ad, new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Type "1" opens the fund directly. Every other fund type needs a
                                // logged-in user, and a product whose isQualified is "0" also
                                // needs qualified-investor confirmation.
                                if ("1".equals(productType)) {
                                    ActivityLauncher.startFundMainByCode(context, product.getFundCode());
                                } else {
                                    if (CommonUtils.isLogin()) {
                                        if (!"0".equals(product.getIsQualified())) {
                                            ActivityLauncher.startBrokerProduct(context, product.getFundCode(), product.getProductUrl());
                                        } else {
                                            // Requires the adapter's context to be an
                                            // AppCompatActivity; any other context makes this cast
                                            // throw.
                                            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                                            // An existing dialog under the same tag is dismissed
                                            // first, so repeated taps don't stack copies.
                                            TipWithTitleDialogFragment fragmentTipDialog = (TipWithTitleDialogFragment) fragmentManager.findFragmentByTag("tag_fix_tip");
                                            if (fragmentTipDialog != null) {
                                                fragmentTipDialog.dismiss();
                                            }

                                            // A stored "1" from an earlier confirmation skips the
                                            // dialog.
                                            if ("1".equals(PreferenceStore.getSecureString("is_qualified"))) {
                                                ActivityLauncher.startBrokerProduct(context, product.getFundCode(), product.getProductUrl());
                                            } else {
                                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                final TipWithTitleDialogFragment fragment1 = TipWithTitleDialogFragment.newInstance(context.getString(R.string.qualified_investor_identify),
                                                        context.getString(R.string.qualified_investor_tip),
                                                        context.getString(R.string.sure), context.getString(R.string.cancel));
                                                // commitAllowingStateLoss lets the dialog be added
                                                // even after the activity has saved its state, at
                                                // the cost of it not being restored.
                                                transaction.add(fragment1, "tag_fix_tip").commitAllowingStateLoss();
                                                if (fragment1 != null) {
                                                    // The first listener only closes the dialog. The
                                                    // second opens the product and stores "1", so later
                                                    // taps on any such product go straight through.
                                                    fragment1.setButtonListeners(new View.OnClickListener() {
                                                        @Override
                                                        @SensorsDataInstrumented
                                                        public void onClick(View v) {
                                                            fragment1.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        }
                                                    }, new View.OnClickListener() {
                                                        @Override
                                                        @SensorsDataInstrumented
                                                        public void onClick(View v) {
                                                            ActivityLauncher.startBrokerProduct(context, product.getFundCode(), product.getProductUrl());
                                                            PreferenceStore.putSecureString("is_qualified", "1");
                                                            fragment1.dismiss();
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    } else {
                                        ActivityLauncher.startLogin(context);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                );
                break;
            case TYPE_BOND:
                bindBondHolder(holder, product.getHighIncomeRemark(), product.getHighIncome(), product.getFundName(),
                        product.getFundRemark(), new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Bond rows open the product URL in BrowerActivity, with two
                                // boolean extras passed alongside it.
                                Intent intent = new Intent(context, BrowerActivity.class);
                                intent.putExtra("url", product.getProductUrl());
                                intent.putExtra("refresh_title", true);
                                intent.putExtra("isNeesToken", true);
                                context.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                break;
            case TYPE_BUTTON:
                ButtonHolder buttonHolder = (ButtonHolder) holder;
                // Assumes the button layout's root view is a TextView, because the holder's
                // itemView is cast and labelled directly.
                TextView textView = (TextView) buttonHolder.itemView;
                textView.setText(product.getFundName());

                buttonHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FundListActivity.class);
                        // Both casts assume the adapter was created with a MainFrameActivity whose
                        // application object is a YLCFApplicationLike; fund_sort is added only
                        // when a sort value has been stored.
                        intent.putExtra("show_new", ((MainFrameActivity)context).getStoredUrl());
                        HomeModularResp.FundSortVo fundSortVo = ((YLCFApplicationLike) ((MainFrameActivity)context).getApplication()).getFundSortVo();
                        if (fundSortVo != null) {
                            intent.putExtra("fund_sort", fundSortVo);
                        }
                        context.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                break;
        }
    }

    private void bindTitleHolder(RecyclerView.ViewHolder holder, int blockColor, String title, String desc) {
        FundTitleHolder fundTitleHolder = (FundTitleHolder) holder;
        fundTitleHolder.tvFixTitle.setText(title);
        fundTitleHolder.vBlock.setBackgroundColor(blockColor);
        fundTitleHolder.tvFixDesc.setText(desc);
    }

    private void bindFundHolder(RecyclerView.ViewHolder holder, final String proName, String viceName, final String labelName,
                                final String rateTitleValue, String rateTitle, String duration, final String durationResult,
                                final String startMoneyContent, String leftTip, String ad, View.OnClickListener listener) {
        FundHolder fundHolder = (FundHolder) holder;
        // Rate is shown as a percentage with its last character at 16dip, via formatSizedText.
        fundHolder.tvProfits.setText(formatSizedText(context, 16, rateTitleValue));

        fundHolder.tvProTip.setText(rateTitle);

        SpannableString spannableString = new SpannableString(duration);
        // Shrinks only the final character to 10dip. The string must be non-empty, since an empty
        // one gives a start of -1 and setSpan throws.
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), duration.length() - 1, duration.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        fundHolder.tvDuration.setText(spannableString);

        fundHolder.tvDurationTip.setText(durationResult);

        SpannableString startSpan = new SpannableString(startMoneyContent);
        startSpan.setSpan(new AbsoluteSizeSpan(10, true), startMoneyContent.length() - 1, startMoneyContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        fundHolder.tvStartMoney.setText(startSpan);
        fundHolder.tvLeftTip.setText(leftTip);

        fundHolder.tvProName.setText(proName);

        // Label and type tags collapse when their text is empty.
        bindOptionalText(labelName, fundHolder.tvProLabel);
        bindOptionalText(viceName, fundHolder.tvProType);

        // Visibility is set in both branches because holders are recycled: a row without an ad
        // must undo a previous row's visible divider and ad.
        if (TextUtils.isEmpty(ad)) {
            fundHolder.divider.setVisibility(View.GONE);
            fundHolder.tvAd.setVisibility(View.GONE);
        } else {
            fundHolder.divider.setVisibility(View.VISIBLE);
            fundHolder.tvAd.setVisibility(View.VISIBLE);
            fundHolder.tvAd.setText(ad);
        }
        // Replaced on every bind, so a recycled row always navigates for its current product.
        fundHolder.itemView.setOnClickListener(listener);
    }

    private void bindOptionalText(String content, TextView tvOpt) {
        if (TextUtils.isEmpty(content)) {
            tvOpt.setVisibility(View.GONE);
        } else {
            tvOpt.setVisibility(View.VISIBLE);
            tvOpt.setText(content);
        }
    }

    private void bindBondHolder(RecyclerView.ViewHolder holder, String rateTitle, String rateValue, String proDesc,
                                String prodesc2, View.OnClickListener listener) {
        FundBondHolder bondHolder = (FundBondHolder) holder;

        bondHolder.tvProfitTitle.setText(rateTitle);

        // The bond rate's last character is drawn at 18dip, larger than the 16dip used on fund
        // rows.
        bondHolder.tvProfitRate.setText(formatSizedText(context, 18, rateValue));

        bondHolder.tvProductDesc.setText(proDesc);
        bondHolder.tvProdesc2.setText(prodesc2);

        bondHolder.itemView.setOnClickListener(listener);
    }

    // Formats the value as a percentage with its last character drawn at the given size
    private SpannableString formatSizedText(Context context, int size, String value) {
        // The span covers [length - 1, length), the final character only; the true flag makes size
        // a dip value.
        String content = String.format(context.getString(R.string.percentage_occupy), value);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), content.length() - 1, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemViewType(int position) {
        // "0" is a title, "1", "2", "5" and "7" are fund rows, "3" is a bond row and "4" is the
        // button. Anything else, null included, gets the superclass default 0 and is bound as a
        // title.
        String productType = products.get(position).getProductType();
        if ("0".equals(productType)) {
            return TYPE_TITLE;
        } else if ("1".equals(productType) || "2".equals(productType) || "7".equals(productType) || "5".equals(productType)){
            return TYPE_FUND;
        } else if ("3".equals(productType)){
            return TYPE_BOND;
        } else if ("4".equals(productType)) {
            return TYPE_BUTTON;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new Paint on every call: the width starts thin and becomes thick only when the next
        // product is a title. For types 0,1,1,0,1 the divider after position 2 is 8dp and all
        // others are 1dp. The last position has no next item and stays thin.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.gray_f5));
        int nextPos = position + 1;
        int dataSize = products.size();
        paint.setStrokeWidth(thinDividerWidth);
        // A thicker divider separates the next section title
        if (nextPos < dataSize) {
            if ("0".equals(products.get(nextPos).getProductType())) {
                paint.setStrokeWidth(thickDividerWidth);
            }
        }
        return paint;
    }

    public void setProducts(List<HomeModularResp.ProductListBean> products) {
        // Keeps the caller's list itself, not a copy, and redraws every row with
        // notifyDataSetChanged.
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-visible because the generated binding class assigns them directly;
     * ButterKnife.bind fills them from the row view.
     */
    class FundTitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_block)
        View vBlock;
        @BindView(R.id.tv_fix_title)
        TextView tvFixTitle;
        @BindView(R.id.tv_fix_desc)
        TextView tvFixDesc;
        @BindView(R.id.tv_last)
        TextView tvLast;

        public FundTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FundHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_pro_type)
        TextView tvProType;
        @BindView(R.id.tv_pro_label)
        TextView tvProLabel;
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
        @BindView(R.id.tv_ad)
        TextView tvAd;
        @BindView(R.id.divider)
        View divider;

        public FundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FundBondHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_profit_rate)
        TextView tvProfitRate;
        @BindView(R.id.tv_profit_title)
        TextView tvProfitTitle;
        @BindView(R.id.tv_product_desc)
        TextView tvProductDesc;
        @BindView(R.id.tv_prodesc2)
        TextView tvProdesc2;

        public FundBondHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; the bind step casts itemView to a TextView itself.
     */
    static class ButtonHolder extends RecyclerView.ViewHolder {

        public ButtonHolder(View itemView) {
            super(itemView);
        }

    }
}
