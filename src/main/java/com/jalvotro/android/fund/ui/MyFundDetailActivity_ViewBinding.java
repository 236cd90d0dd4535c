/*
 * Binds the views of MyFundDetailActivity's layout into the activity's fields and routes clicks on
 * seven of them to the activity's handler methods. The constructor looks up each required view
 * under a source view, casts it where the field needs a type, and assigns it. Clickable views are
 * also kept in this object's fields so that unbind can detach their listeners later. unbind then
 * clears the activity's view fields and those listeners, and may be called only once per instance.
 */
package com.jalvotro.android.fund.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class MyFundDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared, so a second unbind call throws.
     */
    private MyFundDetailActivity target;
    /**
     * These views are kept only so unbind can detach their listeners. Their names do not always
     * match the handler they call, e.g. dividendsStylesView calls dividendsStyle.
     */
    private View tvFundNameView;
    private View ivDoubt1View;
    private View ivDoubt2View;
    private View dividendsStylesView;
    private View investView;
    private View redeemView;
    private View convertView;

    @UiThread
    public MyFundDetailActivity_ViewBinding(MyFundDetailActivity target) {
        // Searches the whole window via the decor view, so the activity's content view must
        // already be set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFundDetailActivity_ViewBinding(final MyFundDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted description names the field in the error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A view that is both a field and a click target is fetched once untyped, cast for the
        // field, and then kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_fund_name, "field 'tvFundName' and method 'name'");
        target.tvFundName = Utils.castView(view, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
        tvFundNameView = view;
        // The debouncing listener collapses rapid repeated taps, so a quick double tap normally
        // calls name(v) only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.name(v);
            }
        });
        target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'tvMarketValue'", TextView.class);
        target.tvDayProfits = Utils.findRequiredViewAsType(source, R.id.tv_day_profits, "field 'tvDayProfits'", TextView.class);
        target.tvOnTheWay = Utils.findRequiredViewAsType(source, R.id.tv_on_the_way, "field 'tvOnTheWay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_doubt1, "field 'ivDoubt1' and method 'doubt1'");
        target.ivDoubt1 = Utils.castView(view, R.id.iv_doubt1, "field 'ivDoubt1'", ImageView.class);
        ivDoubt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubt1(v);
            }
        });
        target.onTheWay = Utils.findRequiredViewAsType(source, R.id.on_the_way, "field 'onTheWay'", LinearLayout.class);
        target.tvNetWorth = Utils.findRequiredViewAsType(source, R.id.tv_net_worth, "field 'tvNetWorth'", TextView.class);
        target.tvInvestProfit = Utils.findRequiredViewAsType(source, R.id.tv_invest_profit, "field 'tvInvestProfit'", TextView.class);
        target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
        target.tvAvailableShare = Utils.findRequiredViewAsType(source, R.id.tv_available_share, "field 'tvAvailableShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_doubt2, "field 'ivDoubt2' and method 'doubt2'");
        target.ivDoubt2 = Utils.castView(view, R.id.iv_doubt2, "field 'ivDoubt2'", ImageView.class);
        ivDoubt2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubt2(v);
            }
        });
        target.tvFrozenShare = Utils.findRequiredViewAsType(source, R.id.tv_frozen_share, "field 'tvFrozenShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dividends_styles, "field 'tvDividendsStyles' and method 'dividendsStyle'");
        target.tvDividendsStyles = Utils.castView(view, R.id.tv_dividends_styles, "field 'tvDividendsStyles'", TextView.class);
        dividendsStylesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dividendsStyle(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
        target.tabLayoutNot = Utils.findRequiredViewAsType(source, R.id.tab_layout_not, "field 'tabLayoutNot'", CommonTabLayout.class);
        target.tvTitleTradeRecords = Utils.findRequiredViewAsType(source, R.id.tv_title_trade_records, "field 'tvTitleTradeRecords'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
        target.rvTradeRecord = Utils.findRequiredViewAsType(source, R.id.rv_trade_record, "field 'rvTradeRecord'", RecyclerView.class);
        // The layout id ns fills scrollContainer; the field and id names differ.
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.ns, "field 'scrollContainer'", NestedScrollView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.dateValue = Utils.findRequiredView(source, R.id.date_value, "field 'dateValue'");
        // invest, redeem and convert are click targets only, with no activity field; unbind clears
        // just the stored view and its listener.
        view = Utils.findRequiredView(source, R.id.tv_invest, "method 'invest'");
        investView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.invest(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_redeem, "method 'redeem'");
        redeemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.redeem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_convert, "method 'convert'");
        convertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.convert(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is taken and the field cleared before any other work, so the guard below
        // fires on every later call.
        MyFundDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity view field is set to null, so the activity must not read these fields
        // after unbind.
        target.title = null;
        target.toolbar = null;
        target.tvFundName = null;
        target.tvMarketValue = null;
        target.tvDayProfits = null;
        target.tvOnTheWay = null;
        target.ivDoubt1 = null;
        target.onTheWay = null;
        target.tvNetWorth = null;
        target.tvInvestProfit = null;
        target.tvPrincipal = null;
        target.tvAvailableShare = null;
        target.ivDoubt2 = null;
        target.tvFrozenShare = null;
        target.tvDividendsStyles = null;
        target.tabLayout = null;
        target.chart = null;
        target.tabLayoutNot = null;
        target.tvTitleTradeRecords = null;
        target.tvDate = null;
        target.tvNet = null;
        target.rvTradeRecord = null;
        target.scrollContainer = null;
        target.dateValue = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        tvFundNameView.setOnClickListener(null);
        tvFundNameView = null;
        ivDoubt1View.setOnClickListener(null);
        ivDoubt1View = null;
        ivDoubt2View.setOnClickListener(null);
        ivDoubt2View = null;
        dividendsStylesView.setOnClickListener(null);
        dividendsStylesView = null;
        investView.setOnClickListener(null);
        investView = null;
        redeemView.setOnClickListener(null);
        redeemView = null;
        convertView.setOnClickListener(null);
        convertView = null;
    }
}
