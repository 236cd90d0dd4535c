/*
 * Shows a user's public-fund holdings as a RecyclerView list with three row kinds chosen from each
 * FundBean: shortcut rows (fund types dt, qb, qt, og and bl), fund rows (empty list_flag) and
 * wallet rows (any other). getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder recomputes the kind to fill in text, colored spans and
 * click handlers. getChangeColor maps signed numbers to red, green or orange and is shared by all
 * three kinds. Fund and wallet rows forward whole-row taps to an EventDispatcher, while shortcut
 * rows open screens themselves.
 */
package com.jalvotro.android.wealth.adapter;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.GainOrLossTipActivity;
import com.jalvotro.android.account.ui.InvestAnalysisActivity;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.MyAutoInvestActivityV43;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppUtils;
import unnamed.LogHelper;

public class PublicFundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The adapter keeps the caller's list by reference; getItemCount, getItemViewType and every
     * bind read it by position, and setFunds replaces it outright.
     */
    private List<PublicFundResp.FundBean> funds;
    private final String newNavPlaceholder;
    private final String onTheWayPlaceholder;
    /**
     * These colors are resolved once in the constructor, so getChangeColor does no resource
     * lookups during a bind.
     */
    private final int redColor;
    private final int greenColor;
    private final int orangeColor;
    private final LayoutInflater inflater;

    private EventDispatcher itemClickListener;
    private int clickTag;

    private String loadingText;
    private String emptyText;

    private int pageIndex;
    private AdInfoVO topAdInfo;
    // 定投广告
    private AdInfoVO investAdInfo;

    /**
     * Call this before the adapter creates any rows. The holder constructors check
     * itemClickListener only once, so holders built before this call never forward taps.
     */
    public void setItemClickListener(EventDispatcher itemClickListener, int clickTag) {
        this.itemClickListener = itemClickListener;
        this.clickTag = clickTag;
    }

    /**
     * Looks up the placeholder strings, the three change colors and the inflater from context up
     * front. The funds list is stored as given, not copied.
     */
    public PublicFundAdapter(Context context, List<PublicFundResp.FundBean> funds) {
        this.context = context;
        this.funds = funds;
        newNavPlaceholder = context.getString(R.string.new_nv_occu);
        onTheWayPlaceholder = context.getString(R.string.on_the_way_occu);
        redColor = ContextCompat.getColor(context, R.color.red);
        greenColor = ContextCompat.getColor(context, R.color.green);
        orangeColor = ContextCompat.getColor(this.context, R.color.orange_f5a623);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of the codes 0, 1 or 2 from getItemViewType, which returns no other
        // value, so the null return below is not reached.
        switch (viewType) {
            case 0:
                // dingtou, on the way,  bailu
                return new DtHolder(inflater.inflate(R.layout.item_dt, parent, false));
            case 1:
                // fund
                return new FundHolder(inflater.inflate(R.layout.item_my_public_fund, parent, false));
            case 2:
                // 钱包
                return new WalletHolder(inflater.inflate(R.layout.item_wallet, parent, false));

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows are classified by fund_type first and then by list_flag. For example, type qb gives
        // 0 even when list_flag is set, while type xx gives 1 with an empty list_flag and 2 with
        // list_flag set.
        PublicFundResp.FundBean fundBean = funds.get(position);
        if (fundBean != null) {
            String fund_type = fundBean.getFund_type();
            if ("dt".equals(fund_type) || "qb".equals(fund_type) || "qt".equals(fund_type) || "og".equals(fund_type) || "bl".equals(fund_type)) {
                //定投购买入口和钱包快捷通道和汇通在途<bailu>
                return 0;
            } else if (TextUtils.isEmpty(fundBean.getList_flag())) {
                // 基金下面列表
                return 1;
            } else if (!TextUtils.isEmpty(fundBean.getList_flag())) {
                // 钱包
                return 2;
            }
        }
        // A null bean falls back to the shortcut kind 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The kind is recomputed from the bean, so it matches the one used when this holder was
        // created only while the bean at this position is unchanged.
        switch (getItemViewType(position)) {
            case 0: {
                //定投购买入口和钱包快捷通道和汇通在途<bailu>
                final DtHolder dtHolder = (DtHolder) holder;
                final PublicFundResp.FundBean fundBean = funds.get(position);
                dtHolder.tvDt.setText(fundBean.getFundname());
                final String fund_type = fundBean.getFund_type();
                String info = fundBean.getInfo();

                // Only the rows that react to taps (dt, og and bl) show the arrow. INVISIBLE keeps
                // the arrow's layout space for qb and qt rows.
                if ("dt".equals(fund_type) || "og".equals(fund_type) || "bl".equals(fund_type)) {
                    dtHolder.ivNdext.setVisibility(View.VISIBLE);
                } else {
                    dtHolder.ivNdext.setVisibility(View.INVISIBLE);
                }
                LogHelper.logMessage(info + fund_type);
                String yestdPct = fundBean.getYestdPct();
                // Without a yesterday percentage the info text is shown plain; otherwise only its
                // tail is colored by sign.
                if (TextUtils.isEmpty(yestdPct)) {
                    dtHolder.tvValue.setText(info);
                } else {
                    SpannableString spanString = new SpannableString(info);
                    int color = getChangeColor(yestdPct);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    // The span covers the last yestdPct.length() + 1 characters. With a
                    // 20-character info and yestdPct "-1.25" (5 characters), it runs from 14 to
                    // 20. So info must end with the percentage plus one character and be at least
                    // that long, or setSpan throws.
                    spanString.setSpan(span, spanString.length() - 1 - yestdPct.length(), spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    dtHolder.tvValue.setText(spanString);
                }

                // A recycled holder may still carry a listener from an earlier row, so qt and qb
                // rows explicitly drop it and disable the view.
                if ("qt".equals(fund_type) || "qb".equals(fund_type)) {
                    dtHolder.itemView.setOnClickListener(null);
                    dtHolder.itemView.setEnabled(false);
                } else {

                    dtHolder.itemView.setEnabled(true);
                    // The listener captures fund_type, fundBean and dtHolder from this bind; each
                    // rebind replaces it.
                    dtHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            if ("dt".equals(fund_type)) {
                                //定投入口
                                if (CommonUtils.isLogin()) {
                                    Context context = PublicFundAdapter.this.context;
                                    CommonUtils.trackViewClickSafe(context, dtHolder.itemView, "我的基金_公募基金_定投");
                                    Intent intent = new Intent(context, MyAutoInvestActivityV43.class);
                                    intent.putExtra("adinfo", investAdInfo);
                                    ActivityLauncher.startActivityForResultCode(context, intent, 129);
                                } else {
                                    ActivityLauncher.startLogin(PublicFundAdapter.this.context);
                                }
                            } else if ("og".equals(fund_type)) {
                                CommonUtils.trackViewClickSafe(PublicFundAdapter.this.context, dtHolder.itemView, "我的基金_公募基金_在途交易");
                                ActivityLauncher.startTradingDeal(PublicFundAdapter.this.context, false);
                            } else if ("bl".equals(fund_type)) {
                                // The early return skips the shared tracking call at the end, so
                                // that call is repeated here before returning.
                                if (!CommonUtils.isLogin()) {
                                    ActivityLauncher.startLogin(PublicFundAdapter.this.context);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                CommonUtils.trackViewClickSafe(PublicFundAdapter.this.context, v, "我的基金_公募基金_伯乐智投");
                                String buyincost = fundBean.getBuyincost();
                                Context context = PublicFundAdapter.this.context;
                                // With an empty buyincost, nothing opens after the click is
                                // tracked.
                                if (!TextUtils.isEmpty(buyincost)) {
                                    String url;
                                    // Appends the client version and device as query parameters,
                                    // choosing the separator by whether a query already exists.
                                    // For example, path/page becomes path/page?clientVer=..., and
                                    // path/page?a=1 becomes path/page?a=1&clientVer=....
                                    if (buyincost.contains("?")) {
                                        url = buyincost + "&clientVer=" + AppUtils.getVersionName(context) + "&device=android";
                                    } else {
                                        url = buyincost + "?clientVer=" + AppUtils.getVersionName(context) + "&device=android";
                                    }

                                    Intent intent = new Intent(context, BrowerActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("refresh_title", true);
                                    intent.putExtra("isNeesToken", true);
                                    context.startActivity(intent);
                                }
                            }
                            // Runs for dt, og and bl taps alike; a bl tap without login has
                            // already reported above.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

                break;
            }
            case 1:
                final FundHolder fundHolder = (FundHolder) holder;
                final PublicFundResp.FundBean fund = funds.get(position);
                fundHolder.myfundName.setText(fund.getFundname());
                fundHolder.myfundCode.setText(fund.getFundcode());

                // 投资分析图标点击
                if ("1".equals(fund.getIsShow())) {
                    fundHolder.ivGlTip.setVisibility(View.VISIBLE);
                    fundHolder.ivGlTip.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            CommonUtils.trackViewClickSafe(PublicFundAdapter.this.context, v, "我的基金_公募基金_投资分析！");
                            Intent intent = new Intent(PublicFundAdapter.this.context, InvestAnalysisActivity.class);
                            PublicFundAdapter.this.context.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    fundHolder.ivGlTip.setVisibility(View.GONE);
                    fundHolder.ivGlTip.setOnClickListener(null);
                }

                // 盈亏提醒
                String gl_tipEvent;
                // isOpen "0" selects the on-style label with orange text. Any other value,
                // including null, selects the off style. The event name chosen here is tracked
                // when the label is tapped.
                if ("0".equals(fund.getIsOpen())) {
                    gl_tipEvent = "我的基金_公募基金_盈亏提醒开";
                    fundHolder.tvGlTip.setText(context.getString(R.string.gl_tip_open));
                    fundHolder.tvGlTip.setBackgroundResource(R.drawable.shape_gl_on);
                    fundHolder.tvGlTip.setTextColor(ContextCompat.getColor(context, R.color.orange_f5a623));
                } else {
                    gl_tipEvent = "我的基金_公募基金_盈亏提醒关";
                    fundHolder.tvGlTip.setText(context.getString(R.string.gl_tip_close));
                    fundHolder.tvGlTip.setBackgroundResource(R.drawable.shape_gl_off);
                    fundHolder.tvGlTip.setTextColor(ContextCompat.getColor(context, R.color.gray_ae));
                }

                fundHolder.tvAsset.setText(fund.getAmount());
                fundHolder.tvHoldGl.setText(fund.getHoldProfit());
                // The color is red, green or orange by the sign of the raw holdProfit string; text
                // that does not parse as a number turns orange.
                fundHolder.tvHoldGl.setTextColor(getChangeColor(fund.getHoldProfit()));

                // 净值
                String nav = fund.getNav();
                // navLength marks where the colored part starts. A null or empty nav leaves it at
                // 0, so the whole string is colored.
                int navLength = 0;
                if (!TextUtils.isEmpty(nav)) {
                    navLength = nav.length();
                }
                String yestdPct = fund.getYestdPct();
                String navContent;
                // A missing or non-negative percentage uses the plus_occupy pattern and a negative
                // one uses connect_pct_occupy. Both patterns take nav first and yestdPct second.
                if (TextUtils.isEmpty(yestdPct) || !yestdPct.contains("-")) {
                    navContent = String.format(context.getString(R.string.plus_occupy), nav, yestdPct);
                } else {
                    navContent = String.format(context.getString(R.string.connect_pct_occupy), nav, yestdPct);
                }

                int pctColor = getChangeColor(yestdPct);
                SpannableString spanString = new SpannableString(navContent);
                ForegroundColorSpan span = new ForegroundColorSpan(pctColor);
                // Everything after the nav text is colored by the sign of yestdPct; for example,
                // nav "1.2345" gets coloring from index 6 to the end.
                spanString.setSpan(span, navLength, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                fundHolder.tvNav.setText(spanString);

                fundHolder.tvNavTitle.setText(String.format(context.getString(R.string.neweast_value_occupy), fund.getFiletime()));
                final String gl_tipEventName = gl_tipEvent;
                // The listener is set on every bind, so a recycled holder always opens the tip
                // screen for the fund it now shows, passing that fund's fundcode.
                fundHolder.tvGlTip.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        CommonUtils.trackViewClickSafe(PublicFundAdapter.this.context, v, gl_tipEventName);
                        Intent intent = new Intent(PublicFundAdapter.this.context, GainOrLossTipActivity.class);
                        intent.putExtra("fundcode", fund.getFundcode());
                        PublicFundAdapter.this.context.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                break;
            case 2:
                final WalletHolder walletHolder = (WalletHolder) holder;
                final PublicFundResp.FundBean wallet = funds.get(position);
                // The amount string is converted to a number and reformatted rather than shown as
                // received.
                walletHolder.tvAsset.setText(CommonUtils.formatAmount(CommonUtils.toBigDecimalSafe(wallet.getAmount()).doubleValue()));
                walletHolder.tvFundName.setText(String.format(context.getString(R.string.kg_occupy), wallet.getFundname(), wallet.getFundcode()));
                String holdProfit = CommonUtils.formatNumberOrDash(wallet.getHoldProfit());
                walletHolder.tvHoldGl.setText(holdProfit);
                // The color is taken from the formatted text, so any formatted value that does not
                // parse as a double is shown in orange.
                walletHolder.tvHoldGl.setTextColor(getChangeColor(holdProfit));
                walletHolder.tvProfit.setText(CommonUtils.formatNumberOrDash(wallet.getUnit_net()));
                walletHolder.tvProfitTitle.setText(String.format(context.getString(R.string.wfsy_time_occupy), CommonUtils.formatDate(wallet.getUnit_net_date())));
                String supportReedem = wallet.getSupportReedem();
                // Visibility is set in both branches, so a recycled holder does not keep the
                // redeem label of an earlier wallet row.
                if (TextUtils.isEmpty(supportReedem)) {
                    walletHolder.tvGlTip.setVisibility(View.GONE);
                } else {
                    walletHolder.tvGlTip.setVisibility(View.VISIBLE);
                    walletHolder.tvGlTip.setText(supportReedem);
                }
                break;
        }
    }

    /**
     * Maps a number string to a color by sign: "-0.5" gives green, "2" gives red and "0" gives
     * orange. Null and unparseable text such as "1.2%" also give orange, and the parse failure is
     * printed as a stack trace.
     */
    private int getChangeColor(String content) {
        if (content == null) {
            return orangeColor;
        }
        int color;
        try {
            double num = Double.parseDouble(content);
            if (num < 0) {
                color = greenColor;
            } else if (num > 0) {
                color = redColor;
            } else {
                color = orangeColor;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            color = orangeColor;
        }
        return color;
    }

    @Override
    public int getItemCount() {
        // funds must be non-null from construction on, since the count reads it directly.
        return funds.size();
    }

    public void setFunds(List<PublicFundResp.FundBean> funds) {
        // Replaces the list reference and redraws all rows. The caller's list is used as is, so
        // later edits to it need another notify call.
        this.funds = funds;
        notifyDataSetChanged();
    }

    class WalletHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fund_name)
        TextView tvFundName;
        @BindView(R.id.tv_gl_tip)
        TextView tvGlTip;
        @BindView(R.id.tv_asset)
        TextView tvAsset;
        @BindView(R.id.tv_profit_title)
        TextView tvProfitTitle;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_hold_gl)
        TextView tvHoldGl;

        public WalletHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This check runs once per holder. Whole-row taps report getAdapterPosition to the
            // dispatcher, and that position can be NO_POSITION while the row is being removed.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        itemClickListener.dispatchEvent(getAdapterPosition(), v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public class FundHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myfund_name)
        TextView myfundName;
        @BindView(R.id.myfund_code)
        TextView myfundCode;
        @BindView(R.id.iv_gl_tip)
        ImageView ivGlTip;
        @BindView(R.id.tv_nav_title)
        TextView tvNavTitle;
        @BindView(R.id.tv_gl_tip)
        TextView tvGlTip;
        @BindView(R.id.tv_asset)
        TextView tvAsset;
        @BindView(R.id.tv_nav)
        TextView tvNav;
        @BindView(R.id.tv_hold_gl)
        TextView tvHoldGl;

        public FundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Uses the same row-tap forwarding as WalletHolder, also decided when the holder is
            // constructed.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        itemClickListener.dispatchEvent(getAdapterPosition(), v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    class DtHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dt)
        TextView tvDt;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_next)
        ImageView ivNdext;

        /**
         * There is no row listener here; taps on shortcut rows are wired on each bind in
         * onBindViewHolder.
         */
        public DtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the bean at position from the current list, throwing for indices outside it as
     * List.get does.
     */
    public PublicFundResp.FundBean getItem(int position) {
        return funds.get(position);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTopAdInfo(AdInfoVO topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    /**
     * Stored for the dt row and read when that row is tapped, not when it is bound.
     */
    public void setInvestAdInfo(AdInfoVO investAdInfo) {
        this.investAdInfo = investAdInfo;
    }
}
