/*
 * Binds the views of MyAutoInvestActivityV43 into its fields. It also wires the empty view and
 * tvAipPage to setEmpty and setTvAipPage through debouncing click listeners. The two-argument
 * constructor looks up views inside a given source view, and the one-argument form uses the
 * activity's decor view. unbind clears every field and listener so the activity's views can be
 * released.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MyAutoInvestActivityV43_ViewBinding implements Unbinder {
  private MyAutoInvestActivityV43 target;

  /**
   * Kept so unbind can remove the click listener from the empty view.
   */
  private View view2131296497;

  /**
   * Kept so unbind can remove the click listener from the tv_aip_page view.
   */
  private View view2131297153;

  @UiThread
  public MyAutoInvestActivityV43_ViewBinding(MyAutoInvestActivityV43 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAutoInvestActivityV43_ViewBinding(final MyAutoInvestActivityV43 target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has the wrong type, and the quoted
    // field name goes into the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'setEmpty'");
    target.empty = view;
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmpty(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aip_page, "field 'tvAipPage' and method 'setTvAipPage'");
    // The view is first looked up untyped so the same reference can take the listener, then cast
    // to TextView for the field.
    target.tvAipPage = Utils.castView(view, R.id.tv_aip_page, "field 'tvAipPage'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvAipPage(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAutoInvestActivityV43 target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.empty = null;
    target.tvAipPage = null;
    target.layout = null;
    target.rvRecord = null;

    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
  }
}
