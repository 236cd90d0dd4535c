/*
 * Fills a FixTitleHolder's four fields from its title row view and clears them again on unbind; a
 * second unbind throws.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FixProductAdapter$FixTitleHolder_ViewBinding implements Unbinder {
  private FixProductAdapter.FixTitleHolder target;

  @UiThread
  public FixProductAdapter$FixTitleHolder_ViewBinding(FixProductAdapter.FixTitleHolder holder, View view) {
    this.target = holder;
    // vBlock uses the untyped lookup, so any view class is accepted under that id; the adapter
    // only sets its background colour.
    holder.vBlock = Utils.findRequiredView(view, R.id.v_block, "field 'vBlock'");
    holder.tvFixTitle = Utils.findRequiredViewAsType(view, R.id.tv_fix_title, "field 'tvFixTitle'", TextView.class);
    holder.tvFixDesc = Utils.findRequiredViewAsType(view, R.id.tv_fix_desc, "field 'tvFixDesc'", TextView.class);
    holder.tvLast = Utils.findRequiredViewAsType(view, R.id.tv_last, "field 'tvLast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixProductAdapter.FixTitleHolder holder = this.target;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulling target before the fields marks the binding as spent, so the next unbind throws.
      this.target = null;
      holder.vBlock = null;
      holder.tvFixTitle = null;
      holder.tvFixDesc = null;
      holder.tvLast = null;
    }
  }
}
