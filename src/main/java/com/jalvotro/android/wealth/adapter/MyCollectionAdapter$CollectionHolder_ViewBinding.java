/*
 * Fills a collected-fund row holder's name, type, value, yield, star icon and container fields
 * from the row's view. MyCollectionAdapter.CollectionHolder calls ButterKnife.bind on each new row
 * view. unbind releases those references and can run only once, because the stored target is
 * cleared on the first call.
 */
package com.jalvotro.android.wealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class MyCollectionAdapter$CollectionHolder_ViewBinding implements Unbinder {
  private MyCollectionAdapter.CollectionHolder target;

  @UiThread
  public MyCollectionAdapter$CollectionHolder_ViewBinding(MyCollectionAdapter.CollectionHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.fundname = Utils.findRequiredViewAsType(source, R.id.fundname, "field 'fundname'", TextView.class);
    target.fundtype = Utils.findRequiredViewAsType(source, R.id.fundtype, "field 'fundtype'", TextView.class);
    target.lastValue = Utils.findRequiredViewAsType(source, R.id.last_value, "field 'lastValue'", TextView.class);
    target.yearPro = Utils.findRequiredViewAsType(source, R.id.year_pro, "field 'yearPro'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAdapter.CollectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind hit the check above and throw.
    this.target = null;

    target.fundname = null;
    target.fundtype = null;
    target.lastValue = null;
    target.yearPro = null;
    target.collect = null;
    target.layout = null;
  }
}
