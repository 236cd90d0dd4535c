/*
 * Looks up five views of the activity inside a source view and stores them in its fields, then
 * sets those fields back to null when unbind is called. The one-argument constructor searches the
 * window's decor view, and each binding object can be unbound only once.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.R;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BrokerRecordListActivity_ViewBinding implements Unbinder {
  private BrokerRecordListActivity target;

  @UiThread
  public BrokerRecordListActivity_ViewBinding(BrokerRecordListActivity target) {
    // Searching from the decor view covers the whole window content, so the activity's content
    // view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerRecordListActivity_ViewBinding(BrokerRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view found has a different
    // type, so a layout without any of these five views fails here instead of leaving a null
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvErr = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_err, "field 'tvErr'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerRecordListActivity target = this.target;
    // The stored target also records whether the binding is still live: a second unbind finds null
    // and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvErr = null;
    target.toolbar = null;
    target.rvRecords = null;
    target.swipe = null;
  }
}
