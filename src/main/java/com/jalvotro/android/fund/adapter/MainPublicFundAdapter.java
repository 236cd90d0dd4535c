/*
 * Feeds a RecyclerView with up to four sections in fixed order: recommended funds, a wallet entry,
 * bond funds and a fund combination. A section appears only when its data is non-empty or
 * non-null, and it is a title row followed by its items. getItemCount, getItemViewType,
 * onBindViewHolder and dividerPaint each walk these same sections, using a running index of the
 * previous section's last row. Setters store the data and titles. The bind methods cast each
 * holder to the class its view type chose, and taps open fund or browser screens and record
 * analytics events.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lid.lib.LabelImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.BondFundVO;
import com.jalvotro.android.fund.vo.FundCombVO;
import com.jalvotro.android.fund.vo.RecommandFundVO;
import com.jalvotro.android.fund.vo.YiLuQianBaoVo;
import com.jalvotro.android.v42.util.CommonUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppUtils;
import unnamed.CollectionUtils;

/**
 * Implements PaintProvider so that a FlexibleDividerDecoration can ask this adapter for the
 * divider under each position.
 */
public class MainPublicFundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlexibleDividerDecoration.PaintProvider {

    /**
     * View types returned by getItemViewType and handled by onCreateViewHolder. TYPE_PROFIT rows
     * serve wallet, bond and combination items alike.
     */
    private final static int TYPE_TITLE = 0;
    private final static int TYPE_RECOMMAND = 1;
    private final static int TYPE_PROFIT = 2;

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * A null or empty list removes its whole section, title included. A null wallet or fundComb
     * does the same.
     */
    private List<RecommandFundVO> recommandFunds;
    private List<BondFundVO> bondFunds;
    /**
     * Header texts for each section, shown by bindTitleItem. Each pair is set together with its
     * section's data by the matching setter.
     */
    private String recommandTitle;
    private String recommandDesc;
    private String bondTitle;
    private String bondDesc;
    private String fundCombTitle;
    private String fundCombDesc;
    private FundCombVO fundComb;
    private String walletTitle;
    private String walletDesc;

    /**
     * Divider stroke widths in pixels: 1dp between rows and 8dp after a section's last row.
     */
    private final int thinDivider;
    private final int thickDivider;

    private YiLuQianBaoVo wallet;
    /**
     * Only changes where a wallet tap goes. With adInfo set, the banner detail screen opens;
     * without it, the in-app browser opens.
     */
    private AdInfoVO adInfo;

