/*
 * Butter Knife binding for the fund row holder. The constructor resolves eleven typed views and
 * one plain View from the row and writes them straight into the holder's package-visible fields,
 * and unbind releases all twelve. The constructor runs on the UI thread, and unbind may run only
 * once.
 */
package com.jalvotro.android.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RecommondProAdapter$FundHolder_ViewBinding implements Unbinder {
  private RecommondProAdapter.FundHolder target;

  @UiThread
  public RecommondProAdapter$FundHolder_ViewBinding(RecommondProAdapter.FundHolder target,
      View source) {
    this.target = target;

    // Throws with the field's name if any required id is absent or of the wrong type.
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProType = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'tvProType'", TextView.class);
    target.tvProLabel = Utils.findRequiredViewAsType(source, R.id.tv_pro_label, "field 'tvProLabel'", TextView.class);
    target.tvProfits = Utils.findRequiredViewAsType(source, R.id.tv_profits, "field 'tvProfits'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
    // rlPds is the only typed lookup here that is not a TextView.
    target.rlPds = Utils.findRequiredViewAsType(source, R.id.rl_pds, "field 'rlPds'", RelativeLayout.class);
    target.tvProTip = Utils.findRequiredViewAsType(source, R.id.tv_pro_tip, "field 'tvProTip'", TextView.class);
    target.tvDurationTip = Utils.findRequiredViewAsType(source, R.id.tv_duration_tip, "field 'tvDurationTip'", TextView.class);
    target.tvLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'tvLeftTip'", TextView.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    // divider is fetched untyped, because the adapter only toggles its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommondProAdapter.FundHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProName = null;
    target.tvProType = null;
    target.tvProLabel = null;
    target.tvProfits = null;
    target.tvDuration = null;
    target.tvStartMoney = null;
    target.rlPds = null;
    target.tvProTip = null;
    target.tvDurationTip = null;
    target.tvLeftTip = null;
    target.tvAd = null;
    target.divider = null;
  }
}
