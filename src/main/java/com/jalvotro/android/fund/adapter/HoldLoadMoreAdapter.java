/*
 * Shows one of three fund lists (asset, profit or trade rows) in a RecyclerView, choosing which
 * one by a string tag that the update methods set. Each update method replaces or appends to its
 * own list, switches the tag and refreshes, so getItemViewType, getItemCount and onBindViewHolder
 * all read the same current tag. onBindViewHolder fills the matching holder from the item at the
 * position, formats numbers, alternates row backgrounds and marks one row with gray text, all
 * driven by the offset from setOffset. Product types 6 and 11 show a different set of values in
 * profit and trade rows.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.HoldProfitVO;
import com.jalvotro.android.fund.vo.HoldPropertyVO;
import com.jalvotro.android.fund.vo.MyTradeVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

/**
 * 我的基金列表的adapter
 */
public class HoldLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four colors are resolved from resources once here, so binding a row never looks them up
     * again.
     */
    private final Context context;
    private final LayoutInflater inflater;
    private final int grayColor;
    private final int whiteColor;
    private final int textGrayColor;
    private final int textBlackColor;
    // 当前列表tag
    private String currentTag;
    // 交易列表
    private List<MyTradeVO> trades;
    // 收益
    private List<HoldProfitVO> profits;
    // 资产
    private List<HoldPropertyVO> assets;
    // 基金类型
    private final int productType;
    // 隔行变色及首行判断所用的偏移
    private int offset;

    /**
     * The lists start empty and the update methods only ever assign non-empty lists, so none of
     * the three is ever null. The tag passed in decides which list is shown until an update method
     * changes it.
     */
    public HoldLoadMoreAdapter(Context context, int productType, String tag) {
        super();
        this.context = context;
        this.productType = productType;
        this.currentTag = tag;
        this.trades = new ArrayList<>();
        this.profits = new ArrayList<>();
        this.assets = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.grayColor = ContextCompat.getColor(context, R.color.gray_fa);
        this.whiteColor = ContextCompat.getColor(context, R.color.white);
        this.textGrayColor = ContextCompat.getColor(context, R.color.gray_9f);
        this.textBlackColor = ContextCompat.getColor(context, R.color.black_5d667a);
    }

    // 收益
    public class MyProfitHolder extends RecyclerView.ViewHolder {
        // 日期
        @BindView(R.id.tv_date)
        TextView tvDate;
        // 最新净值/万份收益
        @BindView(R.id.tv_current_net_worth)
        TextView tvCurrentNetWorth;
        // 当前持仓份数/市值占比
        @BindView(R.id.tv_current_share)
        TextView tvCurrentShare;
        // 昨日收益
        @BindView(R.id.tv_current_profit)
        TextView tvCurrentProfit;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are set before
         * onBindViewHolder uses them.
         */
        public MyProfitHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 交易holder
    public class MyTradeHolder extends RecyclerView.ViewHolder {
        // 加减仓操作name
        @BindView(R.id.tv_process_name)
        TextView tvProcessName;
        // 申请日期
        @BindView(R.id.tv_date)
        TextView tvDate;
        // 确认份额
        @BindView(R.id.tv_confirm_share)
        TextView tvConfirmShare;
        // 确认净值
        @BindView(R.id.tv_confirm_net_worth)
        TextView tvConfirmNetWorth;
        // 手续费
        @BindView(R.id.tv_commisssion)
        TextView tvCommisssion;
        // 中间布局
        @BindView(R.id.ll_center)
        LinearLayout llCenter;
        // 确认金额
        @BindView(R.id.tv_confirm_amount)
        TextView tvConfirmAmount;

        public MyTradeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 资产
    public class MyAssetsHolder extends RecyclerView.ViewHolder {
        // 日期
        @BindView(R.id.tv_date)
        TextView tvDate;
        // 昨日收益
        @BindView(R.id.tv_current_profit)
        TextView tvCurrentProfit;
        // 加仓
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        // 减仓
        @BindView(R.id.tv_sell)
        TextView tvSell;
        // 資產
        @BindView(R.id.tv_current_asset)
        TextView tvCurrentAsset;

        public MyAssetsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Types 0, 1 and 2 are exactly the values getItemViewType returns for the asset, profit and
     * trade tags, so each holder is paired with its layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // 我的资产view
                return new MyAssetsHolder(inflater.inflate(R.layout.item_my_fund_property, parent, false));
            case 1:
                // 我的收益view
                return new MyProfitHolder(inflater.inflate(R.layout.item_my_fund_profit, parent, false));
            case 2:
                // 我的单据view
                return new MyTradeHolder(inflater.inflate(R.layout.item_my_fund_trade, parent, false));
            default:
                break;
        }
        return null;
    }

    /**
     * Every row gets the same type, because the choice depends only on currentTag and not on
     * position. Any tag other than the profit and trade tags, including null, maps to asset type
     * 0.
     */
    @Override
    public int getItemViewType(int position) {
        if ("tag_profit".equals(currentTag)) {
            // 收益tag
            return 1;
        } else if ("tag_trade".equals(currentTag)) {
            // 交易tag
            return 2;
        } else {
            // 资产tag
            return 0;
        }
    }

    /**
     * Each branch returns early when its list is empty; otherwise it reads the item at position
     * from the list for the current type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // 我的资产
                if (CollectionUtils.isEmpty(assets)) {
                    return;
                }
                MyAssetsHolder assetsHoder = (MyAssetsHolder) holder;
                HoldPropertyVO holdPropertyVO = assets.get(position);
                assetsHoder.tvDate.setText(holdPropertyVO.getFiletime());// 日期
                // With offset 0, the first row shows the raw strings and every other row goes
                // through formatNumberOrDash. With any other offset, no row takes the raw path.
                if (this.offset == 0 && position == 0) {
                    assetsHoder.tvBuy.setText(holdPropertyVO.getRoll_in());// 加仓
                    assetsHoder.tvSell.setText(holdPropertyVO.getRoll_out());// 减仓
                    assetsHoder.tvCurrentAsset.setText(holdPropertyVO.getProperty());// 资产
                    assetsHoder.tvCurrentProfit.setText(holdPropertyVO.getYestDprofit());// 昨日收益
                } else {
                    assetsHoder.tvBuy.setText(CommonUtils.formatNumberOrDash(holdPropertyVO.getRoll_in()));// 加仓
                    assetsHoder.tvSell.setText(CommonUtils.formatNumberOrDash(holdPropertyVO.getRoll_out()));// 减仓
                    assetsHoder.tvCurrentAsset.setText(CommonUtils.formatNumberOrDash(holdPropertyVO.getProperty()));// 资产
                    assetsHoder.tvCurrentProfit.setText(CommonUtils.formatNumberOrDash(holdPropertyVO.getYestDprofit()));// 昨日收益
                }

                // 隔行变色
                if ((position % 2) == this.offset) {
                    // A row is gray when position % 2 equals offset. So offset 0 grays rows 0, 2,
                    // 4…, offset 1 grays rows 1, 3, 5…, and any other offset leaves every row
                    // white.
                    assetsHoder.itemView.setBackgroundColor(grayColor);
                } else {
                    assetsHoder.itemView.setBackgroundColor(whiteColor);
                }
                // The target is -offset. With offset 0, only position 0 gets the gray text. With
                // offset 1 the target is -1, which no position equals, so every row gets the dark
                // text.
                int assetTextColor = pickTextColor(position, -this.offset);
                assetsHoder.tvBuy.setTextColor(assetTextColor);
                assetsHoder.tvCurrentProfit.setTextColor(assetTextColor);
                assetsHoder.tvCurrentAsset.setTextColor(assetTextColor);
                assetsHoder.tvSell.setTextColor(assetTextColor);
                break;
            case 1:
                // 我的收益
                if (CollectionUtils.isEmpty(profits)) {
                    return;
                }
                MyProfitHolder profitHolder = (MyProfitHolder) holder;
                HoldProfitVO holdProfitVO = profits.get(position);
                profitHolder.tvDate.setText(holdProfitVO.getFiletime());// 日期

                // For types 6 and 11, the share column shows the accumulated net value. The first
                // row with offset 0 shows it as is; other rows wrap it in the percentage_occupy
                // format string.
                if (6 == this.productType || 11 == this.productType) {
                    profitHolder.tvCurrentNetWorth.setText(holdProfitVO.getUnit_net());
                    if (this.offset == 0 && position == 0) {
                        profitHolder.tvCurrentShare.setText(holdProfitVO.getAccum_net());
                    } else {
                        profitHolder.tvCurrentShare.setText(String.format(context.getString(R.string.percentage_occupy), holdProfitVO.getAccum_net()));//占比
                    }
                } else {
                    // 最新净值
                    profitHolder.tvCurrentNetWorth.setText(holdProfitVO.getNav());// 最新净值
                    // All other types show the nav value and the formatted current share count
                    // instead.
                    profitHolder.tvCurrentShare.setText(CommonUtils
                            .formatNumberOrDash(holdProfitVO.getCurrentshare()));// 当前持仓份数
                }
                // Yesterday's profit is shown unformatted on every row, unlike in the asset
                // branch.
                profitHolder.tvCurrentProfit.setText(holdProfitVO.getYestDprofit());// 昨日收益
                // 隔行变色
                if ((position % 2) == this.offset) {
                    profitHolder.itemView.setBackgroundColor(grayColor);
                } else {
                    profitHolder.itemView.setBackgroundColor(whiteColor);
                }
                int profitTextColor = pickTextColor(position, -this.offset);
                profitHolder.tvCurrentNetWorth.setTextColor(profitTextColor);
                profitHolder.tvCurrentProfit.setTextColor(profitTextColor);
                profitHolder.tvCurrentShare.setTextColor(profitTextColor);
                break;
            case 2:
                // 我的单据
                if (CollectionUtils.isEmpty(trades)) {
                    return;
                }
                MyTradeHolder tradeHolder = (MyTradeHolder) holder;
                MyTradeVO tradeVO = trades.get(position);
                if (tradeVO != null) {
                    tradeHolder.tvProcessName.setText(tradeVO.getApplystname());// 加减仓操作name
                    tradeHolder.tvDate.setText(tradeVO.getTransactiondate());// 申请日期
                    tradeHolder.tvConfirmAmount.setText(CommonUtils.formatNumberOrDash(tradeVO.getConfirmedamount()));// 确认金额
                    // For types 6 and 11 the center layout is hidden with INVISIBLE, so it still
                    // takes its space, and the share, net value and commission texts are not set.
                    if (6 == this.productType || 11 == this.productType) {
                        tradeHolder.llCenter.setVisibility(View.INVISIBLE);
                    } else {
                        tradeHolder.tvConfirmShare.setText(CommonUtils.formatNumberOrDash(tradeVO.getConfirmedvol()));// 确认份额
                        tradeHolder.tvCommisssion.setText(CommonUtils.formatNumberOrDash(tradeVO.getCharge()));// 手续费
                        tradeHolder.tvConfirmNetWorth.setText(tradeVO.getNav());// 确认净值
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the gray text color only when the two ints are equal; onBindViewHolder passes the
     * position and -offset.
     */
    private int pickTextColor(int current, int target) {
        if (current == target) {
            return textGrayColor;
        }
        return textBlackColor;
    }

    /**
     * Counts from the list that matches the tag. An unknown tag gives 0 rows, even though
     * getItemViewType would treat such a tag as the asset type.
     */
    @Override
    public int getItemCount() {
        if ("tag_asset".equals(currentTag)) {
            return this.assets.size();
        } else if ("tag_profit".equals(currentTag)) {
            return this.profits.size();
        } else if ("tag_trade".equals(currentTag)) {
            return this.trades.size();
        } else {
            return 0;
        }
    }

    /**
     * When bol is true, a non-empty list replaces the held one; when false, it is appended. A null
     * or empty list keeps the current items, but the tag still switches to the profit list and the
     * view refreshes.
     */
    public void updateProfitList(List<HoldProfitVO> prof, boolean bol) {
        if (!CollectionUtils.isEmpty(prof)) {
            if (bol) {
                this.profits = prof;
            } else {
                this.profits.addAll(prof);
            }
        }
        this.currentTag = "tag_profit";
        // A full refresh is needed because switching the tag can change the type and count of
        // every row.
        notifyDataSetChanged();
    }

    /**
     * Same replace-or-append rule as updateProfitList, applied to trades, always switching to the
     * trade list.
     */
    public void updateTradeList(List<MyTradeVO> tra, boolean bol) {
        if (!CollectionUtils.isEmpty(tra)) {
            if (bol) {
                this.trades = tra;
            } else {
                this.trades.addAll(tra);
            }
        }
        this.currentTag = "tag_trade";
        notifyDataSetChanged();
    }

    /**
     * Same rule applied to assets, switching to the asset list.
     */
    public void updateAssetList(List<HoldPropertyVO> ass, boolean bol) {
        if (!CollectionUtils.isEmpty(ass)) {
            if (bol) {
                this.assets = ass;
            } else {
                this.assets.addAll(ass);
            }
        }
        this.currentTag = "tag_asset";
        notifyDataSetChanged();
    }

    /**
     * Only stores the value and does not notify. It takes effect at the next bind, so existing
     * rows keep their old striping until something refreshes them.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }
}
