/*
 * Binds the five TextViews of a TradingDealAdapter.TradingHolder row for Butter Knife. The
 * constructor looks each one up by id in the row view and stores it in the matching holder field,
 * and unbind clears those fields again. A second call to unbind throws.
 */
package com.jalvotro.android.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradingDealAdapter$TradingHolder_ViewBinding implements Unbinder {
    private TradingDealAdapter.TradingHolder target;

    @UiThread
    public TradingDealAdapter$TradingHolder_ViewBinding(TradingDealAdapter.TradingHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
        target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradingDealAdapter.TradingHolder target = this.target;
        // target is nulled on the first unbind, so any later call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvType = null;
        target.tvAmountTitle = null;
        target.tvFundName = null;
        target.tvAmount = null;
    }
}
