/*
 * Attaches a MyTradeRecordAdapter.RecordHolder to the four TextViews of a trade-record row and
 * detaches them again. The constructor assigns each view found by id under source to the holder's
 * field. unbind nulls those fields, and a repeated unbind throws IllegalStateException.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MyTradeRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
  private MyTradeRecordAdapter.RecordHolder target;

  @UiThread
  public MyTradeRecordAdapter$RecordHolder_ViewBinding(MyTradeRecordAdapter.RecordHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, so all
    // four ids must be present in the layout.
    target.tradeName = Utils.findRequiredViewAsType(source, R.id.trade_name, "field 'tradeName'", TextView.class);
    target.tradeTime = Utils.findRequiredViewAsType(source, R.id.trade_time, "field 'tradeTime'", TextView.class);
    target.tradeMoney = Utils.findRequiredViewAsType(source, R.id.trade_money, "field 'tradeMoney'", TextView.class);
    target.tradeState = Utils.findRequiredViewAsType(source, R.id.trade_state, "field 'tradeState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradeRecordAdapter.RecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind call fail at the null check above.
    this.target = null;

    target.tradeName = null;
    target.tradeTime = null;
    target.tradeMoney = null;
    target.tradeState = null;
  }
}
