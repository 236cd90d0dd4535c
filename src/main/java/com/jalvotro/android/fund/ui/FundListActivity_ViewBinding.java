/*
 * Looks up the list activity's four views and hooks the back arrow and cancel text to back and the
 * search text to search. Each clicked view is kept so that unbind can detach its listener. unbind
 * clears the activity's fields and listeners and throws if it is called twice.
 */
package com.jalvotro.android.fund.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundListActivity_ViewBinding implements Unbinder {
  private FundListActivity target;

  private View backView;

  private View searchView;

  private View cancelView;

  /**
   * Uses the window's decor view as the root, so the views are searched across the whole activity
   * layout.
   */
  @UiThread
  public FundListActivity_ViewBinding(FundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundListActivity_ViewBinding(final FundListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw with the quoted field
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.search(clickedView);
      }
    });
    // Cancel calls the same back method as the arrow, so both finish the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'back'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.tvCancel = null;
    target.container = null;

    // Detaching the listeners means the views no longer reach the activity through their click
    // handlers once unbind has run.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
