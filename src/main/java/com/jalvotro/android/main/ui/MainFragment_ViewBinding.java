/*
 * Connects a MainFragment to the views of its inflated layout. The constructor looks up each view
 * in source by id, casts it to the field's type and stores it on the fragment. It also attaches
 * debounced click listeners to the four function entries and the ad image. Those five clickable
 * views are kept here as well, so unbind() can detach their listeners later. unbind() may run only
 * once after construction: it nulls every view field on the fragment and drops the listener
 * references, and a second call throws IllegalStateException.
 */
package com.jalvotro.android.main.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled in; unbind() sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private MainFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the first function entry; the next
   * three fields do the same for the other entries.
   */
  private View functionParent1View;

  private View functionParent2View;

  private View functionParent3View;

  private View functionParent4View;

  /**
   * Held for the same reason as the function-entry views, for the ad image's listener.
   */
  private View adView;

  /**
   * Must run on the UI thread, with source being the root of the fragment's layout; the
   * findRequired lookups fail on a missing id, and the quoted description names the field in the
   * error.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the view is found once and
    // then both cast and registered.
    View view;
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", TextSwitcher.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.announce = Utils.findRequiredViewAsType(source, R.id.announce, "field 'announce'", LinearLayout.class);
    // vDivider1 is only needed as a plain View, so no cast is done.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.ivLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_logo1, "field 'ivLogo1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    // A single lookup serves both the field and the onNetIconClick handler, which is why the description
    // names both uses.
    view = Utils.findRequiredView(source, R.id.ll_fuction_parent1, "field 'llFuctionParent1' and method 'func'");
    // castView checks the already-found view against LinearLayout instead of searching the
    // hierarchy again.
    target.llFuctionParent1 = Utils.castView(view, R.id.ll_fuction_parent1, "field 'llFuctionParent1'", LinearLayout.class);
    functionParent1View = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, since all four entries share this handler and v is
        // what tells them apart.
        target.onNetIconClick(v);
      }
    });
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    // Second entry: same lookup, cast, store and listener steps as the first.
    view = Utils.findRequiredView(source, R.id.ll_fuction_parent2, "field 'llFuctionParent2' and method 'func'");
    target.llFuctionParent2 = Utils.castView(view, R.id.ll_fuction_parent2, "field 'llFuctionParent2'", LinearLayout.class);
    functionParent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetIconClick(v);
      }
    });
    target.ivLogo3 = Utils.findRequiredViewAsType(source, R.id.iv_logo3, "field 'ivLogo3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    // Third entry, wired the same way as the first.
    view = Utils.findRequiredView(source, R.id.ll_fuction_parent3, "field 'llFuctionParent3' and method 'func'");
    target.llFuctionParent3 = Utils.castView(view, R.id.ll_fuction_parent3, "field 'llFuctionParent3'", LinearLayout.class);
    functionParent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetIconClick(v);
      }
    });
    target.ivLogo4 = Utils.findRequiredViewAsType(source, R.id.iv_logo4, "field 'ivLogo4'", ImageView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    // Fourth entry, wired the same way as the first.
    view = Utils.findRequiredView(source, R.id.ll_fuction_parent4, "field 'llFuctionParent4' and method 'func'");
    target.llFuctionParent4 = Utils.castView(view, R.id.ll_fuction_parent4, "field 'llFuctionParent4'", LinearLayout.class);
    functionParent4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetIconClick(v);
      }
    });
    // The ad image follows the same pattern as the function entries, but clicks go to
    // onBannerClick() instead of onNetIconClick().
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'ad'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    // Stored so unbind() can remove the ad listener.
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBannerClick(v);
      }
    });
    target.cbCooperate = Utils.findRequiredViewAsType(source, R.id.cb_cooperate, "field 'cbCooperate'", ConvenientBanner.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // The container id comes from the support design library's R class, not the app's own R.
    target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", FrameLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvIndividualAmount = Utils.findRequiredViewAsType(source, R.id.tv_individual_amount, "field 'tvIndividualAmount'", TextView.class);
    target.tvEnterpriseAmount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_amount, "field 'tvEnterpriseAmount'", TextView.class);
    target.tvCooperateDesc = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_desc, "field 'tvCooperateDesc'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
  }

  /**
   * Reads target into a local before clearing the field, so the guard and all the nulling work off
   * one reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view hierarchy be collected while the fragment
    // object lives on.
    target.cbBanner = null;
    target.switcher = null;
    target.ivMore = null;
    target.announce = null;
    target.vDivider1 = null;
    target.ivLogo1 = null;
    target.tvName1 = null;
    target.llFuctionParent1 = null;
    target.ivLogo2 = null;
    target.tvName2 = null;
    target.llFuctionParent2 = null;
    target.ivLogo3 = null;
    target.tvName3 = null;
    target.llFuctionParent3 = null;
    target.ivLogo4 = null;
    target.tvName4 = null;
    target.llFuctionParent4 = null;
    target.ivAd = null;
    target.cbCooperate = null;
    target.swipe = null;
    target.container = null;
    target.tvAmount = null;
    target.tvIndividualAmount = null;
    target.tvEnterpriseAmount = null;
    target.tvCooperateDesc = null;
    target.rvProducts = null;

    // The anonymous listeners capture the fragment through target, so they are removed from the
    // views before the references are dropped; otherwise the views would keep the fragment
    // reachable.
    functionParent1View.setOnClickListener(null);
    functionParent1View = null;
    functionParent2View.setOnClickListener(null);
    functionParent2View = null;
    functionParent3View.setOnClickListener(null);
    functionParent3View = null;
    functionParent4View.setOnClickListener(null);
    functionParent4View = null;
    adView.setOnClickListener(null);
    adView = null;
  }
}
