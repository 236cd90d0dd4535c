/*
 * Butter Knife binding for the bond row holder: the constructor looks up four required TextViews
 * in the row view and stores them in the holder's fields, and unbind nulls them again.
 */
package com.jalvotro.android.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RecommondProAdapter$FundBondHolder_ViewBinding implements Unbinder {
  private RecommondProAdapter.FundBondHolder target;

  @UiThread
  public RecommondProAdapter$FundBondHolder_ViewBinding(RecommondProAdapter.FundBondHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView; the quoted text names the
    // field in that error.
    target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
    target.tvProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
    target.tvProdesc2 = Utils.findRequiredViewAsType(source, R.id.tv_prodesc2, "field 'tvProdesc2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommondProAdapter.FundBondHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfitRate = null;
    target.tvProfitTitle = null;
    target.tvProductDesc = null;
    target.tvProdesc2 = null;
  }
}
