/*
 * Fills the six TextView fields of a PublicFundAdapter.WalletHolder from the row view when
 * constructed and sets them back to null in unbind. Unbind throws IllegalStateException if it is
 * called again after the target has been cleared.
 */
package com.jalvotro.android.wealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PublicFundAdapter$WalletHolder_ViewBinding implements Unbinder {
  private PublicFundAdapter.WalletHolder target;

  @UiThread
  public PublicFundAdapter$WalletHolder_ViewBinding(PublicFundAdapter.WalletHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not a TextView, so every id
    // here must exist in the wallet row layout.
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvGlTip = Utils.findRequiredViewAsType(source, R.id.tv_gl_tip, "field 'tvGlTip'", TextView.class);
    target.tvAsset = Utils.findRequiredViewAsType(source, R.id.tv_asset, "field 'tvAsset'", TextView.class);
    target.tvProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvHoldGl = Utils.findRequiredViewAsType(source, R.id.tv_hold_gl, "field 'tvHoldGl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicFundAdapter.WalletHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a later call hits the null check above instead
    // of touching a released holder.
    this.target = null;

    target.tvFundName = null;
    target.tvGlTip = null;
    target.tvAsset = null;
    target.tvProfitTitle = null;
    target.tvProfit = null;
    target.tvHoldGl = null;
  }
}
