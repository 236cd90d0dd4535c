/*
 * Fills the two TextView fields of a ProductInfoAdapter.ContentHolder from its item view, and
 * clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, passing the
 * field name for its error text, so a missing or wrongly typed view fails at bind time.
 */
package com.jalvotro.android.finance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ProductInfoAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ProductInfoAdapter.ContentHolder b;

  @UiThread
  public ProductInfoAdapter$ContentHolder_ViewBinding(ProductInfoAdapter.ContentHolder target,
      View source) {
    this.b = target;

    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoAdapter.ContentHolder target = this.b;
    // unbind works only once. The target reference is dropped first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    target.tvDetailTitle = null;
    target.tvDetailContent = null;
  }
}
