/*
 * Attaches a SearchConvertableFundAdapter.SearchConvertableFundHolder to its fund name, fund code
 * and convert-to TextViews, and detaches them afterward. The constructor assigns each view found
 * by id under source. unbind nulls the three fields and throws if called twice.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SearchConvertableFundAdapter$SearchConvertableFundHolder_ViewBinding implements Unbinder {
  private SearchConvertableFundAdapter.SearchConvertableFundHolder target;

  @UiThread
  public SearchConvertableFundAdapter$SearchConvertableFundHolder_ViewBinding(
      SearchConvertableFundAdapter.SearchConvertableFundHolder target, View source) {
    this.target = target;

    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvFundCode = Utils.findRequiredViewAsType(source, R.id.tv_fund_code, "field 'tvFundCode'", TextView.class);
    // Each lookup throws when the id is absent or the view is not a TextView, so the row layout
    // must define all three.
    target.tvConvertTo = Utils.findRequiredViewAsType(source, R.id.tv_convert_to, "field 'tvConvertTo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchConvertableFundAdapter.SearchConvertableFundHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvFundName = null;
    target.tvFundCode = null;
    target.tvConvertTo = null;
  }
}