    public MainPublicFundAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        thinDivider = CommonUtils.dpToPx(1.0F);
        thickDivider = CommonUtils.dpToPx(8.0F);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout and builds the holder class that the bind methods
        // later cast to. A type not listed returns null.
        switch (viewType) {
            case TYPE_TITLE:
                return new FundTitleHolder(inflater.inflate(R.layout.item_fix_title, parent, false));
            case TYPE_RECOMMAND:
                return new FundRecHolder(inflater.inflate(R.layout.item_main_rec_fund, parent, false));
            case TYPE_PROFIT:
                return new FundBondHolder(inflater.inflate(R.layout.item_main_fund, parent, false));
        }
        return null;
    }

    /**
     * 　　* 绑定数据
     * 　　* @param holder ViewHolder
     * 　　* @param position index
     *
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // dataPosition starts at -1 so that the first title is row 0. Example with 3 recommended
        // funds, a wallet, 2 bond funds and a combination (11 rows): the recommended title is 0
        // and the funds are 1–3. dataPosition then becomes 3, so the wallet title is 4 and its
        // item 5. It then becomes 5, giving the bond title 6 and funds 7–8. Finally it becomes 8,
        // giving the combination title 9 and item 10.
        int dataPosition = -1;// 上一分组最后一项的位置

        if (!CollectionUtils.isEmpty(recommandFunds)) {
            int recommandCount = recommandFunds.size();
            if (position == 0) {
                bindTitleItem(holder, ContextCompat.getColor(context, R.color.orange_f5a623), recommandTitle, recommandDesc);
                return;
            } else if (position > 0 && position <= recommandCount) {
                // Row 1 maps to list index 0 because the title occupies row 0.
                final RecommandFundVO fund = recommandFunds.get(position - 1);
                bindRecommandItem(holder, fund);
                return;
            } else {
                dataPosition = dataPosition + recommandCount + 1;
            }
        }

        if (wallet != null) {
            if (position == dataPosition + 1) {
                bindTitleItem(holder, ContextCompat.getColor(context, R.color.blue_2b87ed), walletTitle, walletDesc);
                return;
            } else if (position == dataPosition + 2) {
                // The listener reads the wallet and adInfo fields when tapped, not when bound, so
                // later setter calls change what a tap does.
                bindProfitItem(holder, wallet.getIncomeDesc(), CommonUtils.formatScale2OrDash(wallet.getACCUM_NET()), wallet.getYiqb_content1(), wallet.getYiqb_content2(), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {

                        String chi_spell_2 = wallet.getChi_spell_2();

                        // With no link, a tap only records the view click and nothing opens.
                        if (TextUtils.isEmpty(chi_spell_2)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }


                        // The link is passed to the banner screen without the appended parameters,
                        // along with the ad object and its name as the title.
                        if (adInfo != null) {

                            Intent intent = new Intent(context, DetailBannerActivity.class);
                            intent.putExtra("adinfo", adInfo);
                            intent.putExtra("url", chi_spell_2);
                            intent.putExtra("title", adInfo.getName());
                            context.startActivity(intent);

                            CommonUtils.trackViewClickSafe(context, holder.itemView, "理财_公募基金_示例账户");
                        } else {

                            // The version and device parameters join with '&' if the link already
                            // has a query string, and with '?' otherwise. For example, 'a?x=1'
                            // becomes 'a?x=1&clientVer=...&device=android'.
                            if (chi_spell_2.contains("?")) {
                                chi_spell_2 = chi_spell_2 + "&clientVer=" + AppUtils.getVersionName(context) + "&device=android";
                            } else {
                                chi_spell_2 = chi_spell_2 + "?clientVer=" + AppUtils.getVersionName(context) + "&device=android";
                            }

                            Intent intent = new Intent(context, BrowerActivity.class);
                            intent.putExtra("url", chi_spell_2);
                            intent.putExtra("title", context.getString(R.string.ylqb));
                            intent.putExtra("isNeesToken", true);
                            context.startActivity(intent);
                        }

                        // The event carries the link variable as it stands, so in the browser
                        // branch it includes the appended parameters.
                        CommonUtils.trackEvent(context.getString(R.string.click_event), CommonUtils.buildElementProperties(
                                context.getString(R.string.sc_main_ylqb),
                                context.getString(R.string.sc_main),
                                chi_spell_2));
                        // Both exits of this listener, including the early return above, call
                        // trackViewOnClick.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return;
            } else {
                // The wallet is present but this row lies past it, so the walk skips its two rows.
                dataPosition += 2;
            }
        }

        if (!CollectionUtils.isEmpty(bondFunds)) {
            if (position == dataPosition + 1) {
                bindTitleItem(holder, ContextCompat.getColor(context, R.color.orange_f5a623), bondTitle, bondDesc);
                return;
            } else if (position > dataPosition + 1 && position <= bondFunds.size() + dataPosition + 1) {
                final BondFundVO vo = bondFunds.get(position - dataPosition - 2);
                bindProfitItem(holder, vo.getIncomeDesc(), CommonUtils.formatScale2OrDash(vo.getACCUM_NET()), vo.getFundname(), vo.getAdditionalDesc(), new View.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // vo is captured at bind time, so the tap opens the fund code of the row
                        // that was bound.
                        ActivityLauncher.startFundMainByCode(context, vo.getFund_code());

                        CommonUtils.trackViewClickSafe(context, holder.itemView, "理财_公募基金" + vo.getFund_code());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return;
            } else {
                dataPosition += bondFunds.size() + 1;
            }
        }

        // The combination is the last section, so no index update follows. Rows beyond it match
        // nothing and bind nothing.
        if (fundComb != null) {
            if (position == dataPosition + 1) {
                bindTitleItem(holder, ContextCompat.getColor(context, R.color.red_f04a39), fundCombTitle, fundCombDesc);
                return;
            } else if (position == dataPosition + 2) {
                bindProfitItem(holder, fundComb.getEarningDesc(), CommonUtils.formatScale2OrDash(fundComb.getHistoryEarning()), fundComb.getFundName(), fundComb.getContentDesc(), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // An empty link makes the tap record only the view click. Otherwise the
                        // URL gets the same version and device parameters as the wallet link.
                        String blztUrl = fundComb.getBlztUrl();
                        if (!TextUtils.isEmpty(blztUrl)) {
                            if (blztUrl.contains("?")) {
                                blztUrl = blztUrl + "&clientVer=" + AppUtils.getVersionName(context) + "&device=android";
                            } else {
                                blztUrl = blztUrl + "?clientVer=" + AppUtils.getVersionName(context) + "&device=android";
                            }
                            Intent intent = new Intent(context, BrowerActivity.class);
                            intent.putExtra("url", blztUrl);
                            intent.putExtra("refresh_title", true);
                            intent.putExtra("isNeesToken", true);
                            context.startActivity(intent);

                            CommonUtils.trackViewClickSafe(context, holder.itemView, "理财_公募基金_伯乐智投");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return;
            }
        }
    }

    /**
     * 收益条目
     */
    private void bindProfitItem(RecyclerView.ViewHolder holder, String title, String targetStr, String desc, String desc2, View.OnClickListener clickListener) {
        // The cast assumes getItemViewType gave TYPE_PROFIT for this row. If it did not, a
        // ClassCastException follows.
        FundBondHolder fundBondHolder = (FundBondHolder) holder;

        fundBondHolder.tvProfitTitle.setText(title);

        // Only the final character of the formatted rate gets an absolute size of 18 dip.
        String str = String.format(context.getString(R.string.percentage_occupy), targetStr);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), str.length() - 1, str.length(), 18);
        fundBondHolder.tvProfitRate.setText(spannableString);

        fundBondHolder.tvProductDesc.setText(desc);
        fundBondHolder.tvProdesc2.setText(desc2);
        // The listener is replaced on every bind, so a recycled holder never keeps a previous
        // row's action.
        fundBondHolder.itemView.setOnClickListener(clickListener);
    }

    /**
     * 推荐基金
     */
    private void bindRecommandItem(RecyclerView.ViewHolder holder, final RecommandFundVO fund) {
        // A null fund leaves the holder showing whatever it was last bound to.
        if (fund == null) {
            return;
        }
        final FundRecHolder recHolder = (FundRecHolder) holder;

        String str = String.format(context.getString(R.string.percentage_occupy), fund.getHIGH_CHNG_PIC());
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), str.length() - 1, str.length(), 18);
        recHolder.tvProfitTitle.setText(fund.getHIGH_CHNG_NAME());
        recHolder.tvProfitRate.setText(spannableString);

        recHolder.tvProductDesc.setText(fund.getFundname());
        recHolder.tvProdesc2.setText(fund.getAdCopy());

        recHolder.label.setLabelText(fund.getTypemark());

        recHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ActivityLauncher.startFundMainByCode(context, fund.getFundcode());

                CommonUtils.trackViewClickSafe(context, recHolder.itemView, "理财_公募基金" + fund.getFundcode());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // fundsname is split on commas into up to four labels. For example, 'A,B' shows A in
        // tvLabel1 and B in tvLabel2 and hides the other two. Entries after the fourth are
        // ignored, and String.split drops trailing empty entries.
        String fundsname = fund.getFundsname();
        if (!TextUtils.isEmpty(fundsname)) {
            String[] split = fundsname.split(",");
            bindLabel(recHolder.tvLabel4, split, 4);
            bindLabel(recHolder.tvLabel3, split, 3);
            bindLabel(recHolder.tvLabel2, split, 2);
            bindLabel(recHolder.tvLabel1, split, 1);
        } else {
            // Hiding all four labels stops a recycled row from keeping old labels.
            recHolder.tvLabel4.setVisibility(View.GONE);
            recHolder.tvLabel3.setVisibility(View.GONE);
            recHolder.tvLabel2.setVisibility(View.GONE);
            recHolder.tvLabel1.setVisibility(View.GONE);
        }
    }

    /**
     * cond is the 1-based label number. The view shows split[cond - 1] when at least that many
     * entries exist, and is hidden otherwise.
     */
    private void bindLabel(TextView view, String[] split, int cond) {
        if (split.length >= cond) {
            view.setVisibility(View.VISIBLE);
            view.setText(split[cond - 1]);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Each list section counts its size plus one title, and the wallet and combination count
        // two rows each. This total must match the position walks, or rows would bind nothing.
        int itemCount = 0;

        if (!CollectionUtils.isEmpty(recommandFunds)) {
            itemCount += recommandFunds.size() + 1;
        }

        if (wallet != null) {
            itemCount += 2;
        }

        if (!CollectionUtils.isEmpty(bondFunds)) {
            itemCount += bondFunds.size() + 1;
        }

        if (fundComb != null) {
            itemCount += 2;
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int pos) {

        // Same walk as onBindViewHolder. Both must classify every row alike, because the bind
        // methods cast the holder to the class chosen here.
        int titlePosition = -1;// 上一分组最后一项的位置

        if (!CollectionUtils.isEmpty(recommandFunds)) {
            int recommandCount = recommandFunds.size();
            if (pos == 0) {
                return TYPE_TITLE;
            } else if (pos > 0 && pos <= recommandCount) {
                return TYPE_RECOMMAND;
            } else {
                titlePosition = titlePosition + recommandCount + 1;
            }
        }

        if (wallet != null) {
            if (pos == titlePosition + 1) {
                return TYPE_TITLE;
            } else if (pos == titlePosition + 2) {
                return TYPE_PROFIT;
            } else {
                titlePosition += 2;
            }
        }

        if (!CollectionUtils.isEmpty(bondFunds)) {
            if (pos == titlePosition + 1) {
                return TYPE_TITLE;
            } else if (pos > titlePosition + 1 && pos <= bondFunds.size() + titlePosition + 1) {
                return TYPE_PROFIT;
            } else {
                titlePosition += bondFunds.size() + 1;
            }
        }

        if (fundComb != null) {
            if (pos == titlePosition + 1) {
                return TYPE_TITLE;
            } else if (pos == titlePosition + 2) {
                return TYPE_PROFIT;
            }
        }

        // Reached only for positions outside every section. The adapter default is 0, the same
        // value as TYPE_TITLE.
        return super.getItemViewType(pos);
    }


    // 修改标题
    private void bindTitleItem(RecyclerView.ViewHolder holder, int color, String title, String desc) {
        // All sections share one title layout; only the vBlock colour and the two texts differ.
        FundTitleHolder titleHolder = (FundTitleHolder) holder;

        titleHolder.tvFixTitle.setText(title);
        titleHolder.vBlock.setBackgroundColor(color);
        titleHolder.tvFixDesc.setText(desc);
    }

    /**
     * 返回Divider
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new Paint is made per call, and positions matching no branch keep its defaults.
        Paint paint = new Paint();

        // With 3 recommended funds, a wallet, 2 bonds and a combination, rows 0–2, 4, 6–7 and 9
        // get thin dividers. Rows 3, 5, 8 and 10, each section's last row, get thick ones. Every
        // divider is transparent, so only its spacing shows.
        int titlePos = -1;// 上一分组最后一项的位置

        if (!CollectionUtils.isEmpty(recommandFunds)) {
            int recommandCount = recommandFunds.size();

            if (position == 0) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thinDivider);
            } else if (position > 0 && position < recommandCount) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thinDivider);
            } else if (position == recommandCount) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thickDivider);
            }
            // Unlike the bind walk, titlePos advances even after a match. A matched position lies
            // before every later section, so it cannot match again.
            titlePos = titlePos + recommandCount + 1;
        }

        if (wallet != null) {
            if (position == titlePos + 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thinDivider);
            } else if (position == titlePos + 2) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thickDivider);
            }
            titlePos += 2;
        }

        if (!CollectionUtils.isEmpty(bondFunds)) {
            if (position == titlePos + 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thinDivider);
            } else if (position > titlePos + 1 && position < bondFunds.size() + titlePos + 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thinDivider);
            } else if (position == bondFunds.size() + titlePos + 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thickDivider);
            }
            titlePos += bondFunds.size() + 1;
        }

        if (fundComb != null) {
            if (position == titlePos + 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thinDivider);
            } else if (position == titlePos + 2) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStrokeWidth(thickDivider);
            }

        }
        return paint;
    }

    /**
     * notifyDataSetChanged runs only when the old or the new list has entries.
     */
    public void setRecommandFunds(List<RecommandFundVO> recommandFunds, String title, String desc) {
        // The old list is checked before it is replaced, so clearing a non-empty list still
        // refreshes.
        boolean hadFunds = !CollectionUtils.isEmpty(this.recommandFunds);
        this.recommandFunds = recommandFunds;
        this.recommandTitle = title;
        this.recommandDesc = desc;

        if (hadFunds || !CollectionUtils.isEmpty(recommandFunds)) {
            notifyDataSetChanged();
        }
    }

    public void setWallet(YiLuQianBaoVo wallet, String title, String desc) {
        this.wallet = wallet;
        this.walletTitle = title;
        this.walletDesc = desc;

        // A null wallet is stored without calling notifyDataSetChanged.
        if (wallet != null) {
            notifyDataSetChanged();
        }
    }

    public void setBondFunds(List<BondFundVO> bondFunds, String title, String desc) {
        this.bondFunds = bondFunds;
        this.bondTitle = title;
        this.bondDesc = desc;

        // A null or empty list is stored without calling notifyDataSetChanged.
        if (!CollectionUtils.isEmpty(bondFunds)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Stores title, text and data without calling notifyDataSetChanged, so the list shows the
     * change only on a later refresh.
     */
    public void setFundComb(String title, String desc, FundCombVO fundComb) {
        this.fundCombTitle = title;
        this.fundCombDesc = desc;
        this.fundComb = fundComb;
    }

    /**
     * No refresh is called, because adInfo is read only when a wallet row is tapped.
     */
    public void setAdInfo(AdInfoVO adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Section header holder. ButterKnife.bind fills the annotated fields from the item view.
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

        public FundTitleHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Recommended-fund holder. Its four profit and description fields use the same ids as
     * FundBondHolder, and it adds four labels and the label image.
     */
    class FundRecHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_profit_title)
        TextView tvProfitTitle;
        @BindView(R.id.tv_profit_rate)
        TextView tvProfitRate;
        @BindView(R.id.tv_product_desc)
        TextView tvProductDesc;
        @BindView(R.id.tv_prodesc2)
        TextView tvProdesc2;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_label3)
        TextView tvLabel3;
        @BindView(R.id.tv_label4)
        TextView tvLabel4;
        @BindView(R.id.label)
        LabelImageView label;

        public FundRecHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for every TYPE_PROFIT row, so wallet, bond and combination items share one layout and
     * one bind method.
     */
    class FundBondHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_profit_title)
        TextView tvProfitTitle;
        @BindView(R.id.tv_profit_rate)
        TextView tvProfitRate;
        @BindView(R.id.tv_product_desc)
        TextView tvProductDesc;
        @BindView(R.id.tv_prodesc2)
        TextView tvProdesc2;


        public FundBondHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
