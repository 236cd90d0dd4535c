/*
 * Butter Knife binding for ProfitStatementAdapter.GainHolder, wiring the clear and buy link texts,
 * the fund name and the gain text from the row view into the holder and nulling them on unbind.
 */
package com.jalvotro.android.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ProfitStatementAdapter$GainHolder_ViewBinding implements Unbinder {
    private ProfitStatementAdapter.GainHolder target;

    @UiThread
    public ProfitStatementAdapter$GainHolder_ViewBinding(ProfitStatementAdapter.GainHolder target, View source) {
        this.target = target;

        // All four views are required; a missing id or a view that is not a TextView makes the
        // lookup throw with the quoted field name.
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
        target.tvFundGain = Utils.findRequiredViewAsType(source, R.id.tv_fund_gain, "field 'tvFundGain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitStatementAdapter.GainHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the null check above.
        this.target = null;

        target.tvClear = null;
        target.tvBuy = null;
        target.tvFundName = null;
        target.tvFundGain = null;
    }
}
