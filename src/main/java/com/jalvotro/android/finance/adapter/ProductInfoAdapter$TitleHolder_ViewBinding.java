/*
 * Fills the title text and drop-down arrow fields of a ProductInfoAdapter.TitleHolder from its
 * item view, and nulls them on unbind. Utils.findRequiredViewAsType checks the id and view type
 * and names the field in its error message.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ProductInfoAdapter$TitleHolder_ViewBinding implements Unbinder {
  private ProductInfoAdapter.TitleHolder b;

  @UiThread
  public ProductInfoAdapter$TitleHolder_ViewBinding(ProductInfoAdapter.TitleHolder target,
      View source) {
    this.b = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.iv_drop_down, "field 'ivDropDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoAdapter.TitleHolder target = this.b;
    // Bindings can be cleared only once; the held target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    target.tvTitle = null;
    target.ivDropDown = null;
  }
}
