/*
 * Wires TradeRecordActivity's Butter Knife fields and click handlers. The constructor looks up
 * each required view in source, assigns it to the matching target field, and attaches debouncing
 * click listeners that send taps on the mask and on the screen button to target.screen. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may be called only
 * once.
 */
package com.jalvotro.android.wealth.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.R;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as released.
   */
  private TradeRecordActivity target;

  /**
   * Kept so unbind can detach its listener after the target field has been nulled.
   */
  private View maskView;

  private View screenView;

  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    // Uses the window's decor view as the source, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordActivity_ViewBinding(final TradeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabTradRecord = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tab_trad_record, "field 'tabTradRecord'", TabLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.vpTradeRecord = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.vp_trade_record, "field 'vpTradeRecord'", ViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", LinearLayout.class);
    target.activityTradeRecord = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.activity_trade_record, "field 'activityTradeRecord'", LinearLayout.class);
    // The mask is both a field and a click source; a required lookup fails when the id is missing.
    view  = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.v_mask, "field 'vMask' and method 'screen'");
    target.vMask = view;
    maskView  = view;
    // Debouncing drops rapid repeated clicks before they reach screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.screen(v);
      }
    });
    // The screen button is bound only for clicks and is not assigned to any field.
    view  = Utils.findRequiredView(source, com.gyf.barlibrary.R.id.screen, "method 'screen'");
    screenView  = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.screen(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tabTradRecord = null;
    target.tvScreen = null;
    target.ivArrow = null;
    target.vpTradeRecord = null;
    target.container = null;
    target.activityTradeRecord = null;
    target.vMask = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // click handlers.
    maskView.setOnClickListener(null);
    maskView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
