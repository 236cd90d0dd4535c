/*
 * Fills SelectAIPDayActivity's view fields from a root view and sends debounced clicks on the back
 * icon and the confirm button to back and sure. The one-argument constructor binds against the
 * activity window's decor view. unbind() clears every field and both click listeners, and a second
 * call throws.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SelectAIPDayActivity_ViewBinding implements Unbinder {
  private SelectAIPDayActivity target;

  private View ivBackView;

  private View tvSureView;

  @UiThread
  public SelectAIPDayActivity_ViewBinding(SelectAIPDayActivity target) {
    // The decor view is the root, so each id must already be somewhere in the activity's window
    // content, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAIPDayActivity_ViewBinding(final SelectAIPDayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    // The two wheels and the sheet are only looked up, never clicked, so no separate view
    // references are kept for them.
    target.lvTitle = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lvTitle'", WheelCurvedPicker.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", WheelCurvedPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
    // sheet must be a LinearLayout, because the activity builds a
    // BottomSheetBehavior<LinearLayout> from it. Any other type makes the cast throw here.
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAIPDayActivity target = this.target;
    // target is nulled next, so repeated unbind calls fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lvTitle = null;
    target.lvDetail = null;
    target.tvSure = null;
    target.sheet = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
