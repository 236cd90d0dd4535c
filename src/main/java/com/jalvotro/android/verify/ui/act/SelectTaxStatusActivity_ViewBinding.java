/*
 * Binds the views of a tax-status selection screen onto fields of a SelectTaxStatusActivity and
 * routes clicks on four row layouts and a confirm text view to its cn, notCn, cnForeigh, taxTip
 * and sure methods. The constructor looks up every view under a source view, assigns each to the
 * target's field and attaches the click listeners, while unbind undoes both. The binding holds the
 * target and the five clickable views from construction until unbind. unbind may run only once:
 * afterwards the target's view fields are null and the clicks no longer reach it.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SelectTaxStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released, so a second
   * unbind throws instead of running again.
   */
  private SelectTaxStatusActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; the target's own
   * field for the same view is cleared separately.
   */
  private View rlCnClick;
  private View rlNotCnClick;
  private View rlCnForeignClick;
  private View rlTaxTipClick;
  private View tvSureClick;

  @UiThread
  public SelectTaxStatusActivity_ViewBinding(SelectTaxStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTaxStatusActivity_ViewBinding(final SelectTaxStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the quoted text names the field in the error; the ids come from the R classes of
    // several modules.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbCn = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rb_cn, "field 'rbCn'", RadioButton.class);
    target.tvOnlyCn = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_only_cn, "field 'tvOnlyCn'", TextView.class);
    // A view that has both a field and a click method is found once as a plain View and then cast,
    // so the stored field, the listener and the unbind handle all refer to the same instance.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_cn, "field 'rlCn' and method 'cn'");
    target.rlCn = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_cn, "field 'rlCn'", RelativeLayout.class);
    rlCnClick = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap on the row calls cn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cn(v);
      }
    });
    target.rbOnlyNotCn = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rb_only_not_cn, "field 'rbOnlyNotCn'", RadioButton.class);
    target.tvOnlyNotCn = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_only_not_cn, "field 'tvOnlyNotCn'", TextView.class);
    target.tvNotCnType = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_not_cn_type, "field 'tvNotCnType'", TextView.class);
    // Same pattern for the second row, whose clicks go to notCn.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_not_cn, "field 'rlNotCn' and method 'notCn'");
    target.rlNotCn = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_not_cn, "field 'rlNotCn'", RelativeLayout.class);
    rlNotCnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notCn(v);
      }
    });
    target.rbCnForeign = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rb_cn_foreign, "field 'rbCnForeign'", RadioButton.class);
    target.tvCnForeignTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_cn_foreign_title, "field 'tvCnForeignTitle'", TextView.class);
    target.tvCnForeignType = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_cn_foreign_type, "field 'tvCnForeignType'", TextView.class);
    // The quoted method name matches the target's cnForeigh method called from the listener below.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_cn_foreign, "field 'rlCnForeign' and method 'cnForeigh'");
    target.rlCnForeign = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_cn_foreign, "field 'rlCnForeign'", RelativeLayout.class);
    rlCnForeignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cnForeigh(v);
      }
    });
    target.rbTaxTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rb_tax_tip, "field 'rbTaxTip'", RadioButton.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_tax_tip, "field 'rlTaxTip' and method 'taxTip'");
    target.rlTaxTip = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_tax_tip, "field 'rlTaxTip'", RelativeLayout.class);
    rlTaxTipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.taxTip(v);
      }
    });
    // The confirm text view forwards its clicks to sure, in the same way as the rows.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTaxStatusActivity target = this.target;
    // Fails loudly on a repeated unbind rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.rbCn = null;
    target.tvOnlyCn = null;
    target.rlCn = null;
    target.rbOnlyNotCn = null;
    target.tvOnlyNotCn = null;
    target.tvNotCnType = null;
    target.rlNotCn = null;
    target.rbCnForeign = null;
    target.tvCnForeignTitle = null;
    target.tvCnForeignType = null;
    target.rlCnForeign = null;
    target.rbTaxTip = null;
    target.rlTaxTip = null;
    target.tvSure = null;

    // The anonymous listeners capture target, so removing them from the views is what stops those
    // views from reaching the activity after unbind.
    rlCnClick.setOnClickListener(null);
    rlCnClick = null;
    rlNotCnClick.setOnClickListener(null);
    rlNotCnClick = null;
    rlCnForeignClick.setOnClickListener(null);
    rlCnForeignClick = null;
    rlTaxTipClick.setOnClickListener(null);
    rlTaxTipClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
