/*
 * Attaches a RankAdapter.RankHolder to its rank TextView, fund name TextView and trend ImageView,
 * and detaches them later. The constructor assigns views found by id under source. unbind nulls
 * the three fields and throws if it is called again.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RankAdapter$RankHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankHolder target;

  @UiThread
  public RankAdapter$RankHolder_ViewBinding(RankAdapter.RankHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    // The trend view must be an ImageView; a view of another type under this id makes the lookup
    // throw.
    target.ivTrend = Utils.findRequiredViewAsType(source, R.id.iv_trend, "field 'ivTrend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.tvRank = null;
    target.tvFundName = null;
    target.ivTrend = null;
  }
}
