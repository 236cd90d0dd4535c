/*
 * Assigns the fragment's banner, tab strip and pager fields from the given root view, and sets
 * them back to null on unbind. A second unbind throws.
 */
package com.jalvotro.android.finance.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundFragment_ViewBinding implements Unbinder {
  private FundFragment target;

  @UiThread
  public FundFragment_ViewBinding(FundFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type. So setupTabs can
    // use tabFundType and vpFund without null checks while the fragment is bound.
    target.cbHeader = Utils.findRequiredViewAsType(source, R.id.cb_header, "field 'cbHeader'", ConvenientBanner.class);
    target.tabFundType = Utils.findRequiredViewAsType(source, R.id.tab_fund_type, "field 'tabFundType'", TabLayout.class);
    target.vpFund = Utils.findRequiredViewAsType(source, R.id.vp_fund, "field 'vpFund'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFragment target = this.target;
    // A null target means unbind already ran on this binding, so the repeated call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbHeader = null;
    target.tabFundType = null;
    target.vpFund = null;
  }
}
