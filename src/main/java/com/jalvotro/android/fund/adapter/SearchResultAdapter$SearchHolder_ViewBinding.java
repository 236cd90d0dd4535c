/*
 * Connects a search-result row's holder to its views. The constructor finds the two text labels,
 * the search layout, the recommend label and the root frame by id and assigns them to the holder.
 * It fails with a message naming the field if any view is missing or has another type. unbind
 * clears those five fields so the holder no longer refers to the row's views.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class SearchResultAdapter$SearchHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.SearchHolder target;

  @UiThread
  public SearchResultAdapter$SearchHolder_ViewBinding(SearchResultAdapter.SearchHolder target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.recomend = Utils.findRequiredViewAsType(source, R.id.recomend, "field 'recomend'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.SearchHolder target = this.target;
    // Guards against a repeat call: the first unbind sets target to null, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.searchLayout = null;
    target.recomend = null;
    target.root = null;
  }
}
