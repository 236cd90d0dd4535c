/*
 * Shows one fund's asset, profit or trade history as a scrolling list with a matching header row,
 * chosen by the "tag" extra. initViews reads the intent, sets up the list and a lockable scroll
 * listener, and starts the first load through the presenter. It then adds a header inflated for
 * the chosen tag. Each presenter callback unlocks the scroll listener and appends rows to the
 * adapter. onLoadMore locks it again and repeats the same request. The shared type, tag and code
 * fields tie the first load to every later one.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.HoldLoadMoreAdapter;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.vo.resp.HoldProfitResp;
import com.jalvotro.android.fund.vo.resp.HoldPropertyResp;
import com.jalvotro.android.fund.vo.resp.MyTradResp;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.HoldProfitContract;
import unnamed.HoldingPresenterImpl;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

/**
 * Acts as both the presenter's view callbacks and the scroll listener's load-more callback.
 */
public class HoldLoadMoreActivity extends BaseBkCompatActivity implements HoldProfitContract.HoldProfitView,LoadMoreScrollListener.OnLoadMoreListener {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private LoadMoreScrollListener loadMoreListener;

    private HoldLoadMoreAdapter adapter;

    /**
     * Filled once from the intent in initViews and reused unchanged by every later load; type
     * defaults to 0 and the strings may be null.
     */
    private int type;
    private String code;
    private String tag;

    @Override
    protected ViewContract createView() {
        return getPresenterView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createDefaultModel();
    }

    /**
     * Overridable so a subclass can supply its own HoldingPresenterImpl; the casts below require
     * that type.
     */
    protected HoldingPresenterImpl createDefaultModel() {
        return new HoldingPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hold_load_more;
    }

    /**
     * Returns this activity as the view; a subclass can override it to supply another view.
     */
    protected HoldProfitContract.HoldProfitView getPresenterView() {
        return this;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);

        type = getIntent().getIntExtra("type", 0);
        tag =getIntent().getStringExtra("tag");
        code = getIntent().getStringExtra("code");

        rvMore.setLayoutManager(new LinearLayoutManager(this));
        // Only the trade list gets the default row divider.
        if ("tag_trade".equals(tag)) {
            // 设置间隔线
            rvMore.addItemDecoration(CommonUtils.createDefaultDivider(this));
        }
        adapter = new HoldLoadMoreAdapter(this, type, tag);
        rvMore.setAdapter(adapter);

        // 设置上拉加载更多
        loadMoreListener = new LoadMoreScrollListener();
        // Locked before the first load starts and unlocked by whichever result or error callback
        // arrives.
        loadMoreListener.setLocked(true);
        loadMoreListener.setOnLoadMoreListener(this);
        rvMore.addOnScrollListener(loadMoreListener);

        // Passes 20 to the presenter before the first load. A ViewNotAttachedException is only
        // printed, and the load still goes ahead.
        try {
            ((HoldingPresenterImpl) getPresenter()).selectTradeType(20);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        // Issues the first request with the intent values. A tag matching none of the three names
        // starts no request, but the trade header is still shown.
        loadData(tag, code, type);

        LayoutInflater inflater = LayoutInflater.from(this);
        if ("tag_asset".equals(tag)) {
            title.setText(R.string.my_asset);
            // 设置表头
            View view = inflater.inflate(R.layout.item_my_fund_property, llContainer, false);
            TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
            TextView tvCurrentProfit = (TextView) view.findViewById(R.id.tv_current_profit);
            TextView tvBuy = (TextView) view.findViewById(R.id.tv_buy);
            TextView tvSell = (TextView) view.findViewById(R.id.tv_sell);
            TextView tvCurrentAsset = (TextView) view.findViewById(R.id.tv_current_asset);

            view.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_fa));

