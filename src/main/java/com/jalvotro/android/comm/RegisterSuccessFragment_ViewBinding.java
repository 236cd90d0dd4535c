/*
 * Binds RegisterSuccessFragment to a root view. It looks up tv_finish and tv_detail, stores
 * tv_finish in the fragment's tvFinish field, and routes debounced clicks on the two views to
 * setTvFinish and detail. unbind() undoes this by clearing the field and both listeners, and it
 * can run only once.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RegisterSuccessFragment_ViewBinding implements Unbinder {
  private RegisterSuccessFragment target;

  private View tvFinishView;

  private View tvDetailView;

  @UiThread
  public RegisterSuccessFragment_ViewBinding(final RegisterSuccessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'setTvFinish'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvFinish(v);
      }
    });
    // tv_detail drives only a click method, so it is kept just in tvDetailView, where unbind() can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'detail'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detail(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessFragment target = this.target;
    // target is nulled below, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
