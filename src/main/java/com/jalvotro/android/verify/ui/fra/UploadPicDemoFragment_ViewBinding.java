/*
 * Finds the fragment's tip title, tip container and demo image under the given root and assigns
 * them to the fragment's fields. Each lookup throws if the id is missing or the view has the wrong
 * type. unbind nulls those fields and its own target, so a second call throws instead of running
 * again.
 */
package com.jalvotro.android.verify.ui.fra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class UploadPicDemoFragment_ViewBinding implements Unbinder {
  private UploadPicDemoFragment target;

  @UiThread
  public UploadPicDemoFragment_ViewBinding(UploadPicDemoFragment target, View source) {
    this.target = target;

    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tipContainer = Utils.findRequiredViewAsType(source, R.id.tip_container, "field 'tipContainer'", LinearLayout.class);
    target.ivDemo = Utils.findRequiredViewAsType(source, R.id.iv_demo, "field 'ivDemo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPicDemoFragment target = this.target;
    // target is cleared before the fields so repeated calls are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipTitle = null;
    target.tipContainer = null;
    target.ivDemo = null;
  }
}
