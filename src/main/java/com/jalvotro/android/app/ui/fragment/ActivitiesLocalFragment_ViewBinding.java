/*
 * Binds ActivitiesLocalFragment's close and image views for ButterKnife. Each view is stored in
 * its field and given a debounced click listener that calls close or act. unbind clears the fields
 * and removes both listeners.
 */
package com.jalvotro.android.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ActivitiesLocalFragment_ViewBinding implements Unbinder {
  private ActivitiesLocalFragment target;

  /**
   * This view and the one below are kept so unbind can detach the listeners it set.
   */
  private View closeView;

  private View actView;

  @UiThread
  public ActivitiesLocalFragment_ViewBinding(final ActivitiesLocalFragment target,
          View source) {
    this.target = target;

    View view;
    // The error message names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // A debounced listener ignores further clicks until the main thread's next pass, so a double
    // tap runs close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_act, "field 'ivAct' and method 'act'");
    target.ivAct = Utils.castView(view, R.id.iv_act, "field 'ivAct'", ImageView.class);
    actView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesLocalFragment target = this.target;
    // Binding a second time is not allowed: calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivAct = null;

    // Clearing the listeners drops the anonymous classes' hold on target, so the fragment is not
    // kept alive through its views.
    closeView.setOnClickListener(null);
    closeView = null;
    actView.setOnClickListener(null);
    actView = null;
  }
}
