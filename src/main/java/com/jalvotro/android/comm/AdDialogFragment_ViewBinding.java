/*
 * Binds AdDialogFragment's pager, close button, checkbox and update view for ButterKnife. The
 * close and update views get debounced click listeners that call close and update. unbind clears
 * the three fields and removes both listeners.
 */
package com.jalvotro.android.comm;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AdDialogFragment_ViewBinding implements Unbinder {
  private AdDialogFragment target;

  private View closeView;

  /**
   * The update view has no field in the fragment. It is kept here only so unbind can remove its
   * listener.
   */
  private View updateView;

  @UiThread
  public AdDialogFragment_ViewBinding(final AdDialogFragment target, View source) {
    this.target = target;

    View view;
    target.vpAds = Utils.findRequiredViewAsType(source, R.id.vp_ads, "field 'vpAds'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // The checkbox is bound only as a field and has no click handler.
    target.cbNotShow = Utils.findRequiredViewAsType(source, R.id.cb_not_show, "field 'cbNotShow'", CheckBox.class);
    // The error message names only the method, because this view is bound for clicks and not
    // stored in any field.
    view = Utils.findRequiredView(source, R.id.tv_update_protect, "method 'update'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because update takes no parameters.
        target.update();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDialogFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAds = null;
    target.ivClose = null;
    target.cbNotShow = null;

    // Both listeners are removed so neither one keeps a reference to target.
    closeView.setOnClickListener(null);
    closeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
