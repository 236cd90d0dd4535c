/*
 * Binds the holder's tvBuying field to the tv_buying TextView in the given row view, and clears it
 * again in unbind. unbind can succeed only once per binding.
 */
package com.jalvotro.android;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class BuyingListAdapter$BuyingListHolder_ViewBinding implements Unbinder {
  private BuyingListAdapter.BuyingListHolder target;

  @UiThread
  public BuyingListAdapter$BuyingListHolder_ViewBinding(BuyingListAdapter.BuyingListHolder target, View source) {
    this.target = target;

    target.tvBuying = Utils.findRequiredViewAsType(source, R.id.tv_buying, "field 'tvBuying'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyingListAdapter.BuyingListHolder target = this.target;
    // The second and later unbind calls find target already null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuying = null;
  }
}
