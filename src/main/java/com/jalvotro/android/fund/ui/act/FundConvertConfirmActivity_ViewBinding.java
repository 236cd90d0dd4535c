/*
 * Wires FundConvertConfirmActivity to its layout with ButterKnife's Utils. The constructor looks
 * up each required view by id, casts it and stores it in the activity's fields. It gives three of
 * those views, tv_exchange, tv_convert_all and tv_sure, debounced click listeners that forward to
 * setTvExchange, setTvConvertAll and sure. unbind() undoes all of this and may run only once per
 * binding.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundConvertConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards is how a repeated unbind is detected.
   */
  private FundConvertConfirmActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields because unbind nulls
   * those fields before it detaches the listeners.
   */
  private View viewTvExchange;

  private View viewTvConvertAll;

  private View viewTvSure;

  @UiThread
  public FundConvertConfirmActivity_ViewBinding(FundConvertConfirmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundConvertConfirmActivity_ViewBinding(final FundConvertConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvConvertFrom = Utils.findRequiredViewAsType(source, R.id.tv_convert_from, "field 'tvConvertFrom'", TextView.class);
    target.tvConvertTo = Utils.findRequiredViewAsType(source, R.id.tv_convert_to, "field 'tvConvertTo'", TextView.class);
    // The lookup and cast are split so the same View can be both stored in the field and given a
    // listener; the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'setTvExchange'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    viewTvExchange = view;
    // The debouncing listener drops rapid repeat taps, so setTvExchange is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvExchange(v);
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_convert_all, "field 'tvConvertAll' and method 'setTvConvertAll'");
    target.tvConvertAll = Utils.castView(view, R.id.tv_convert_all, "field 'tvConvertAll'", TextView.class);
    viewTvConvertAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvConvertAll(v);
      }
    });
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    target.tvStartLabel = Utils.findRequiredViewAsType(source, R.id.tv_start_label, "field 'tvStartLabel'", TextView.class);
    target.tvEndLabel = Utils.findRequiredViewAsType(source, R.id.tv_end_label, "field 'tvEndLabel'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.startPoint = Utils.findRequiredViewAsType(source, R.id.start_point, "field 'startPoint'", LinearLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.endPoint = Utils.findRequiredViewAsType(source, R.id.end_point, "field 'endPoint'", LinearLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", LinearLayout.class);
    target.timeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvStartPro = Utils.findRequiredViewAsType(source, R.id.tv_start_pro, "field 'tvStartPro'", TextView.class);
    // tv_sure is bound the same way as the other two clickable views, with taps going to the
    // activity's sure method.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
    target.tvConvertTip = Utils.findRequiredViewAsType(source, R.id.tv_convert_tip, "field 'tvConvertTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundConvertConfirmActivity target = this.target;
    // Calling unbind a second time fails fast instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so even if a later step throws, a retry hits the
    // guard above.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvConvertFrom = null;
    target.tvConvertTo = null;
    target.tvExchange = null;
    target.etAmount = null;
    target.tvConvertAll = null;
    target.tvUsable = null;
    target.tvStartLabel = null;
    target.tvEndLabel = null;
    target.iv1 = null;
    target.startPoint = null;
    target.iv2 = null;
    target.endPoint = null;
    target.iv3 = null;
    target.logo = null;
    target.timeline = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvStartPro = null;
    target.tvSure = null;
    target.tvConvertTip = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so views that
    // outlive this binding no longer keep it reachable.
    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
    viewTvConvertAll.setOnClickListener(null);
    viewTvConvertAll = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
