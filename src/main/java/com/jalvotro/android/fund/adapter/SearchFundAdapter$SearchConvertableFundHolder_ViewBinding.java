package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import unnamed.bb;
import unnamed.cg;
import unnamed.p;

/**
 * Fills the holder's three TextViews from the row view and clears them again on unbind.
 */
public class SearchFundAdapter$SearchConvertableFundHolder_ViewBinding implements Unbinder {
  private SearchFundAdapter.SearchConvertableFundHolder target;

  @bb
  public SearchFundAdapter$SearchConvertableFundHolder_ViewBinding(
      SearchFundAdapter.SearchConvertableFundHolder target, View source) {
    this.target = target;

    target.tvFundName = cg.b(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvFundCode = cg.b(source, R.id.tv_fund_code, "field 'tvFundCode'", TextView.class);
    target.tvConvertTo = cg.b(source, R.id.tv_convert_to, "field 'tvConvertTo'", TextView.class);
  }

  /**
   * A second unbind throws IllegalStateException, because target is set to null on the first call.
   */
  @Override
  @p
  public void unbind() {
    SearchFundAdapter.SearchConvertableFundHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFundName = null;
    target.tvFundCode = null;
    target.tvConvertTo = null;
  }
}
