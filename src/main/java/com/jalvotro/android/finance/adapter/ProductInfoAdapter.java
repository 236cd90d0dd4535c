/*
 * Shows product details as one RecyclerView list: a main section and an extra section, each a
 * header row followed by one row per title/value pair, then a strategy row and a contract title
 * row. getSectionRowCount sizes each section. getItemViewType maps a position to a title (0),
 * content (1) or strategy (2) row, and onBindViewHolder turns the position back into an index into
 * that section's val list. setDetails replaces all data and redraws. The expanded flag is shared
 * state, flipped by the click listeners that binding installs.
 */
package com.jalvotro.android.finance.adapter;

import android.animation.ObjectAnimator;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.ContractListFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.TitleValBean;
import com.jalvotro.android.fund.vo.resp.BrokerDetailResp;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import android.support.annotation.NonNull;

public class ProductInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any of the three may be null; a null or empty section takes no rows.
     */
    private BrokerDetailResp.ProductDetailsBean mainDetails, extraDetails, contractDetails;
    private String strategyTitle;
    private Spanned strategyContent;
    /**
     * The height the strategy content animates to when opened and from when closed.
     */
    private int collapsedHeight;

    /**
     * Adapter-wide, flipped by click listeners, and kept across setDetails calls.
     */
    private boolean expanded = false;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Section sizes include their header row, so they also serve as offsets. With 3 main pairs
        // and 2 extra pairs, mainSize is 4 and extraSize is 3.
        final int mainSize = getSectionRowCount(mainDetails);
        final int extraSize = getSectionRowCount(extraDetails);
        switch (getItemViewType(position)) {
            case 0: {
                TitleHolder titleHolder = (TitleHolder) holder;
                String title = resolveTitle(position, mainSize, extraSize, titleHolder.itemView, titleHolder.ivDropDown);
                titleHolder.tvTitle.setText(title);
                break;
            }
            case 1: {
                ContentHolder contentHolder = (ContentHolder) holder;
                // Main content rows start after the main header at position 0, so position 1 reads
                // val index 0. Past the main section the extra header takes position mainSize, so
                // with mainSize 4, position 5 reads extra index 0.
                if (position < mainSize) {
                    TitleValBean titleValBean = mainDetails.getVal().get(position - 1);
                    contentHolder.tvDetailContent.setText(titleValBean.getVal());
                    contentHolder.tvDetailTitle.setText(titleValBean.getTitle());
                } else {
                    TitleValBean titleValBean = extraDetails.getVal().get(position - mainSize - 1);
                    contentHolder.tvDetailContent.setText(titleValBean.getVal());
                    String title = titleValBean.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        // Everything from the last '(' to the end is greyed; in "Fee (yearly)"
                        // that is "(yearly)". The break leaves the switch, so the plain setText
                        // below is skipped.
                        int index = title.lastIndexOf("(");
                        if (index != -1) {
                            SpannableString spannableString = new SpannableString(title);
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(contentHolder.itemView.getContext(), R.color.gray_ae)), index, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            contentHolder.tvDetailTitle.setText(spannableString);
                            break;
                        }
                    }
                    contentHolder.tvDetailTitle.setText(title);
                }
                break;
            }
            case 2: {
                StrategyHolder strategyHolder = (StrategyHolder) holder;
                strategyHolder.tvTitle.setText(strategyTitle);
                strategyHolder.tvContent.setText(strategyContent);
                // Visibility is set from the shared flag on each bind, because a recycled holder
                // keeps its last state.
                if (expanded)
                    strategyHolder.tvContent.setVisibility(View.VISIBLE);
                else
                    strategyHolder.tvContent.setVisibility(View.GONE);

                // A new listener replaces the old one on each bind and captures this holder.
                strategyHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        strategyHolder.ivDropDown.startAnimation(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in));
                        int startHeight, endHeight;
                        // Collapsing animates height from collapsedHeight to 0 and leaves
                        // visibility unchanged. Expanding makes the content visible first, then
                        // grows it from 0, so the growth can be seen.
                        if (expanded) {
                            startHeight = collapsedHeight;
                            endHeight = 0;
                            strategyHolder.ivDropDown.setImageResource(R.drawable.drop_down_down);
                        } else {
                            startHeight = 0;
                            endHeight = collapsedHeight;
                            strategyHolder.tvContent.setVisibility(View.VISIBLE);
                            strategyHolder.ivDropDown.setImageResource(R.drawable.drop_down_up);
                        }
                        expanded = !expanded;
                        // ObjectAnimator drives the TextView's setHeight through the "height"
                        // property for 300 ms.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(strategyHolder.tvContent, "height", startHeight, endHeight);
                        objectAnimator.setDuration(300);
                        objectAnimator.start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            }
        }
    }

    private String resolveTitle(int position, final int mainRowCount, final int extraRowCount, final View itemView
            , final ImageView ivDropDown) {
        String title;
        // Headers are matched by position: 0 is the main header when main has rows, and another
        // title row before the end of both sections is the extra header.
        if (position == 0 && mainRowCount > 0) {
            ivDropDown.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
            title = mainDetails.getTitle();
        } else if (extraRowCount > 0 && position < mainRowCount + extraRowCount) {
            ivDropDown.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
            title = extraDetails.getTitle();
        } else {
            ivDropDown.setVisibility(View.VISIBLE);
            ivDropDown.setImageResource(R.drawable.drop_down_down);
            if (position == mainRowCount + extraRowCount) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        expanded = !expanded;
                        ivDropDown.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), android.R.anim.fade_in));
                        if (expanded) {
                            ProductInfoAdapter.this.notifyItemInserted(mainRowCount + extraRowCount + 1);
                            ivDropDown.setImageResource(R.drawable.drop_down_up);
                        } else {
                            ProductInfoAdapter.this.notifyItemRemoved(mainRowCount + extraRowCount + 1);
                            ivDropDown.setImageResource(R.drawable.drop_down_down);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                title = strategyTitle;
            } else {
                // The remaining title row is the last row and opens the contract list. With no
                // contractDetails, the click only records tracking and the title is null.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (contractDetails != null) {
                            // Requires the item view's context to be an AppCompatActivity.
                            FragmentManager fm = ((AppCompatActivity) view.getContext()).getSupportFragmentManager();
                            ContractListFragment contractListFragment =
                                    (ContractListFragment) fm.findFragmentByTag("tag_contract");
                            // A fragment already under "tag_contract" is passed to dismiss() before a
                            // new one is added under the same tag.
                            if (contractListFragment != null) {
                                contractListFragment.dismiss();
                            }
                            // The val list is cast to ArrayList for newInstance, so
                            // contractDetails must hold an ArrayList. commitAllowingStateLoss lets
                            // the add go through even after the activity state is saved.
                            fm.beginTransaction().add(ContractListFragment.
                                    newInstance((ArrayList<TitleValBean>) contractDetails.getVal()), "tag_contract").commitAllowingStateLoss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                title = contractDetails != null ? contractDetails.getTitle() : null;
            }
        }
        return title;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // 0 gives a title row, 1 a content row, and any other type the strategy row.
        return viewType == 0 ?
                new TitleHolder(layoutInflater.inflate(R.layout.item_product_title, parent, false)) :
                viewType == 1 ?
                        new ContentHolder(layoutInflater.inflate(R.layout.item_product_content, parent, false)) :
                        new StrategyHolder(layoutInflater.inflate(R.layout.item_strategy_content, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        int mainRowCount = getSectionRowCount(mainDetails);
        // The header checks come first, then the two fixed rows at total and total + 1. When both
        // sections are empty, position 0 is the strategy row and 1 is the contract title.
        if (mainRowCount != 0 && position == 0) {
            return 0;
        }
        int extraRowCount = getSectionRowCount(extraDetails);
        if (extraRowCount != 0 && position == mainRowCount)
            return 0;

        int totalCount = mainRowCount + extraRowCount;
        if (position == totalCount + 1) {
            return 0;
        } else if (position == totalCount) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows follow both sections. With 3 main and 2 extra pairs this is 4 + 3 + 2 =
        // 9, with the strategy row at 7 and the contract row at 8.
        return getSectionRowCount(mainDetails) + getSectionRowCount(extraDetails) + 2;
    }

    /**
     * A section takes its pair count plus one header row, or 0 when it is null or has no pairs.
     */
    private int getSectionRowCount(BrokerDetailResp.ProductDetailsBean productDetail) {
        if (productDetail == null)
            return 0;
        List<TitleValBean> valData = productDetail.getVal();
        if (CollectionUtils.isEmpty(valData))
            return 0;
        return valData.size() + 1;
    }

    public void setDetails(BrokerDetailResp.ProductDetailsBean mainInfo, BrokerDetailResp.ProductDetailsBean extraInfo
            , String strategyTitle, Spanned strategyContent, BrokerDetailResp.ProductDetailsBean contractDetails
            , int collapsedHeight) {
        mainDetails = mainInfo;
        extraDetails = extraInfo;
        this.strategyTitle = strategyTitle;
        this.strategyContent = strategyContent;
        this.contractDetails = contractDetails;
        this.collapsedHeight = collapsedHeight;
        // expanded is not reset, so the strategy row keeps its last open or closed state.
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching ViewBinding class, which
     * assigns them directly, so they cannot be private.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_drop_down)
        ImageView ivDropDown;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_title)
        TextView tvDetailTitle;
        @BindView(R.id.tv_detail_content)
        TextView tvDetailContent;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class StrategyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_drop_down)
        ImageView ivDropDown;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public StrategyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
