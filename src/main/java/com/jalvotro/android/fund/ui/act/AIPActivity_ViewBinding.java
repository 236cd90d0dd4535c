/*
 * Binds AIPActivity's annotated view fields to views found under a layout root and sends clicks on
 * the modify, pause and terminate buttons to the activity's methods of the same names. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the activity's
 * fields and removes the three click listeners. It may run only once, because a second call throws
 * IllegalStateException.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AIPActivity_ViewBinding implements Unbinder {
  private AIPActivity target;

  /**
   * The button views are kept here so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewTvModify;

  private View viewTvPause;

  private View viewTvTerminate;

  @UiThread
  public AIPActivity_ViewBinding(AIPActivity target) {
    // The whole window's decor view is the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIPActivity_ViewBinding(final AIPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under the root or the view has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAip = Utils.findRequiredViewAsType(source, R.id.rv_aip, "field 'rvAip'", RecyclerView.class);
    // The description names both the field and the click method, so a lookup error shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'modify'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    viewTvModify = view;
    // Clicks go through DebouncingOnClickListener, which calls modify from doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modify(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'pause'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    viewTvPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pause(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminate, "field 'tvTerminate' and method 'terminate'");
    target.tvTerminate = Utils.castView(view, R.id.tv_terminate, "field 'tvTerminate'", TextView.class);
    viewTvTerminate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.terminate(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIPActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.rvAip = null;
    target.tvModify = null;
    target.tvPause = null;
    target.tvTerminate = null;
    target.container = null;

    // Listeners are removed through the saved views, because the target's fields were already set
    // to null above.
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
    viewTvPause.setOnClickListener(null);
    viewTvPause = null;
    viewTvTerminate.setOnClickListener(null);
    viewTvTerminate = null;
  }
}
