/*
 * Looks up the four TextViews of a profit-row holder inside the given view by id and stores them
 * in the holder's fields. unbind nulls those fields and the stored target, and a second call
 * throws.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class HoldLoadMoreAdapter$MyProfitHolder_ViewBinding implements Unbinder {
  private HoldLoadMoreAdapter.MyProfitHolder target;

  @UiThread
  public HoldLoadMoreAdapter$MyProfitHolder_ViewBinding(HoldLoadMoreAdapter.MyProfitHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is missing from source or the view is not a
    // TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCurrentNetWorth = Utils.findRequiredViewAsType(source, R.id.tv_current_net_worth, "field 'tvCurrentNetWorth'", TextView.class);
    target.tvCurrentShare = Utils.findRequiredViewAsType(source, R.id.tv_current_share, "field 'tvCurrentShare'", TextView.class);
    target.tvCurrentProfit = Utils.findRequiredViewAsType(source, R.id.tv_current_profit, "field 'tvCurrentProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldLoadMoreAdapter.MyProfitHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvDate = null;
    target.tvCurrentNetWorth = null;
    target.tvCurrentShare = null;
    target.tvCurrentProfit = null;
  }
}
