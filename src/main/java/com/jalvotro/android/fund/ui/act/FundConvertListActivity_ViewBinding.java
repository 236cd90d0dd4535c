/*
 * Wires FundConvertListActivity to its layout with ButterKnife's Utils. The constructor stores
 * each required view in the activity's fields. It also attaches debounced click listeners to
 * iv_close and iv_back, which call close and back. unbind() nulls those fields, detaches both
 * listeners and rejects a second call.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundConvertListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind checks.
   */
  private FundConvertListActivity target;

  /**
   * Kept so unbind can remove the listeners; iv_back has no activity field, so this is its only
   * reference.
   */
  private View viewIvClose;

  private View viewIvBack;

  @UiThread
  public FundConvertListActivity_ViewBinding(FundConvertListActivity target) {
    // Searches the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundConvertListActivity_ViewBinding(final FundConvertListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabFund = Utils.findRequiredViewAsType(source, R.id.tab_fund, "field 'tabFund'", CommonTabLayout.class);
    target.vpConvert = Utils.findRequiredViewAsType(source, R.id.vp_convert, "field 'vpConvert'", ViewPager.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    // Only the click handler is bound here, so unbind has no activity field to null for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundConvertListActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tabFund = null;
    target.vpConvert = null;
    target.rvSearch = null;
    target.cvSearch = null;
    target.tvNoData = null;
    target.ivClose = null;

    // Detaching the listeners stops the anonymous classes from keeping the activity reachable
    // through these views.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
