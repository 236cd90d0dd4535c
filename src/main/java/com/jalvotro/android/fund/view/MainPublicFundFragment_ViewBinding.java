/*
 * Connects MainPublicFundFragment's annotated fields and click methods to its layout. The
 * constructor looks up each view by id inside source and assigns it to the fragment's field. It
 * routes clicks on tv_search to search, and clicks on the three icon containers to iconClick, each
 * through a DebouncingOnClickListener. The clickable views are also kept in this object so that
 * unbind can detach their listeners after clearing every fragment field. unbind may run only once.
 */
package com.jalvotro.android.fund.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MainPublicFundFragment_ViewBinding implements Unbinder {
  private MainPublicFundFragment target;

  /**
   * These four fields are kept only so that unbind can remove the listeners from the same views.
   */
  private View viewSearch;

  private View viewIcon1;

  private View viewIcon2;

  private View viewIcon3;

  @UiThread
  public MainPublicFundFragment_ViewBinding(final MainPublicFundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted text names the field in that error message.
    target.cbHeader = Utils.findRequiredViewAsType(source, R.id.cb_header, "field 'cbHeader'", ConvenientBanner.class);
    target.cbFooter = Utils.findRequiredViewAsType(source, R.id.cb_footer, "field 'cbFooter'", ConvenientBanner.class);
    // Clickable views are fetched as a plain View first, so the same reference can be cast into
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    // Clicks pass through a DebouncingOnClickListener wrapper rather than calling the fragment
    // directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search(clicked);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon1, "field 'icon1' and method 'iconClick'");
    target.icon1 = Utils.castView(view, R.id.icon1, "field 'icon1'", RelativeLayout.class);
    viewIcon1 = view;
    // All three icon containers call the same iconClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iconClick(clicked);
      }
    });
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon2, "field 'icon2' and method 'iconClick'");
    target.icon2 = Utils.castView(view, R.id.icon2, "field 'icon2'", RelativeLayout.class);
    viewIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iconClick(clicked);
      }
    });
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon3, "field 'icon3' and method 'iconClick'");
    target.icon3 = Utils.castView(view, R.id.icon3, "field 'icon3'", RelativeLayout.class);
    viewIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iconClick(clicked);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPublicFundFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbHeader = null;
    target.cbFooter = null;
    target.tvSearch = null;
    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.rvProducts = null;
    target.tv11 = null;
    target.icon1 = null;
    target.divider1 = null;
    target.tv21 = null;
    target.icon2 = null;
    target.divider2 = null;
    target.tv31 = null;
    target.icon3 = null;
    target.swipe = null;

    // The anonymous listeners hold the fragment through the captured target. Removing them stops
    // the views from keeping a reference to the fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewIcon1.setOnClickListener(null);
    viewIcon1 = null;
    viewIcon2.setOnClickListener(null);
    viewIcon2 = null;
    viewIcon3.setOnClickListener(null);
    viewIcon3 = null;
  }
}
