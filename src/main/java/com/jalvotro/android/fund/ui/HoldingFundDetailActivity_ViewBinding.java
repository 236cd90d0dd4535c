/*
 * Connects HoldingFundDetailActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields and attaches debounced click listeners
 * that forward to the activity's handler methods. Views that carry a click listener are also kept
 * in this object's own fields so that unbind can detach those listeners later. unbind may be
 * called once after construction: it clears every activity field it filled, removes each listener
 * and drops the target reference.
 */
package com.jalvotro.android.fund.ui;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class HoldingFundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private HoldingFundDetailActivity target;

  /**
   * Clicked views are held here, apart from the activity's fields, because unbind clears the
   * activity fields first and still needs these references to remove the listeners.
   */
  private View viewTvSave;

  private View viewTvAi;

  private View viewTvFetch;

  private View viewOngoing;

  private View viewTvConvert;

  @UiThread
  public HoldingFundDetailActivity_ViewBinding(HoldingFundDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldingFundDetailActivity_ViewBinding(final HoldingFundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not of the given class. A layout change that drops one of these ids therefore fails
    // at bind time rather than with a later null pointer.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvYestodyProfit = Utils.findRequiredViewAsType(source, R.id.tv_yestody_profit, "field 'tvYestodyProfit'", TextView.class);
    target.tvAsset = Utils.findRequiredViewAsType(source, R.id.tv_asset, "field 'tvAsset'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.tvConduct = Utils.findRequiredViewAsType(source, R.id.tv_conduct, "field 'tvConduct'", TextView.class);
    target.tvTenThousandReturn = Utils.findRequiredViewAsType(source, R.id.tv_ten_thousand_return, "field 'tvTenThousandReturn'", TextView.class);
    target.tvSevenDayYield = Utils.findRequiredViewAsType(source, R.id.tv_seven_day_yield, "field 'tvSevenDayYield'", TextView.class);
    target.tvOneYearYield = Utils.findRequiredViewAsType(source, R.id.tv_one_year_yield, "field 'tvOneYearYield'", TextView.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    // A view that is both a field and a click target is found once, cast for the field and reused
    // for the listener. The description names both the field and the method, so a missing id
    // reports which handler was affected.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'setTvSave'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls setTvSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai, "field 'tvAi' and method 'setTvAi'");
    target.tvAi = Utils.castView(view, R.id.tv_ai, "field 'tvAi'", TextView.class);
    viewTvAi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvAi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fetch, "field 'tvFetch' and method 'setTvFetch'");
    target.tvFetch = Utils.castView(view, R.id.tv_fetch, "field 'tvFetch'", TextView.class);
    viewTvFetch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvFetch(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNetWorth = Utils.findRequiredViewAsType(source, R.id.tv_net_worth, "field 'tvNetWorth'", TextView.class);
    target.tvHoldProfit = Utils.findRequiredViewAsType(source, R.id.tv_hold_profit, "field 'tvHoldProfit'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.tvOngoingTitle = Utils.findRequiredViewAsType(source, R.id.tv_ongoing_title, "field 'tvOngoingTitle'", TextView.class);
    // Bound as a plain View, so no class check is made for date_value.
    target.dateValue = Utils.findRequiredView(source, R.id.date_value, "field 'dateValue'");
    view = Utils.findRequiredView(source, R.id.ongoing, "field 'ongoing' and method 'setOngoing'");
    // ongoing needs no cast because the activity field is typed as View.
    target.ongoing = view;
    viewOngoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOngoing(p0);
      }
    });
    // tv_convert only gets a click handler and no activity field receives it. After this point it
    // is reachable only through viewTvConvert.
    view = Utils.findRequiredView(source, R.id.tv_convert, "method 'convert'");
    viewTvConvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.convert(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingFundDetailActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvYestodyProfit = null;
    target.tvAsset = null;
    target.tvAvailable = null;
    target.tvConduct = null;
    target.tvTenThousandReturn = null;
    target.tvSevenDayYield = null;
    target.tvOneYearYield = null;
    target.tabType = null;
    target.chart = null;
    target.tvSave = null;
    target.tvAi = null;
    target.tvFetch = null;
    target.tvDate = null;
    target.tvNetWorth = null;
    target.tvHoldProfit = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvOngoingTitle = null;
    target.dateValue = null;
    target.ongoing = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target activity; without this the views would keep the activity reachable after unbind.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvAi.setOnClickListener(null);
    viewTvAi = null;
    viewTvFetch.setOnClickListener(null);
    viewTvFetch = null;
    viewOngoing.setOnClickListener(null);
    viewOngoing = null;
    viewTvConvert.setOnClickListener(null);
    viewTvConvert = null;
  }
}
