/*
 * Binds the dialog's RecyclerView and confirm TextView by id and routes confirm clicks to
 * setTvSure. unbind clears both fields and removes the click listener. A missing or wrongly typed
 * view makes the constructor throw.
 */
package com.jalvotro.android.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuyingListDialogFragment_ViewBinding implements Unbinder {
  private BuyingListDialogFragment target;

  private View sureView;

  @UiThread
  public BuyingListDialogFragment_ViewBinding(final BuyingListDialogFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: if rv_buying is absent or is not a RecyclerView, binding fails at once.
    target.rvBuying = Utils.findRequiredViewAsType(source, R.id.rv_buying, "field 'rvBuying'", RecyclerView.class);
    // tv_sure is both bound as a field and wired to setTvSure. sureView is kept so unbind() can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'setTvSure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls setTvSure only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSure(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyingListDialogFragment target = this.target;
    // A second unbind() throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuying = null;
    target.tvSure = null;

    // Clearing the listener removes the anonymous class that holds the fragment.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
