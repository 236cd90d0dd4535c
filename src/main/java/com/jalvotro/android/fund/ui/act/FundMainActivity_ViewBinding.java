/*
 * Butter Knife binder for FundMainActivity: the constructor looks up each required view, assigns
 * it to the activity's field, and wires debounced clicks on the buy, auto-invest and collect views
 * to buy, aip and collect. unbind reverses this by nulling the fields and detaching the listeners,
 * and it can run only once.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class FundMainActivity_ViewBinding implements Unbinder {
  private FundMainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other clickable views are held
   * the same way.
   */
  private View viewBuy;

  private View viewAip;

  private View viewCollect;

  @UiThread
  public FundMainActivity_ViewBinding(FundMainActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundMainActivity_ViewBinding(final FundMainActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is of another type, so a layout
    // change fails here rather than later with a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'buy'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewBuy = view;
    // Debouncing ignores further clicks until the posted reset runs, so a fast double tap calls
    // buy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aip, "field 'tvAip' and method 'aip'");
    target.tvAip = Utils.castView(view, R.id.tv_aip, "field 'tvAip'", TextView.class);
    viewAip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aip(v);
      }
    });
    target.tvCollectState = Utils.findRequiredViewAsType(source, R.id.tv_collect_state, "field 'tvCollectState'", TextView.class);
    target.cbCollectState = Utils.findRequiredViewAsType(source, R.id.cb_collect_state, "field 'cbCollectState'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_collect_state, "field 'llCollectState' and method 'collect'");
    target.llCollectState = Utils.castView(view, R.id.ll_collect_state, "field 'llCollectState'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collect(v);
      }
    });
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FundMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.container = null;
    target.tvBuy = null;
    target.tvAip = null;
    target.tvCollectState = null;
    target.cbCollectState = null;
    target.llCollectState = null;
    target.llBottom = null;

    // Clearing the listeners drops the views' references to the activity through the click
    // handlers.
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewAip.setOnClickListener(null);
    viewAip = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
