/*
 * Finds each view that FundRedeemSuccessActivity declares with @BindView, by id in a source view,
 * and stores it in the matching field. It also wires tv_look_up_more and tv_back_to_main to the
 * activity's more and main methods through debouncing click listeners. unbind undoes all of this:
 * it nulls every field, removes both listeners and drops the target, so it can run only once. The
 * ids come from three R classes: the imported support-library R, the picture library's R, and the
 * app's fund R.
 */
package com.jalvotro.android;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class FundRedeemSuccessActivity_ViewBinding implements Unbinder {
  private FundRedeemSuccessActivity target;

  /**
   * Kept, together with lookUpMoreView, only so unbind can remove the click listeners it set.
   */
  private View backToMainView;

  private View lookUpMoreView;

  @UiThread
  public FundRedeemSuccessActivity_ViewBinding(FundRedeemSuccessActivity target) {
    // Uses the window's decor view as the source. The content view must already be set, because
    // any required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundRedeemSuccessActivity_ViewBinding(final FundRedeemSuccessActivity target, View source) {
    this.target = target;

    View view;
    // R here is the imported android.support.v4.R, so title and line3 are looked up by
    // support-library ids rather than the app's ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv1 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.line2 = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.line2, "field 'line2'");
    target.iv2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.iv3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_look_up_more, "field 'tvLookUpMore' and method 'more'");
    // castView checks the type of the view already found, since that same view object also
    // receives the listener below.
    target.tvLookUpMore = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_look_up_more, "field 'tvLookUpMore'", TextView.class);
    lookUpMoreView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a quick double tap does not call more twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.more(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_back_to_main, "field 'tvBackToMain' and method 'main'");
    target.tvBackToMain = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_back_to_main, "field 'tvBackToMain'", TextView.class);
    backToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.main(clickedView);
      }
    });
    target.tvTip2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.fastHide = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.fast_hide, "field 'fastHide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FundRedeemSuccessActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.iv1 = null;
    target.tvTitle1 = null;
    target.line2 = null;
    target.iv2 = null;
    target.tvTitle2 = null;
    target.line3 = null;
    target.iv3 = null;
    target.tvTitle3 = null;
    target.tvLookUpMore = null;
    target.tvBackToMain = null;
    target.tvTip2 = null;
    target.tvTip3 = null;
    target.tvTip = null;
    target.fastHide = null;

    // The anonymous listeners hold a reference to target, so removing them drops the views' link
    // to the activity.
    lookUpMoreView.setOnClickListener(null);
    lookUpMoreView = null;
    backToMainView.setOnClickListener(null);
    backToMainView = null;
  }
}
