/*
 * Fills the trade-row holder's six TextView fields and its LinearLayout field from child views of
 * the given view, matched by id, and empties them all in unbind. All lookups run in the
 * constructor, so the holder's fields can be used as soon as construction returns. unbind can run
 * only once.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class HoldLoadMoreAdapter$MyTradeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a repeated call.
   */
  private HoldLoadMoreAdapter.MyTradeHolder target;

  @UiThread
  public HoldLoadMoreAdapter$MyTradeHolder_ViewBinding(HoldLoadMoreAdapter.MyTradeHolder target,
      View source) {
    this.target = target;

    target.tvProcessName = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'tvProcessName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvConfirmShare = Utils.findRequiredViewAsType(source, R.id.tv_confirm_share, "field 'tvConfirmShare'", TextView.class);
    target.tvConfirmNetWorth = Utils.findRequiredViewAsType(source, R.id.tv_confirm_net_worth, "field 'tvConfirmNetWorth'", TextView.class);
    target.tvCommisssion = Utils.findRequiredViewAsType(source, R.id.tv_commisssion, "field 'tvCommisssion'", TextView.class);
    // Unlike the other lookups, this one requires a LinearLayout, so it fails if ll_center is any
    // other kind of view.
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.tvConfirmAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_amount, "field 'tvConfirmAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldLoadMoreAdapter.MyTradeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated call fails at the check above.
    this.target = null;

    target.tvProcessName = null;
    target.tvDate = null;
    target.tvConfirmShare = null;
    target.tvConfirmNetWorth = null;
    target.tvCommisssion = null;
    target.llCenter = null;
    target.tvConfirmAmount = null;
  }
}
