/*
 * Binds the three views of a PublicFundAdapter.DtHolder row by id in the constructor and clears
 * them again in unbind. Unbind works only once: it nulls the stored target first, so a second call
 * throws IllegalStateException.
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

public class PublicFundAdapter$DtHolder_ViewBinding implements Unbinder {
  private PublicFundAdapter.DtHolder target;

  @UiThread
  public PublicFundAdapter$DtHolder_ViewBinding(PublicFundAdapter.DtHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the
    // requested class.
    target.tvDt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tvDt'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivNdext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNdext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicFundAdapter.DtHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDt = null;
    target.tvValue = null;
    target.ivNdext = null;
  }
}
