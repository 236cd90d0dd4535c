/*
 * Connects a search row's holder to its views. The constructor looks up each of the three text
 * views by id and stores it in the holder, failing with a message naming the field if a view is
 * missing or has another type. unbind reverses this by clearing the holder's fields and dropping
 * the holder.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class SearchFundAdapter$SearchConvertableFundHolder_ViewBinding implements Unbinder {
  private SearchFundAdapter.SearchConvertableFundHolder target;

  @UiThread
  public SearchFundAdapter$SearchConvertableFundHolder_ViewBinding(
      SearchFundAdapter.SearchConvertableFundHolder target, View source) {
    this.target = target;

    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvFundCode = Utils.findRequiredViewAsType(source, R.id.tv_fund_code, "field 'tvFundCode'", TextView.class);
    target.tvConvertTo = Utils.findRequiredViewAsType(source, R.id.tv_convert_to, "field 'tvConvertTo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFundAdapter.SearchConvertableFundHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFundName = null;
    target.tvFundCode = null;
    target.tvConvertTo = null;
  }
}
