/*
 * Wires the views of the NormalBuyFundActivity layout into the activity's fields and sends clicks
 * on three of them to its handler methods, then undoes all of it on unbind. The constructor looks
 * up each view id under a root view and assigns it to the matching target field after a type
 * check. For the three clickable views it also keeps its own reference, so their listeners can
 * still be detached after the target's fields are cleared. A binding is created once while the
 * view hierarchy exists and unbound once when it goes away; a second unbind throws.
 */
package com.jalvotro.android.fund.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lid.lib.LabelImageView;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class NormalBuyFundActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private NormalBuyFundActivity target;

  /**
   * This and the next two fields hold the views that got click listeners, kept apart from the
   * target's fields so unbind can still reach them after those fields are nulled.
   */
  private View viewRlYlqb;

  private View viewRlYhk;

  private View viewConfirm;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs or the required lookups fail.
   */
  @UiThread
  public NormalBuyFundActivity_ViewBinding(NormalBuyFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalBuyFundActivity_ViewBinding(final NormalBuyFundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelImageView.class);
    target.fundIopv = Utils.findRequiredViewAsType(source, R.id.fund_iopv, "field 'fundIopv'", TextView.class);
    target.fundStartmoney = Utils.findRequiredViewAsType(source, R.id.fund_startmoney, "field 'fundStartmoney'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.fundBuydate = Utils.findRequiredViewAsType(source, R.id.fund_buydate, "field 'fundBuydate'", TextView.class);
    target.fundCharge = Utils.findRequiredViewAsType(source, R.id.fund_charge, "field 'fundCharge'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.etBuyMoney = Utils.findRequiredViewAsType(source, R.id.et_buy_money, "field 'etBuyMoney'", ClearEditText.class);
    target.ivOnlyYhk = Utils.findRequiredViewAsType(source, R.id.iv_only_yhk, "field 'ivOnlyYhk'", ImageView.class);
    target.tvOnlyYhk = Utils.findRequiredViewAsType(source, R.id.tv_only_yhk, "field 'tvOnlyYhk'", TextView.class);
    target.tvOnlyYhkTip = Utils.findRequiredViewAsType(source, R.id.tv_only_yhk_tip, "field 'tvOnlyYhkTip'", TextView.class);
    target.rlOnlyYhk = Utils.findRequiredViewAsType(source, R.id.rl_only_yhk, "field 'rlOnlyYhk'", RelativeLayout.class);
    target.cbYlqb = Utils.findRequiredViewAsType(source, R.id.cb_ylqb, "field 'cbYlqb'", CheckBox.class);
    target.tvYlqb = Utils.findRequiredViewAsType(source, R.id.tv_ylqb, "field 'tvYlqb'", TextView.class);
    target.tvFundInfo = Utils.findRequiredViewAsType(source, R.id.tv_fund_info, "field 'tvFundInfo'", TextView.class);
    // The view is fetched once as a plain View so the same object serves both the typed field and
    // the click listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.rl_ylqb, "field 'rlYlqb' and method 'ylqb'");
    target.rlYlqb = Utils.castView(view, R.id.rl_ylqb, "field 'rlYlqb'", RelativeLayout.class);
    viewRlYlqb = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap calls ylqb only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ylqb(v);
      }
    });
    target.cbYhk = Utils.findRequiredViewAsType(source, R.id.cb_yhk, "field 'cbYhk'", CheckBox.class);
    target.ivYhk = Utils.findRequiredViewAsType(source, R.id.iv_yhk, "field 'ivYhk'", ImageView.class);
    target.tvYhk = Utils.findRequiredViewAsType(source, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
    target.tvYhkTip = Utils.findRequiredViewAsType(source, R.id.tv_yhk_tip, "field 'tvYhkTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yhk, "field 'rlYhk' and method 'yhk'");
    target.rlYhk = Utils.castView(view, R.id.rl_yhk, "field 'rlYhk'", RelativeLayout.class);
    viewRlYhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yhk(v);
      }
    });
    target.selectMode = Utils.findRequiredViewAsType(source, R.id.select_mode, "field 'selectMode'", LinearLayout.class);
    target.dangerCb = Utils.findRequiredViewAsType(source, R.id.danger_cb, "field 'dangerCb'", CheckBox.class);
    target.dangerDes = Utils.findRequiredViewAsType(source, R.id.danger_des, "field 'dangerDes'", TextView.class);
    target.cbLayout = Utils.findRequiredViewAsType(source, R.id.cb_layout, "field 'cbLayout'", LinearLayout.class);
    // The confirm button follows the same pattern: its click goes to target.confirm.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before anything else, so any later unbind reaches the exception
    // instead of nulling the fields a second time.
    NormalBuyFundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.label = null;
    target.fundIopv = null;
    target.fundStartmoney = null;
    target.top = null;
    target.fundBuydate = null;
    target.fundCharge = null;
    target.tvDiscount = null;
    target.etBuyMoney = null;
    target.ivOnlyYhk = null;
    target.tvOnlyYhk = null;
    target.tvOnlyYhkTip = null;
    target.rlOnlyYhk = null;
    target.cbYlqb = null;
    target.tvYlqb = null;
    target.tvFundInfo = null;
    target.rlYlqb = null;
    target.cbYhk = null;
    target.ivYhk = null;
    target.tvYhk = null;
    target.tvYhkTip = null;
    target.rlYhk = null;
    target.selectMode = null;
    target.dangerCb = null;
    target.dangerDes = null;
    target.cbLayout = null;
    target.confirm = null;

    // Listeners are removed through the saved views rather than the target's fields, which were
    // nulled just above.
    viewRlYlqb.setOnClickListener(null);
    viewRlYlqb = null;
    viewRlYhk.setOnClickListener(null);
    viewRlYhk = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
