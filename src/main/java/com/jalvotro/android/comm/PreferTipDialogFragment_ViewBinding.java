/*
 * Looks up the seven views that PreferTipDialogFragment declares from a source view and assigns
 * them to its fields. It also wires the close icon, cancel button and go-on button to close,
 * cancel and goOn through debounced listeners. Those three clickable views are also kept in this
 * binding so unbind can detach their listeners. unbind nulls every bound field and throws if
 * called again after the target was cleared.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PreferTipDialogFragment_ViewBinding implements Unbinder {
  private PreferTipDialogFragment target;

  private View ivCloseView;

  private View cancleView;

  private View goOnView;

  @UiThread
  public PreferTipDialogFragment_ViewBinding(final PreferTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method involved, for the error raised when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.close(clickView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // Bound as a plain View with no cast, since the field's type is View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'cancel'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.cancel(clickView);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // Field and handler share the name goOn; the field gets the cast TextView, while the listener
    // calls the method.
    view = Utils.findRequiredView(source, R.id.go_on, "field 'goOn' and method 'goOn'");
    target.goOn = Utils.castView(view, R.id.go_on, "field 'goOn'", TextView.class);
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.goOn(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferTipDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat call stops at the check above.
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.vDivider = null;
    target.cancle = null;
    target.divider = null;
    target.goOn = null;

    // Removing each listener drops the inner classes' reference to the fragment, which would
    // otherwise stay reachable through the view.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
