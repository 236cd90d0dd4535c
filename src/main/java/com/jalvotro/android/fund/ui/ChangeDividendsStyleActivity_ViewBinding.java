/*
 * Butter Knife binding for ChangeDividendsStyleActivity. It fills 16 annotated fields from the
 * view tree and wires four listeners: debounced clicks on the reinvest row, the cash row and the
 * confirm button call reinvest, money and sure, and the show-password checkbox's checked-change
 * calls showPwd. The checkbox is kept only in viewShowPwd, not in a field of the activity. Each
 * clickable view is kept so unbind can remove its listener, and unbind clears all fields and
 * listeners, allowing a single call only. Any id missing from the layout makes binding fail with
 * an error naming the field or method.
 */
package com.jalvotro.android.fund.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ChangeDividendsStyleActivity_ViewBinding implements Unbinder {
  private ChangeDividendsStyleActivity target;

  private View viewReinvest;

  private View viewMoney;

  private View viewShowPwd;

  private View viewSure;

  @UiThread
  public ChangeDividendsStyleActivity_ViewBinding(ChangeDividendsStyleActivity target) {
    // The decor view is the lookup root, so this constructor must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDividendsStyleActivity_ViewBinding(final ChangeDividendsStyleActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFundNameCode = Utils.findRequiredViewAsType(source, R.id.tv_fund_name_code, "field 'tvFundNameCode'", TextView.class);
    target.tvDividendsReinvest = Utils.findRequiredViewAsType(source, R.id.tv_dividends_reinvest, "field 'tvDividendsReinvest'", TextView.class);
    target.tvReinvestCurrent = Utils.findRequiredViewAsType(source, R.id.tv_reinvest_current, "field 'tvReinvestCurrent'", TextView.class);
    target.ivDividendsReinvest = Utils.findRequiredViewAsType(source, R.id.iv_dividends_reinvest, "field 'ivDividendsReinvest'", ImageView.class);
    // The reinvest row is bound to a field and a click handler at once; its description names
    // both.
    view = Utils.findRequiredView(source, R.id.dividends_reinvest, "field 'dividendsReinvest' and method 'reinvest'");
    target.dividendsReinvest = Utils.castView(view, R.id.dividends_reinvest, "field 'dividendsReinvest'", RelativeLayout.class);
    viewReinvest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reinvest(v);
      }
    });
    target.tvDividendsMoney = Utils.findRequiredViewAsType(source, R.id.tv_dividends_money, "field 'tvDividendsMoney'", TextView.class);
    target.tvCashCurrent = Utils.findRequiredViewAsType(source, R.id.tv_cash_current, "field 'tvCashCurrent'", TextView.class);
    target.ivDividendsMoney = Utils.findRequiredViewAsType(source, R.id.iv_dividends_money, "field 'ivDividendsMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dividends_money, "field 'dividendsMoney' and method 'money'");
    target.dividendsMoney = Utils.castView(view, R.id.dividends_money, "field 'dividendsMoney'", RelativeLayout.class);
    viewMoney = view;
    // Debouncing lets a second tap reach money only after the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.money(v);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    // Debounced, so a double tap on confirm calls sure, and so the presenter request, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
    target.tvApplyDay = Utils.findRequiredViewAsType(source, R.id.tv_apply_day, "field 'tvApplyDay'", TextView.class);
    target.tvReceiveDay = Utils.findRequiredViewAsType(source, R.id.tv_receive_day, "field 'tvReceiveDay'", TextView.class);
    // Bound only for its listener; the view is cast to CompoundButton below, which fails if the
    // layout uses another type.
    view = Utils.findRequiredView(source, R.id.cb_show_pwd, "method 'showPwd'");
    viewShowPwd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // showPwd runs first, then the analytics helper records the toggle as a click.
        target.showPwd(button, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDividendsStyleActivity target = this.target;
    // Reaching here twice means unbind was called twice, which is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvFundNameCode = null;
    target.tvDividendsReinvest = null;
    target.tvReinvestCurrent = null;
    target.ivDividendsReinvest = null;
    target.dividendsReinvest = null;
    target.tvDividendsMoney = null;
    target.tvCashCurrent = null;
    target.ivDividendsMoney = null;
    target.dividendsMoney = null;
    target.tvLabel = null;
    target.etPwd = null;
    target.tvSure = null;
    target.tvApplyDay = null;
    target.tvReceiveDay = null;

    // Listeners are removed before dropping the view references, so the views no longer keep the
    // old target reachable.
    viewReinvest.setOnClickListener(null);
    viewReinvest = null;
    viewMoney.setOnClickListener(null);
    viewMoney = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    ((CompoundButton) viewShowPwd).setOnCheckedChangeListener(null);
    // The checkbox listener is cleared through the same CompoundButton cast used to set it.
    viewShowPwd = null;
  }
}
