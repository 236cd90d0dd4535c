/*
 * Butter Knife binding for ProfitStatementAdapter.BuyHolder: it looks up the share amount, fund
 * name and date text views in the row and stores them on the holder, and unbind nulls them.
 */
package com.jalvotro.android.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ProfitStatementAdapter$BuyHolder_ViewBinding implements Unbinder {
    private ProfitStatementAdapter.BuyHolder target;

    @UiThread
    public ProfitStatementAdapter$BuyHolder_ViewBinding(ProfitStatementAdapter.BuyHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not a TextView.
        target.tvFundShare = Utils.findRequiredViewAsType(source, R.id.tv_fund_share, "field 'tvFundShare'", TextView.class);
        target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
        target.tvFundDate = Utils.findRequiredViewAsType(source, R.id.tv_fund_date, "field 'tvFundDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitStatementAdapter.BuyHolder target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFundShare = null;
        target.tvFundName = null;
        target.tvFundDate = null;
    }
}
