/*
 * Binds ConvertSuccessActivity's twenty view fields from its layout and connects the tv_my_fund
 * and tv_back_to_main views to the activity's myFund and backMain methods. All binding happens
 * once, in the constructor. It resolves every id against a root view and fails at once on any view
 * that is missing or of the wrong type. unbind is the single undo step: it clears the activity's
 * fields and detaches both listeners, and it may be called only once per instance.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ConvertSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here means the bindings are already gone.
   */
  private ConvertSuccessActivity target;

  /**
   * Click sources are kept separately so unbind can remove their listeners after the activity's
   * references to them are nulled.
   */
  private View tvMyFundView;
  private View tvBackToMainView;

  @UiThread
  public ConvertSuccessActivity_ViewBinding(ConvertSuccessActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertSuccessActivity_ViewBinding(final ConvertSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    // The divider lines are plain View fields, so they are found without a type check or cast.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.timeline2 = Utils.findRequiredViewAsType(source, R.id.timeline2, "field 'timeline2'", RelativeLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.timeline3 = Utils.findRequiredViewAsType(source, R.id.timeline3, "field 'timeline3'", RelativeLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvTip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tvTip4'", TextView.class);
    // One lookup feeds both the typed field, through castView, and the listener registration, so
    // both always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_my_fund, "field 'tvMyFund' and method 'myFund'");
    target.tvMyFund = Utils.castView(view, R.id.tv_my_fund, "field 'tvMyFund'", TextView.class);
    tvMyFundView = view;
    // Taps pass through a debouncing listener, which drops rapid repeats, before myFund is called
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myFund(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_main, "field 'tvBackToMain' and method 'backMain'");
    target.tvBackToMain = Utils.castView(view, R.id.tv_back_to_main, "field 'tvBackToMain'", TextView.class);
    tvBackToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backMain(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertSuccessActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.iv1 = null;
    target.tvTitle1 = null;
    target.tvTip1 = null;
    target.iv2 = null;
    target.tvTitle2 = null;
    target.tvTip2 = null;
    target.line2 = null;
    target.timeline2 = null;
    target.iv3 = null;
    target.tvTitle3 = null;
    target.tvTip3 = null;
    target.line3 = null;
    target.timeline3 = null;
    target.iv4 = null;
    target.tvTitle4 = null;
    target.tvTip4 = null;
    target.tvMyFund = null;
    target.tvBackToMain = null;

    // Detaching the listeners stops the views from keeping references to the activity.
    tvMyFundView.setOnClickListener(null);
    tvMyFundView = null;
    tvBackToMainView.setOnClickListener(null);
    tvBackToMainView = null;
  }
}
