/*
 * Binds container, sheet and the sure TextView for ContractListFragment and routes clicks on sure
 * to its sure(View) method. unbind clears the three fields and the click listener. Any required
 * view that is missing or has the wrong type makes the constructor throw.
 */
package com.jalvotro.android.comm;

import android.support.design.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContractListFragment_ViewBinding implements Unbinder {
  private ContractListFragment target;

  private View sureView;

  @UiThread
  public ContractListFragment_ViewBinding(final ContractListFragment target, View source) {
    this.target = target;

    View view;
    // Uses the design library's R.id.container, imported at the top, to match the id the
    // fragment's @BindView expects.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.sheet = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.sheet, "field 'sheet'", LinearLayout.class);
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.sure, "field 'sure' and method 'sure'");
    target.sure = Utils.castView(view, com.jalvotro.android.fund.R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    // Debouncing ignores rapid repeat taps, so sure(View) is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractListFragment target = this.target;
    // A second unbind() throws. The click listener is cleared so sureView stops referencing the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.sheet = null;
    target.sure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
