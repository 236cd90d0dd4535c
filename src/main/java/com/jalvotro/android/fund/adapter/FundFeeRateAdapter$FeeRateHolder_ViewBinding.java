/*
 * Assigns the three bordered text cells of a redeem fee row to its holder's fields, and clears
 * them again on unbind. The constructor requires each view to be a BorderTextView; unbind drops
 * the holder before nulling the fields, so it can run only once.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.view.BorderTextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundFeeRateAdapter$FeeRateHolder_ViewBinding implements Unbinder {
  private FundFeeRateAdapter.FeeRateHolder target;

  @UiThread
  public FundFeeRateAdapter$FeeRateHolder_ViewBinding(FundFeeRateAdapter.FeeRateHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the quoted field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", BorderTextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", BorderTextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", BorderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFeeRateAdapter.FeeRateHolder target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvRate = null;
    target.tvRemark = null;
  }
}
