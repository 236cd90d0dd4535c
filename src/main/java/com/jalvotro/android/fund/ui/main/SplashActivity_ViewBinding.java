/*
 * Wires SplashActivity's ad image, bottom strip, skip text and video view from a source view.
 * Clicks on the ad image go to setAdImg and clicks on the skip text go to setTvSkip. The
 * one-argument form looks up views in the window's decor view. unbind may run once; it nulls the
 * activity's view fields and detaches both click listeners.
 */
package com.jalvotro.android.fund.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.CustomVideoView;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Held so unbind can remove the click listeners after the activity's fields are nulled.
   */
  private View viewAdImg;

  private View viewTvSkip;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'setAdImg'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", ImageView.class);
    viewAdImg = view;
    // Debounced, so a repeated tap that comes before the first is handled does not call setAdImg
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAdImg(v);
      }
    });
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'setTvSkip'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvSkip(v);
      }
    });
    target.cvv = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvv'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Throws on a second call instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImg = null;
    target.ivBottom = null;
    target.llBottom = null;
    target.tvSkip = null;
    target.cvv = null;

    viewAdImg.setOnClickListener(null);
    viewAdImg = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
