/*
 * Binds the buy-fund fragment's layout views to its fields and routes taps and check changes to
 * its handler methods, then undoes all of it in unbind. The constructor looks up each view in
 * source by id, casts it to the field's declared type and assigns it on target. For each view that
 * gets a handler it also keeps the untyped view in a private field, so unbind can later detach the
 * listener. Click handlers go through butterknife's debouncing listener, and the risk-tip checkbox
 * uses a checked-change listener that also reports to SensorsData tracking. unbind must come after
 * the constructor and may run only once.
 */
package com.jalvotro.android.fund.ui.frag;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class BuyFundNormalFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * cleared, which unbind checks first.
   */
  private BuyFundNormalFragment target;

  /**
   * This field and the eight below hold the views that were given listeners, kept only so unbind
   * can remove those listeners and drop the references.
   */
  private View copyAccountNameView;

  private View copyAccountNumView;

  private View copyBankNameView;

  private View ylqbView;

  private View riskTipView;

  private View yhkView;

  private View bigAmountView;

  private View confirmView;

  private View gainLossStateView;

  /**
   * Must run on the UI thread. source is the root whose subtree holds every id used here; each
   * required lookup throws if an id is missing or the view has the wrong type, so the layout must
   * contain all of them.
   */
  @UiThread
  public BuyFundNormalFragment_ViewBinding(final BuyFundNormalFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a listener, so the untyped reference
    // is available for setOnClickListener.
    View view;
    // The quoted description names the field and is used only in the exception message when the
    // lookup fails.
    target.tvNameCode = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.cbYlqb = Utils.findRequiredViewAsType(source, R.id.cb_ylqb, "field 'cbYlqb'", CheckBox.class);
    // The lookup uses the id cb_big_amout exactly as spelled, so the layout must declare that same
    // id for cbBigAmount to bind.
    target.cbBigAmount = Utils.findRequiredViewAsType(source, R.id.cb_big_amout, "field 'cbBigAmount'", CheckBox.class);
    target.tvYlqb = Utils.findRequiredViewAsType(source, R.id.tv_ylqb, "field 'tvYlqb'", TextView.class);
    target.tvFundInfo = Utils.findRequiredViewAsType(source, R.id.tv_fund_info, "field 'tvFundInfo'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvBigAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_big_amount_tip, "field 'tvBigAmountTip'", TextView.class);
    target.tvBigAmountType1 = Utils.findRequiredViewAsType(source, R.id.tv_big_amount_type1, "field 'tvBigAmountType1'", TextView.class);
    target.tvBigAmountType2 = Utils.findRequiredViewAsType(source, R.id.tv_big_amount_type2, "field 'tvBigAmountType2'", TextView.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.rlAccountInfo = Utils.findRequiredViewAsType(source, R.id.rl_account_info, "field 'rlAccountInfo'", RelativeLayout.class);
    // The view is fetched untyped, then cast for the field; the description also names the handler
    // method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_copy_account_name, "field 'tvCopyAccountName' and method 'accountName'");
    target.tvCopyAccountName = Utils.castView(view, R.id.tv_copy_account_name, "field 'tvCopyAccountName'", TextView.class);
    copyAccountNameView = view;
    // Repeated taps are debounced by the listener before doClick runs; accountName takes no
    // arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.accountName();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_account_num, "field 'tvCopyAccountNum' and method 'accountNum'");
    target.tvCopyAccountNum = Utils.castView(view, R.id.tv_copy_account_num, "field 'tvCopyAccountNum'", TextView.class);
    copyAccountNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.accountNum();
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_bank_name, "field 'tvCopyBankName' and method 'bankName'");
    target.tvCopyBankName = Utils.castView(view, R.id.tv_copy_bank_name, "field 'tvCopyBankName'", TextView.class);
    copyBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bankName();
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBigAmountTip2 = Utils.findRequiredViewAsType(source, R.id.tv_big_amount_tip2, "field 'tvBigAmountTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ylqb, "field 'rlYlqb' and method 'ylqb'");
    target.rlYlqb = Utils.castView(view, R.id.rl_ylqb, "field 'rlYlqb'", RelativeLayout.class);
    ylqbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the copy handlers above, ylqb, yhk, bigAmount, confirm and setGLState receive the
        // clicked view.
        target.ylqb(clickedView);
      }
    });
    target.cbYhk = Utils.findRequiredViewAsType(source, R.id.cb_yhk, "field 'cbYhk'", CheckBox.class);
    target.ivYhk = Utils.findRequiredViewAsType(source, R.id.iv_yhk, "field 'ivYhk'", ImageView.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
    target.ivBigAmount = Utils.findRequiredViewAsType(source, R.id.iv_big_amount, "field 'ivBigAmount'", ImageView.class);
    target.tvYhk = Utils.findRequiredViewAsType(source, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
    target.tvBigAmount = Utils.findRequiredViewAsType(source, R.id.tv_big_amount, "field 'tvBigAmount'", TextView.class);
    // This checkbox is bound to a checked-change listener rather than a click listener, so
    // setCbRiskTip runs on any state change, including one made by setChecked in code, and without
    // debouncing.
    view = Utils.findRequiredView(source, R.id.cb_risk_tip, "field 'cbRiskTip' and method 'setCbRiskTip'");
    target.cbRiskTip = Utils.castView(view, R.id.cb_risk_tip, "field 'cbRiskTip'", CheckBox.class);
    riskTipView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The fragment handler runs first, then the analytics call records the change as a click
        // on the button.
        target.setCbRiskTip();
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
      }
    });
    target.tvYhkTip = Utils.findRequiredViewAsType(source, R.id.tv_yhk_tip, "field 'tvYhkTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yhk, "field 'rlYhk' and method 'yhk'");
    target.rlYhk = Utils.castView(view, R.id.rl_yhk, "field 'rlYhk'", RelativeLayout.class);
    yhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.yhk(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_big_amount, "field 'rlBigAmount' and method 'bigAmount'");
    target.rlBigAmount = Utils.castView(view, R.id.rl_big_amount, "field 'rlBigAmount'", RelativeLayout.class);
    bigAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bigAmount(clickedView);
      }
    });
    target.tvConfirmDate = Utils.findRequiredViewAsType(source, R.id.tv_confirm_date, "field 'tvConfirmDate'", TextView.class);
    // selectMode and the text views after it are bound as plain fields with no handler attached.
    target.selectMode = Utils.findRequiredViewAsType(source, R.id.select_mode, "field 'selectMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'confirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm(clickedView);
      }
    });
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvBuyTip = Utils.findRequiredViewAsType(source, R.id.tv_buy_tip, "field 'tvBuyTip'", TextView.class);
    target.tvGlTip = Utils.findRequiredViewAsType(source, R.id.tv_gl_tip, "field 'tvGlTip'", TextView.class);
    target.tvGainLossState = Utils.findRequiredViewAsType(source, R.id.tv_gain_loss_state, "field 'tvGainLossState'", TextView.class);
    // The linear layout, not the text view bound just above, is the view that receives the tap and
    // calls setGLState.
    view = Utils.findRequiredView(source, R.id.ll_gain_loss_state, "field 'llGainLossState' and method 'setGLState'");
    target.llGainLossState = Utils.castView(view, R.id.ll_gain_loss_state, "field 'llGainLossState'", LinearLayout.class);
    gainLossStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setGLState(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyFundNormalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields so a repeated unbind fails at the
    // check above instead of clearing twice.
    this.target = null;

    // Every bound field on the fragment is set to null so it stops referring to views once the
    // binding is released.
    target.tvNameCode = null;
    target.etAmount = null;
    target.tvFee = null;
    target.cbYlqb = null;
    target.cbBigAmount = null;
    target.tvYlqb = null;
    target.tvFundInfo = null;
    target.tvPayType = null;
    target.tvBigAmountTip = null;
    target.tvBigAmountType1 = null;
    target.tvBigAmountType2 = null;
    target.tvCompanyTitle = null;
    target.rlAccountInfo = null;
    target.tvCopyAccountName = null;
    target.tvName = null;
    target.tvCopyAccountNum = null;
    target.tvAccount = null;
    target.tvCopyBankName = null;
    target.tvBank = null;
    target.tvBigAmountTip2 = null;
    target.rlYlqb = null;
    target.cbYhk = null;
    target.ivYhk = null;
    target.ivDrop = null;
    target.ivBigAmount = null;
    target.tvYhk = null;
    target.tvBigAmount = null;
    target.cbRiskTip = null;
    target.tvYhkTip = null;
    target.rlYhk = null;
    target.rlBigAmount = null;
    target.tvConfirmDate = null;
    target.selectMode = null;
    target.tvConfirm = null;
    target.tvAmountTitle = null;
    target.tvBuyTip = null;
    target.tvGlTip = null;
    target.tvGainLossState = null;
    target.llGainLossState = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding the
    // fragment after unbind.
    copyAccountNameView.setOnClickListener(null);
    copyAccountNameView = null;
    copyAccountNumView.setOnClickListener(null);
    copyAccountNumView = null;
    copyBankNameView.setOnClickListener(null);
    copyBankNameView = null;
    ylqbView.setOnClickListener(null);
    ylqbView = null;
    ((CompoundButton) riskTipView).setOnCheckedChangeListener(null);
    riskTipView = null;
    yhkView.setOnClickListener(null);
    yhkView = null;
    bigAmountView.setOnClickListener(null);
    bigAmountView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    // Last of the nine listener views; after this every saved view field is null.
    gainLossStateView.setOnClickListener(null);
    gainLossStateView = null;
  }
}
