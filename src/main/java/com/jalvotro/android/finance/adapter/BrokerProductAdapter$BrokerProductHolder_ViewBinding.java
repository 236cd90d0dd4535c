/*
 * Wires a BrokerProductHolder to its item views. The constructor looks up every view the holder
 * uses in source by id and stores it in the holder's fields. unbind later nulls those fields and
 * detaches the holder, and it may be called only once per binding.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class BrokerProductAdapter$BrokerProductHolder_ViewBinding implements Unbinder {
    private BrokerProductAdapter.BrokerProductHolder target;

    @UiThread
    public BrokerProductAdapter$BrokerProductHolder_ViewBinding(BrokerProductAdapter.BrokerProductHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view has the wrong type,
        // and the quoted field name is what that error message reports.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProfitLabel = Utils.findRequiredViewAsType(source, R.id.tv_profit_label, "field 'tvProfitLabel'", TextView.class);
        target.tvPrincipalLabel = Utils.findRequiredViewAsType(source, R.id.tv_principal_label, "field 'tvPrincipalLabel'", TextView.class);
        target.tvProfitRateLabel = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate_label, "field 'tvProfitRateLabel'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
        target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvRedeem = Utils.findRequiredViewAsType(source, R.id.tv_redeem, "field 'tvRedeem'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.ivWh = Utils.findRequiredViewAsType(source, R.id.iv_wh, "field 'ivWh'", ImageView.class);
        // The divider is stored as a plain View, so no type check is applied to it.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BrokerProductAdapter.BrokerProductHolder target = this.target;
        // Because target is cleared before the fields, a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to its views, so they are not kept
        // alive through the holder.
        target.tvProductName = null;
        target.tvProfitLabel = null;
        target.tvPrincipalLabel = null;
        target.tvProfitRateLabel = null;
        target.tvProfit = null;
        target.tvPrincipal = null;
        target.tvProfitRate = null;
        target.tvDate = null;
        target.tvDuration = null;
        target.tvRedeem = null;
        target.tvBuy = null;
        target.ivWh = null;
        target.vDivider = null;
    }
}
