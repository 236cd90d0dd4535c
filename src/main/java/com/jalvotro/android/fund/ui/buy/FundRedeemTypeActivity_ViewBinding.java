/*
 * Connects FundRedeemTypeActivity's fields to views in a source view, by default the window's
 * decor view. Clicks on the two option rows go to setLayoutTn and setLayoutToday. The constructor
 * does all lookups and listener setup in one pass. unbind undoes it and throws if it is called a
 * second time.
 */
package com.jalvotro.android.fund.ui.buy;

import android.support.design.widget.AppBarLayout;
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

public class FundRedeemTypeActivity_ViewBinding implements Unbinder {
  private FundRedeemTypeActivity target;

  private View viewLayoutTn;

  private View viewLayoutToday;

  @UiThread
  public FundRedeemTypeActivity_ViewBinding(FundRedeemTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundRedeemTypeActivity_ViewBinding(final FundRedeemTypeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails at bind time instead of
    // leaving a field null for initViews.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.checkedTn = Utils.findRequiredViewAsType(source, R.id.checked_tn, "field 'checkedTn'", ImageView.class);
    target.redTimeTn = Utils.findRequiredViewAsType(source, R.id.red_time_tn, "field 'redTimeTn'", TextView.class);
    target.redMess = Utils.findRequiredViewAsType(source, R.id.red_mess, "field 'redMess'", TextView.class);
    // The T+N row is looked up once, then cast for the field and used as the click target for
    // setLayoutTn.
    view = Utils.findRequiredView(source, R.id.layout_tn, "field 'layoutTn' and method 'setLayoutTn'");
    target.layoutTn = Utils.castView(view, R.id.layout_tn, "field 'layoutTn'", RelativeLayout.class);
    // The row is kept in its own field so unbind can remove its listener after the activity's
    // fields are cleared.
    viewLayoutTn = view;
    // The debouncing listener ignores quick repeat taps, so the screen finishes with a result only
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setLayoutTn(clickedView);
      }
    });
    target.checkedToday = Utils.findRequiredViewAsType(source, R.id.checked_today, "field 'checkedToday'", ImageView.class);
    target.redTimeToday = Utils.findRequiredViewAsType(source, R.id.red_time_today, "field 'redTimeToday'", TextView.class);
    target.redMessToday = Utils.findRequiredViewAsType(source, R.id.red_mess_today, "field 'redMessToday'", TextView.class);
    // The same pattern as the T+N row: cast for the layoutToday field, kept for unbind and wired
    // to setLayoutToday.
    view = Utils.findRequiredView(source, R.id.layout_today, "field 'layoutToday' and method 'setLayoutToday'");
    target.layoutToday = Utils.castView(view, R.id.layout_today, "field 'layoutToday'", RelativeLayout.class);
    viewLayoutToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setLayoutToday(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundRedeemTypeActivity target = this.target;
    // target is nulled first, so any later unbind call fails here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity no longer points to views after
    // unbinding.
    target.title = null;
    target.toolbar = null;
    target.appbar = null;
    target.checkedTn = null;
    target.redTimeTn = null;
    target.redMess = null;
    target.layoutTn = null;
    target.checkedToday = null;
    target.redTimeToday = null;
    target.redMessToday = null;
    target.layoutToday = null;

    // Removing both row listeners stops a late click from calling back into the activity once its
    // fields are null.
    viewLayoutTn.setOnClickListener(null);
    viewLayoutTn = null;
    viewLayoutToday.setOnClickListener(null);
    viewLayoutToday = null;
  }
}
