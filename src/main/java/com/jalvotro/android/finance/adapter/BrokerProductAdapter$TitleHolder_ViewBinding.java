/*
 * Fills a TitleHolder's three view fields from source by id and clears them again in unbind, which
 * throws if it is called a second time.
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
public class BrokerProductAdapter$TitleHolder_ViewBinding implements Unbinder {
    private BrokerProductAdapter.TitleHolder target;

    @UiThread
    public BrokerProductAdapter$TitleHolder_ViewBinding(BrokerProductAdapter.TitleHolder target, View source) {
        this.target = target;

        target.tvDt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tvDt'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        // The field ivNdext is bound to the view with id iv_next, and a missing or non-ImageView
        // view makes the lookup throw.
        target.ivNdext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNdext'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrokerProductAdapter.TitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to its views.
        target.tvDt = null;
        target.tvValue = null;
        target.ivNdext = null;
    }
}
