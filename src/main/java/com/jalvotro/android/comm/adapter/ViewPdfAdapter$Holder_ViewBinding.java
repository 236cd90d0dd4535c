/*
 * Binds ViewPdfAdapter.Holder's ivPdf to the ImageView with id R.id.iv_pdf in the source view,
 * failing at construction if it is missing or of another type. unbind nulls the field and clears
 * its target, so a second call throws IllegalStateException.
 */
package com.jalvotro.android.comm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ViewPdfAdapter$Holder_ViewBinding implements Unbinder {
  private ViewPdfAdapter.Holder target;

  @UiThread
  public ViewPdfAdapter$Holder_ViewBinding(ViewPdfAdapter.Holder target, View source) {
    this.target = target;

    target.ivPdf = Utils.findRequiredViewAsType(source, R.id.iv_pdf, "field 'ivPdf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPdfAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPdf = null;
  }
}
