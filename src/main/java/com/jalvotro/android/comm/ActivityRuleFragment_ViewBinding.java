/*
 * Binds ActivityRuleFragment's title, content and confirm views for ButterKnife. The confirm view
 * also gets a debounced click listener that calls setTvSure. unbind clears all three fields and
 * removes that listener.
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

public class ActivityRuleFragment_ViewBinding implements Unbinder {
  private ActivityRuleFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View sureView;

  @UiThread
  public ActivityRuleFragment_ViewBinding(final ActivityRuleFragment target, View source) {
    this.target = target;

    View view;
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
    // The confirm view is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'setTvSure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // Debounced, so a fast double tap calls dismiss only once.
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
    ActivityRuleFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuleTitle = null;
    target.tvRuleContent = null;
    target.tvSure = null;

    // Removing the listener drops its reference to target.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