            tvDate.setText(R.string.date);
            tvDate.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));
            tvCurrentProfit.setText(R.string.yestd_profit);
            tvCurrentProfit.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));
            tvBuy.setText(R.string.roll_in);
            tvBuy.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));
            tvSell.setText(R.string.roll_out);
            tvSell.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));
            tvCurrentAsset.setText(R.string.current_asset);
            tvCurrentAsset.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));

            llContainer.addView(view);
        } else if ("tag_profit".equals(tag)) {

            // Types 6 and 11 relabel two header columns. For example, type 6 shows the
            // ten-thousand-profit and seven-day-yield titles, while type 1 shows net worth and
            // share.
            boolean isMoneyMatrix = (6 == type || 11 == type);

            title.setText(R.string.my_profit);

            View view = inflater.inflate(R.layout.item_my_fund_profit, llContainer, false);
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_fa));
            TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
            TextView tvCurrentNetWorth = (TextView) view.findViewById(R.id.tv_current_net_worth);
            TextView tvCurrentShare = (TextView) view.findViewById(R.id.tv_current_share);
            TextView tvCurrentProfit = (TextView) view.findViewById(R.id.tv_current_profit);

            // The background set a few lines above is set again here with the same color.
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_fa));

            tvDate.setText(R.string.date);
            tvDate.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));
            tvCurrentNetWorth.setText(isMoneyMatrix ? R.string.current_ten_thousand_profit : R.string.current_net_worth);
            tvCurrentNetWorth.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));
            tvCurrentShare.setText(isMoneyMatrix ? R.string.current_seven_day_yield : R.string.current_share);
            tvCurrentShare.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));
            tvCurrentProfit.setText(R.string.current_profit);
            tvCurrentProfit.setTextColor(ContextCompat.getColor(this, R.color.gray_9f));

            llContainer.addView(view);
        } else {
            // Every tag other than asset and profit, including null, gets the trade title and
            // header.
            title.setText(R.string.my_trade);
            // The trade rows' header, built the same way as the asset and profit headers.
            View view = inflater.inflate(R.layout.item_my_fund_trade, llContainer, false);
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_fa));
            ((TextView) view.findViewById(R.id.tv_process_name)).setText(R.string.trade_type);
            ((TextView) view.findViewById(R.id.tv_date)).setText(R.string.date);
            ((TextView) view.findViewById(R.id.tv_confirm_share)).setText(R.string.confirm_share);
            ((TextView) view.findViewById(R.id.tv_confirm_net_worth)).setText(R.string.confirm_net_worth);
            ((TextView) view.findViewById(R.id.tv_commisssion)).setText(R.string.commission);
            ((TextView) view.findViewById(R.id.tv_confirm_amount)).setText(R.string.confirm_amount);
            // INVISIBLE keeps the column's space so the remaining headers stay aligned. Types 6
            // and 11 hide it, and any other type shows it.
            view.findViewById(R.id.ll_center).setVisibility(6 == type || 11 == type ? View.INVISIBLE : View.VISIBLE);
            llContainer.addView(view);
        }

        // Called after one header view has been added to llContainer, with the value 1.
        adapter.setOffset(1);
    }

    /**
     * Maps each tag to one presenter call. An unknown or null tag does nothing, and an unattached
     * view is only logged.
     */
    private void loadData(String tag, String code, int type) {
        try {
            if ("tag_trade".equals(tag)) {
                ((HoldingPresenterImpl) getPresenter()).loadHoldProperty(code);
            } else if ("tag_profit".equals(tag)) {
                ((HoldingPresenterImpl) getPresenter()).loadTradeRecords(code, type);
            } else if ("tag_asset".equals(tag)) {
                ((HoldingPresenterImpl) getPresenter()).showDetail(code);
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(String msg) {
        // A null or empty message falls back to the generic data-error text, so the user always
        // sees a toast.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show(HoldLoadMoreActivity.this, getString(R.string.get_data_error));
        } else {
            ToastUtil.show(HoldLoadMoreActivity.this, msg);
        }
    }

    @Override
    public void showToast(int msg) {
        // Resolves the string resource and reuses onMessage's empty-text fallback.
        onMessage(getString(msg));
    }

    @Override
    public void showHoldProfit(HoldProfitResp status) {
        // Unlocking here lets scrolling to the end request the next load.
        if (null != loadMoreListener) {
            loadMoreListener.setLocked(false);
        }

        if (null != adapter) {
            // Reads the profit list from the response without a null check on the response itself.
            adapter.updateProfitList(status.getSingleFundProfitList(), false);
        }

        // llContainer is made visible only once the adapter holds at least one row; it is never
        // hidden again here.
        if (null != adapter && adapter.getItemCount() > 0) {
            llContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTradeRecords(MyTradResp myTradResp) {
        if (null != loadMoreListener) {
            loadMoreListener.setLocked(false);
        }

        // Unlike the profit and asset callbacks, this one leaves llContainer's visibility
        // unchanged.
        if (null != adapter) {
            adapter.updateTradeList(myTradResp.getSingleFundTransactionHis(), false);
        }
    }

    @Override
    public void showError(String error) {
        // Unlocks after showing the error, so a later scroll can retry the same request.
        onMessage(error);
        if (null != loadMoreListener) {
            loadMoreListener.setLocked(false);
        }
    }

    @Override
    public void showHoldProperty(HoldPropertyResp holdPropertyResp) {
        if (null != loadMoreListener) {
            loadMoreListener.setLocked(false);
        }

        if (null != adapter) {
            adapter.updateAssetList(holdPropertyResp.getMyPropertyList(), false);
        }

        if (null != adapter && adapter.getItemCount() > 0) {
            llContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        // Sends the same tag, code and type as the first load, then locks until the next callback
        // unlocks the listener.
        loadData(tag, code, type);
        if (null != loadMoreListener) {
            loadMoreListener.setLocked(true);
        }

    }
}
