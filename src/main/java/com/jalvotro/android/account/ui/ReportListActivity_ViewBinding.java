/*
 * Assigns ReportListActivity's title, toolbar and report list fields from views under a root,
 * failing with the quoted field text when a required view is missing or of the wrong type. No
 * click listeners are wired. unbind nulls the three fields and may run only once.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ReportListActivity_ViewBinding implements Unbinder {
    private ReportListActivity target;

    @UiThread
    public ReportListActivity_ViewBinding(ReportListActivity target) {
        // Uses the activity window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvReport = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.rvReport = null;
    }
}
