/*
 * Butter Knife binding for BuyFundSuccessActivity: it fills the activity's annotated fields from
 * the view tree and routes clicks on tv_gon_on and tv_back_to_main to goOn and main. Each lookup
 * is required, so a layout missing any of these ids fails at bind time with an error naming the
 * field. The two clickable views are also kept in fields so unbind can detach their listeners.
 * unbind clears every bound field and listener and may be called only once.
 */
package com.jalvotro.android.fund.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BuyFundSuccessActivity_ViewBinding implements Unbinder {
  private BuyFundSuccessActivity target;

  private View viewGoOn;

  private View viewBackToMain;

  @UiThread
  public BuyFundSuccessActivity_ViewBinding(BuyFundSuccessActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyFundSuccessActivity_ViewBinding(final BuyFundSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    // line2 is bound as a plain View, with no cast.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    // The view is both stored in a field and given a click handler; the description names both, so
    // a missing id reports which.
    view = Utils.findRequiredView(source, R.id.tv_gon_on, "field 'tvGonOn' and method 'goOn'");
    target.tvGonOn = Utils.castView(view, R.id.tv_gon_on, "field 'tvGonOn'", TextView.class);
    viewGoOn = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a double tap calls goOn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_main, "field 'tvBackToMain' and method 'main'");
    target.tvBackToMain = Utils.castView(view, R.id.tv_back_to_main, "field 'tvBackToMain'", TextView.class);
    viewBackToMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.main(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFundSuccessActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.iv1 = null;
    target.tvTitle1 = null;
    target.line2 = null;
    target.iv2 = null;
    target.tvTitle2 = null;
    target.tvTip2 = null;
    target.tvGonOn = null;
    target.tvBackToMain = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the old target.
    viewGoOn.setOnClickListener(null);
    viewGoOn = null;
    viewBackToMain.setOnClickListener(null);
    viewBackToMain = null;
  }
}
