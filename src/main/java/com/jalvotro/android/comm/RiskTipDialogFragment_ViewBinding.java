/*
 * Connects RiskTipDialogFragment to its inflated view. Four TextView fields are filled by id, and
 * debounced click listeners on cancle, go_on and tv_retest call cancel, goOn and retest. The three
 * clickable views are also kept here, so unbind() can remove their listeners after it nulls the
 * fragment's fields.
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

public class RiskTipDialogFragment_ViewBinding implements Unbinder {
  private RiskTipDialogFragment target;

  private View tvRetestView;

  private View cancleView;

  private View goOnView;

  @UiThread
  public RiskTipDialogFragment_ViewBinding(final RiskTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, so a missing id or wrong view type
    // throws at bind time rather than later.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvRetestTip = Utils.findRequiredViewAsType(source, R.id.tv_retest_tip, "field 'tvRetestTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'cancel'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_on, "field 'goOn' and method 'goOn'");
    target.goOn = Utils.castView(view, R.id.go_on, "field 'goOn'", TextView.class);
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOn(v);
      }
    });
    // tv_retest has no field, only the retest method, so only the view is kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_retest, "method 'retest'");
    tvRetestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retest(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskTipDialogFragment target = this.target;
    // Guards against a double unbind: target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvRetestTip = null;
    target.cancle = null;
    target.goOn = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
    tvRetestView.setOnClickListener(null);
    tvRetestView = null;
  }
}
