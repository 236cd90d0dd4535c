/*
 * Binds the title, toolbar and continue views of TaxNoticeActivity onto its fields and forwards
 * clicks on the continue view to goon. The lookups and the listener are set up in the constructor,
 * and unbind clears the fields and removes the listener; calling unbind a second time throws.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TaxNoticeActivity_ViewBinding implements Unbinder {
  private TaxNoticeActivity target;

  private View tvGoOnClick;

  @UiThread
  public TaxNoticeActivity_ViewBinding(TaxNoticeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxNoticeActivity_ViewBinding(final TaxNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found once as a plain View and then cast, so the field and the click listener share one
    // instance, which is kept for unbind.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_go_on, "field 'tvGoOn' and method 'goon'");
    target.tvGoOn = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    tvGoOnClick = view;
    // Debounced, so a fast double tap on continue calls goon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goon(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxNoticeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvGoOn = null;

    // The listener captures the activity, so it is removed here so the view no longer points back
    // to it.
    tvGoOnClick.setOnClickListener(null);
    tvGoOnClick = null;
  }
}
