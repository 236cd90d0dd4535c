/*
 * Connects a FundBondHolder to the four text views in its item layout, and later disconnects them.
 * The constructor looks up each view by id in the source view and stores it in the holder's
 * matching field. unbind nulls those fields and the stored holder, and it can succeed only once.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class MainPublicFundAdapter$FundBondHolder_ViewBinding implements Unbinder {
    private MainPublicFundAdapter.FundBondHolder target;

    /**
     * Each lookup requires that the id exist in source as a TextView. The string names the field
     * in the failure if it does not.
     */
    @UiThread
    public MainPublicFundAdapter$FundBondHolder_ViewBinding(MainPublicFundAdapter.FundBondHolder target, View source) {
        this.target = target;

        target.tvProfitRate = Utils.findRequiredViewAsType(
                source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class
        );
        target.tvProfitTitle = Utils.findRequiredViewAsType(
                source, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class
        );
        target.tvProductDesc = Utils.findRequiredViewAsType(
                source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class
        );
        target.tvProdesc2 = Utils.findRequiredViewAsType(
                source, R.id.tv_prodesc2, "field 'tvProdesc2'", TextView.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is taken and this.target cleared before the fields are nulled, so a second
        // unbind finds null and throws IllegalStateException.
        MainPublicFundAdapter.FundBondHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProfitRate = null;
        target.tvProfitTitle = null;
        target.tvProductDesc = null;
        target.tvProdesc2 = null;
    }
}
