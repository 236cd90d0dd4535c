/*
 * Looks up the seven views of the AIPAdapter header row by id and casts them to their declared
 * types; unbind clears them again.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AIPAdapter$TopHolder_ViewBinding implements Unbinder {
  private AIPAdapter.TopHolder target;

  @UiThread
  public AIPAdapter$TopHolder_ViewBinding(AIPAdapter.TopHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the item_aip_top layout lacks the id or the view has another
    // type, so the layout must contain all seven.
    target.tvFundNameCode = Utils.findRequiredViewAsType(source, R.id.tv_fund_name_code, "field 'tvFundNameCode'", TextView.class);
    target.tvAipState = Utils.findRequiredViewAsType(source, R.id.tv_aip_state, "field 'tvAipState'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvAipAmount = Utils.findRequiredViewAsType(source, R.id.tv_aip_amount, "field 'tvAipAmount'", TextView.class);
    target.tvDeductionMoneyDay = Utils.findRequiredViewAsType(source, R.id.tv_deduction_money_day, "field 'tvDeductionMoneyDay'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIPAdapter.TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.tvFundNameCode = null;
    target.tvAipState = null;
    target.tvStartDate = null;
    target.tvAipAmount = null;
    target.tvDeductionMoneyDay = null;
    target.llTitle = null;
    target.tvNoData = null;
  }
}
