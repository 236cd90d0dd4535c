/*
 * Binds the three views of the gain/loss list screen into its activity's fields and clears them
 * again on unbind. There are no click handlers, so unbind only has to reset the fields.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class GainLossListActivity_ViewBinding implements Unbinder {
  private GainLossListActivity target;

  @UiThread
  public GainLossListActivity_ViewBinding(GainLossListActivity target) {
    // Searches the window's decor view, so the ids must be present anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GainLossListActivity_ViewBinding(GainLossListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGainLoss = Utils.findRequiredViewAsType(source, R.id.rv_gain_loss, "field 'rvGainLoss'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainLossListActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.rvGainLoss = null;
  }
}
