/*
 * Wires the eight views of a PublicFundAdapter.FundHolder row from its item layout into the
 * holder's fields, and unbind releases them. The constructor must run before onBindViewHolder
 * reads any field. Unbind can run only once, because it clears target before nulling the fields
 * and throws on a repeat call.
 */
package com.jalvotro.android.wealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PublicFundAdapter$FundHolder_ViewBinding implements Unbinder {
  private PublicFundAdapter.FundHolder target;

  @UiThread
  public PublicFundAdapter$FundHolder_ViewBinding(PublicFundAdapter.FundHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class in source makes findRequiredViewAsType throw, so the
    // item_my_public_fund layout must carry all eight ids.
    target.myfundName = Utils.findRequiredViewAsType(source, R.id.myfund_name, "field 'myfundName'", TextView.class);
    target.myfundCode = Utils.findRequiredViewAsType(source, R.id.myfund_code, "field 'myfundCode'", TextView.class);
    target.ivGlTip = Utils.findRequiredViewAsType(source, R.id.iv_gl_tip, "field 'ivGlTip'", ImageView.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tvGlTip = Utils.findRequiredViewAsType(source, R.id.tv_gl_tip, "field 'tvGlTip'", TextView.class);
    target.tvAsset = Utils.findRequiredViewAsType(source, R.id.tv_asset, "field 'tvAsset'", TextView.class);
    target.tvNav = Utils.findRequiredViewAsType(source, R.id.tv_nav, "field 'tvNav'", TextView.class);
    target.tvHoldGl = Utils.findRequiredViewAsType(source, R.id.tv_hold_gl, "field 'tvHoldGl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicFundAdapter.FundHolder target = this.target;
    // A null target means unbind already ran, and throwing here keeps the release to a single
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myfundName = null;
    target.myfundCode = null;
    target.ivGlTip = null;
    target.tvNavTitle = null;
    target.tvGlTip = null;
    target.tvAsset = null;
    target.tvNav = null;
    target.tvHoldGl = null;
  }
}
