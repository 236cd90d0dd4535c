/*
 * Assigns TradingDealActivity's title, toolbar, trading list and container fields from views under
 * a root, failing with the quoted field text when a required view is missing or of the wrong type.
 * No click listeners are wired here; row actions reach the activity through its popup instead.
 * unbind nulls the four fields and may run only once.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradingDealActivity_ViewBinding implements Unbinder {
    private TradingDealActivity target;

    @UiThread
    public TradingDealActivity_ViewBinding(TradingDealActivity target) {
        // Uses the activity window's decor view as the root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradingDealActivity_ViewBinding(TradingDealActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvTrading = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rv_trading, "field 'rvTrading'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradingDealActivity target = this.target;
        // A second unbind throws here, because the first one cleared target before nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.rvTrading = null;
        target.container = null;
    }
}
