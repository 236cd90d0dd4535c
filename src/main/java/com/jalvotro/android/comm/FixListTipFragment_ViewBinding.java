/*
 * Links the tv_sure view inside a FixListTipFragment's root view to the fragment's sure method
 * through a debounced click listener, and removes that link in unbind. The constructor runs on the
 * UI thread once the layout exists. unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.jalvotro.android.comm;

import android.view.View;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class FixListTipFragment_ViewBinding implements Unbinder {
  private FixListTipFragment target;

  private View viewTvSure;

  @UiThread
  public FixListTipFragment_ViewBinding(final FixListTipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_sure is absent from source, and names the 'sure' method in its
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
