/*
 * Wires each view of a fund conversion row into its holder's fields and later clears them. The
 * constructor looks up eleven views by id inside the row's root view and assigns them straight to
 * the holder's package-visible fields. unbind drops the holder reference first and then nulls
 * those same fields, so it can run only once per binding.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lid.lib.LabelImageView;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundConvertAdapter$FundConvertHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private FundConvertAdapter.FundConvertHolder target;

  @UiThread
  public FundConvertAdapter$FundConvertHolder_ViewBinding(
      FundConvertAdapter.FundConvertHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // layout or the view has another type, so layout edits fail here instead of leaving null
    // fields for later.
    target.tvNameCode = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
    target.tvProfitRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate_title, "field 'tvProfitRateTitle'", TextView.class);
    target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
    target.tvCommissionRate = Utils.findRequiredViewAsType(source, R.id.tv_commission_rate, "field 'tvCommissionRate'", TextView.class);
    target.tvStartBuy = Utils.findRequiredViewAsType(source, R.id.tv_start_buy, "field 'tvStartBuy'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // The divider is only shown or hidden, so it is fetched as a plain View with no type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelImageView.class);
    target.tvConvert = Utils.findRequiredViewAsType(source, R.id.tv_convert, "field 'tvConvert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundConvertAdapter.FundConvertHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameCode = null;
    target.tvProfitRateTitle = null;
    target.tvProfitRate = null;
    target.tvCommissionRate = null;
    target.tvStartBuy = null;
    target.content = null;
    target.divider = null;
    target.tvDesc = null;
    target.tvDiscount = null;
    target.label = null;
    target.tvConvert = null;
  }
}
