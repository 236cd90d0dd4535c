/*
 * Connects the view fields of a TradeRecordsAdapter.FundHolder to the child views of its row, and
 * later disconnects them. The constructor looks up each field by resource id in source.
 * findRequiredViewAsType and findRequiredView fail with an exception if a view is absent or of the
 * wrong type. unbind then clears every field, and each instance can be unbound once.
 */
package com.jalvotro.android.wealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.internal.Utils;

public class TradeRecordsAdapter$FundHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private TradeRecordsAdapter.FundHolder target;

  @UiThread
  public TradeRecordsAdapter$FundHolder_ViewBinding(TradeRecordsAdapter.FundHolder target,
      View source) {
    this.target = target;

    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tvTradeTime'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvFundWorthTitle = Utils.findRequiredViewAsType(source, R.id.tv_fund_worth_title, "field 'tvFundWorthTitle'", TextView.class);
    target.tvFundWorth = Utils.findRequiredViewAsType(source, R.id.tv_fund_worth, "field 'tvFundWorth'", TextView.class);
    target.tvFundShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_fund_share_title, "field 'tvFundShareTitle'", TextView.class);
    target.tvFundShare = Utils.findRequiredViewAsType(source, R.id.tv_fund_share, "field 'tvFundShare'", TextView.class);
    target.tvFundStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_fund_state_title, "field 'tvFundStateTitle'", TextView.class);
    target.tvFundState = Utils.findRequiredViewAsType(source, R.id.tv_fund_state, "field 'tvFundState'", TextView.class);
    // llFee is kept as a plain View because the adapter only toggles its visibility.
    target.llFee = Utils.findRequiredView(source, R.id.ll_fee, "field 'llFee'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordsAdapter.FundHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeTime = null;
    target.tvTradeType = null;
    target.tvFundName = null;
    target.tvFundWorthTitle = null;
    target.tvFundWorth = null;
    target.tvFundShareTitle = null;
    target.tvFundShare = null;
    target.tvFundStateTitle = null;
    target.tvFundState = null;
    target.llFee = null;
  }
}
