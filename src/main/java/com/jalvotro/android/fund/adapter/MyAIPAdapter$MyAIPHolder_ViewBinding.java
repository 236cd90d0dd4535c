/*
 * Attaches a MyAIPAdapter.MyAIPHolder to the four TextViews in its row layout and later detaches
 * them. The constructor finds each view by id under source and stores it in the matching holder
 * field. unbind sets those fields back to null, and it can succeed only once per binding.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MyAIPAdapter$MyAIPHolder_ViewBinding implements Unbinder {
  private MyAIPAdapter.MyAIPHolder target;

  @UiThread
  public MyAIPAdapter$MyAIPHolder_ViewBinding(MyAIPAdapter.MyAIPHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is not found under source or the view is not a TextView,
    // so the row layout must contain all four ids.
    target.fundName = Utils.findRequiredViewAsType(source, R.id.fund_name, "field 'fundName'", TextView.class);
    target.tvStartInvestDate = Utils.findRequiredViewAsType(source, R.id.tv_start_invest_date, "field 'tvStartInvestDate'", TextView.class);
    target.tvAipAmount = Utils.findRequiredViewAsType(source, R.id.tv_aip_amount, "field 'tvAipAmount'", TextView.class);
    target.tvDeductionMoneyDate = Utils.findRequiredViewAsType(source, R.id.tv_deduction_money_date, "field 'tvDeductionMoneyDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAIPAdapter.MyAIPHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the holder before the holder's fields are cleared.
    this.target = null;

    target.fundName = null;
    target.tvStartInvestDate = null;
    target.tvAipAmount = null;
    target.tvDeductionMoneyDate = null;
  }
}
