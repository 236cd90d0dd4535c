/*
 * Fills a NewUserHolder's four text fields from its row view by id and nulls them on unbind. As
 * with the other holder bindings, the constructor runs once per holder and unbind may run only
 * once.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FixProductAdapter$NewUserHolder_ViewBinding implements Unbinder {
  private FixProductAdapter.NewUserHolder target;

  @UiThread
  public FixProductAdapter$NewUserHolder_ViewBinding(FixProductAdapter.NewUserHolder holder, View view) {
    this.target = holder;
    // All four ids must exist in the row view as TextViews; otherwise the lookup throws when the
    // holder is constructed.
    holder.tvProfitRate = Utils.findRequiredViewAsType(view, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
    holder.tvProfitTitle = Utils.findRequiredViewAsType(view, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class);
    holder.tvProductDesc = Utils.findRequiredViewAsType(view, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
    holder.tvProdesc2 = Utils.findRequiredViewAsType(view, R.id.tv_prodesc2, "field 'tvProdesc2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixProductAdapter.NewUserHolder holder = this.target;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The target is dropped first so that a repeated unbind is caught by the null check above.
      this.target = null;
      holder.tvProfitRate = null;
      holder.tvProfitTitle = null;
      holder.tvProductDesc = null;
      holder.tvProdesc2 = null;
    }
  }
}
