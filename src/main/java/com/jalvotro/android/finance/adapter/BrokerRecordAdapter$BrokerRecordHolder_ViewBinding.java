/*
 * Connects a BrokerRecordHolder to its seven item views. The constructor looks each one up in
 * source by id with a type check and stores it in the holder. unbind clears those fields once and
 * throws on any further call.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class BrokerRecordAdapter$BrokerRecordHolder_ViewBinding implements Unbinder {
    private BrokerRecordAdapter.BrokerRecordHolder target;

    @UiThread
    public BrokerRecordAdapter$BrokerRecordHolder_ViewBinding(BrokerRecordAdapter.BrokerRecordHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the error message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
        target.tvPrincipalLabel = Utils.findRequiredViewAsType(source, R.id.tv_principal_label, "field 'tvPrincipalLabel'", TextView.class);
        target.tvStateLabel = Utils.findRequiredViewAsType(source, R.id.tv_state_label, "field 'tvStateLabel'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrokerRecordAdapter.BrokerRecordHolder target = this.target;
        // Setting target to null before clearing the fields is what makes later unbind calls fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the holder's references to the item views.
        target.tvDate = null;
        target.tvBuyType = null;
        target.tvPrincipalLabel = null;
        target.tvStateLabel = null;
        target.tvProductName = null;
        target.tvPrincipal = null;
        target.tvState = null;
    }
}
