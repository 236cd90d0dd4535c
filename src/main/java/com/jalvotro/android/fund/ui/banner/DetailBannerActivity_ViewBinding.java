/*
 * Connects DetailBannerActivity's fields to views in a source view, by default the window's decor
 * view, and sends clicks on the share view to the activity's share method. The constructor fills
 * the fields; unbind clears them and the listener. After that, the object can't be unbound again.
 */
package com.jalvotro.android.fund.ui.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.jalvotro.android.expire.ui.view.ExHeadView;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class DetailBannerActivity_ViewBinding implements Unbinder {
  private DetailBannerActivity target;

  private View viewShare;

  @UiThread
  public DetailBannerActivity_ViewBinding(DetailBannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailBannerActivity_ViewBinding(final DetailBannerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails here rather than leaving
    // a null field.
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ExHeadView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'shareIV' and method 'share'");
    target.shareIV = Utils.castView(view, R.id.share, "field 'shareIV'", ImageView.class);
    // The share view is kept so that unbind can detach its click listener.
    viewShare = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.share(clickedView);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailBannerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headview = null;
    target.shareIV = null;
    target.head = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
