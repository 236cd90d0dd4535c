/*
 * Binds the title, toolbar, list and header container of the load-more screen into its activity's
 * fields and resets them on unbind. None of these views gets a click handler, so nothing needs
 * detaching.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class HoldLoadMoreActivity_ViewBinding implements Unbinder {
  private HoldLoadMoreActivity target;

  @UiThread
  public HoldLoadMoreActivity_ViewBinding(HoldLoadMoreActivity target) {
    // The decor view is the search root, so every id must exist somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldLoadMoreActivity_ViewBinding(HoldLoadMoreActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws and stops the binding at that field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldLoadMoreActivity target = this.target;
    // unbind may run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting the fields lets the activity drop its references to the old layout.
    target.title = null;
    target.toolbar = null;
    target.rvMore = null;
    target.llContainer = null;
  }
}
