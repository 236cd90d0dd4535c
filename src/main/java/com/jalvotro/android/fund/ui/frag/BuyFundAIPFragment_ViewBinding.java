/*
 * Binds the fragment's layout views onto its fields by id and routes UI events to it. The
 * constructor looks up each required view, attaches a checked-change listener on cb_risk_tip that
 * calls riskTip, and adds debounced click listeners on tv_confirm and ll_aip_day that call confirm
 * and date. The three listener views are kept so that unbind can detach their listeners after
 * clearing every bound field. unbind works once and throws on a second call.
 */
package com.jalvotro.android.fund.ui.frag;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;

public class BuyFundAIPFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private BuyFundAIPFragment target;

  /**
   * Views that hold listeners, kept only so unbind can remove those listeners.
   */
  private View viewConfirm;

  private View viewRiskTip;

  private View viewAipDay;

  @UiThread
  public BuyFundAIPFragment_ViewBinding(final BuyFundAIPFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and uses the quoted field
    // name in the message.
    target.tvNameCode = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.ivYhk = Utils.findRequiredViewAsType(source, R.id.iv_yhk, "field 'ivYhk'", ImageView.class);
    target.tvYhk = Utils.findRequiredViewAsType(source, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
    target.tvYhkTip = Utils.findRequiredViewAsType(source, R.id.tv_yhk_tip, "field 'tvYhkTip'", TextView.class);
    target.rlYhk = Utils.findRequiredViewAsType(source, R.id.rl_yhk, "field 'rlYhk'", RelativeLayout.class);
    target.tvConfirmDate = Utils.findRequiredViewAsType(source, R.id.tv_confirm_date, "field 'tvConfirmDate'", TextView.class);
    target.tvWithholdDate = Utils.findRequiredViewAsType(source, R.id.tv_withhold_date, "field 'tvWithholdDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_risk_tip, "field 'cbRiskTip' and method 'riskTip'");
    target.cbRiskTip = Utils.castView(view, R.id.cb_risk_tip, "field 'cbRiskTip'", CheckBox.class);
    viewRiskTip = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        target.riskTip();
        
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'confirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after another, which limits
    // repeated confirm calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.confirm(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aip_day, "method 'date'");
    viewAipDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.date(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFundAIPFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameCode = null;
    target.etAmount = null;
    target.tvFee = null;
    target.ivYhk = null;
    target.tvYhk = null;
    target.tvYhkTip = null;
    target.rlYhk = null;
    target.tvConfirmDate = null;
    target.tvWithholdDate = null;
    target.cbRiskTip = null;
    target.tvConfirm = null;

    ((CompoundButton) viewRiskTip).setOnCheckedChangeListener(null);
    viewRiskTip = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAipDay.setOnClickListener(null);
    viewAipDay = null;
  }
}
