/*
 * Binds the four view fields of BrokerProductListActivity (title, toolbar, tab layout and pager)
 * and nulls them on unbind. Each lookup throws IllegalStateException naming the field if its id is
 * missing or the view has the wrong type.
 */
package com.jalvotro.android.finance.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.R;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BrokerProductListActivity_ViewBinding implements Unbinder {
  private BrokerProductListActivity target;

  /**
   * Uses the decor view, so the activity's layout must already be set.
   */
  @UiThread
  public BrokerProductListActivity_ViewBinding(BrokerProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerProductListActivity_ViewBinding(BrokerProductListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlState = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tl_state, "field 'tlState'", TabLayout.class);
    target.vpProduct = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.vp_product, "field 'vpProduct'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerProductListActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tlState = null;
    target.vpProduct = null;
  }
}
