/*
 * Binds the list and the empty-state text view of AnnouncementFragment, and routes clicks on the
 * empty view through a debouncing listener to setTvNoData. The clicked view is also kept here so
 * that unbind can remove its listener after nulling the fragment's fields; a second unbind throws.
 */
package com.jalvotro.android.app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  private View tvNoDataView;

  @UiThread
  public AnnouncementFragment_ViewBinding(final AnnouncementFragment target, View source) {
    this.target = target;

    target.rvAnnouncement = Utils.findRequiredViewAsType(source, R.id.rv_announcement, "field 'rvAnnouncement'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData' and method 'setTvNoData'");
    target.tvNoData = Utils.castView(view, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    tvNoDataView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a burst of taps starts
    // one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTvNoData(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnnouncement = null;
    target.tvNoData = null;

    // Removing the listener stops the view from calling into the fragment once it is unbound.
    tvNoDataView.setOnClickListener(null);
    tvNoDataView = null;
  }
}
