/*
 * Binds the five TextView fields of an asset-row holder to child views of the given view, matched
 * by id, and clears them again in unbind. The constructor must run before the fields are read, and
 * unbind may run only once.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class HoldLoadMoreAdapter$MyAssetsHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value afterwards marks the bindings as released.
   */
  private HoldLoadMoreAdapter.MyAssetsHolder target;

  @UiThread
  public HoldLoadMoreAdapter$MyAssetsHolder_ViewBinding(HoldLoadMoreAdapter.MyAssetsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view found is
    // not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCurrentProfit = Utils.findRequiredViewAsType(source, R.id.tv_current_profit, "field 'tvCurrentProfit'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvCurrentAsset = Utils.findRequiredViewAsType(source, R.id.tv_current_asset, "field 'tvCurrentAsset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldLoadMoreAdapter.MyAssetsHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCurrentProfit = null;
    target.tvBuy = null;
    target.tvSell = null;
    target.tvCurrentAsset = null;
  }
}
