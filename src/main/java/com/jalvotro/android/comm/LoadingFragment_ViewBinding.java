/*
 * Finds the progress bar, message text and click area in the loading fragment's root view and
 * assigns them to its fields. Clicks on the area go to the fragment's msg method through a
 * debounced listener. unbind clears those fields and the listener and throws if it is called a
 * second time.
 */
package com.jalvotro.android.comm;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class LoadingFragment_ViewBinding implements Unbinder {
  private LoadingFragment target;

  private View viewVClick;

  @UiThread
  public LoadingFragment_ViewBinding(final LoadingFragment target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // The click area keeps the plain View type, so no cast is needed. The same view gets the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.v_click, "field 'vClick' and method 'msg'");
    target.vClick = view;
    viewVClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.msg(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled first, so a repeated unbind throws while this call still clears the
    // fragment's fields.
    LoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tvMsg = null;
    target.vClick = null;

    viewVClick.setOnClickListener(null);
    viewVClick = null;
  }
}
