/*
 * Wires a FixProductHolder to the views of one product row. The constructor stores the holder and
 * copies eleven looked-up child views into its fields, and unbind clears those same fields so the
 * holder stops referencing the row. The holder's own constructor triggers this through
 * ButterKnife.bind, so the fields are filled before the adapter binds any data. Unbind is good for
 * one call only.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FixProductAdapter$FixProductHolder_ViewBinding implements Unbinder {
  private FixProductAdapter.FixProductHolder target;

  @UiThread
  public FixProductAdapter$FixProductHolder_ViewBinding(FixProductAdapter.FixProductHolder holder, View view) {
    this.target = holder;
    // Each lookup throws an error naming the field if the id is absent from the view or the view
    // is not of the requested class. A layout missing any of these ids therefore fails when the
    // holder is created rather than later during binding.
    holder.tvProName = Utils.findRequiredViewAsType(view, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    holder.tvProType = Utils.findRequiredViewAsType(view, R.id.tv_pro_type, "field 'tvProType'", TextView.class);
    holder.tvProfits = Utils.findRequiredViewAsType(view, R.id.tv_profits, "field 'tvProfits'", TextView.class);
    holder.tvDuration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    holder.tvStartMoney = Utils.findRequiredViewAsType(view, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
    holder.rlPds = Utils.findRequiredViewAsType(view, R.id.rl_pds, "field 'rlPds'", RelativeLayout.class);
    holder.tvProTip = Utils.findRequiredViewAsType(view, R.id.tv_pro_tip, "field 'tvProTip'", TextView.class);
    holder.tvDurationTip = Utils.findRequiredViewAsType(view, R.id.tv_duration_tip, "field 'tvDurationTip'", TextView.class);
    holder.tvLeftTip = Utils.findRequiredViewAsType(view, R.id.tv_left_tip, "field 'tvLeftTip'", TextView.class);
    holder.tvProLabel = Utils.findRequiredViewAsType(view, R.id.tv_pro_label, "field 'tvProLabel'", TextView.class);
    holder.item = Utils.findRequiredViewAsType(view, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixProductAdapter.FixProductHolder holder = this.target;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing target first makes any later unbind hit the already-cleared check.
      this.target = null;
      holder.tvProName = null;
      holder.tvProType = null;
      holder.tvProfits = null;
      holder.tvDuration = null;
      holder.tvStartMoney = null;
      holder.rlPds = null;
      holder.tvProTip = null;
      holder.tvDurationTip = null;
      holder.tvLeftTip = null;
      holder.tvProLabel = null;
      holder.item = null;
    }
  }
}
