/*
 * Binds the views of an InvestBrokerProductActivity layout to the activity's fields and routes
 * clicks on nine views to its handler methods, using ButterKnife's Utils lookups. The two-argument
 * constructor does all the work: each required view is found under the given root, cast to the
 * field's type and stored on the target. The nine clickable views are also kept here so their
 * listeners can be removed later. unbind undoes this once, nulling every target field and
 * detaching each listener; a second call throws.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class InvestBrokerProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set in the constructor and cleared to null by unbind, which
   * uses that null to detect a repeated call.
   */
  private InvestBrokerProductActivity target;

  /**
   * Each of the nine view fields below holds a clickable view only so unbind can detach its
   * listener; none is read anywhere else.
   */
  private View sureView;

  private View riskTipView;

  private View tipView;

  private View exchangeView;

  private View yhkView;

  private View ylqbView;

  private View copyBankNameView;

  private View copyAccountNumView;

  private View copyAccountNameView;

  @UiThread
  public InvestBrokerProductActivity_ViewBinding(InvestBrokerProductActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity window;
    // the content must already be set there or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestBrokerProductActivity_ViewBinding(final InvestBrokerProductActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field where there is
    // one, stored in its own field and given a listener.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the field from the
    // description string, when the id is absent or the view has another type, so binding stops at
    // the first bad view and later fields stay unset.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvFee = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ivYhk = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_yhk, "field 'ivYhk'", ImageView.class);
    target.tvYhk = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_yhk, "field 'tvYhk'", TextView.class);
    target.tvYhkTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_yhk_tip, "field 'tvYhkTip'", TextView.class);
    target.tvBigAmountTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_big_amount_tip, "field 'tvBigAmountTip'", TextView.class);
    target.tvBigAmountType1 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_big_amount_type1, "field 'tvBigAmountType1'", TextView.class);
    target.tvBigAmountType2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_big_amount_type2, "field 'tvBigAmountType2'", TextView.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccountTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBankTitle = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBigAmountTip2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_big_amount_tip2, "field 'tvBigAmountTip2'", TextView.class);
    target.cbRiskTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.cb_risk_tip, "field 'cbRiskTip'", CheckBox.class);
    // Lookup and cast are split so the same untyped view can be stored for unbind and also cast
    // into tvSure.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // Clicks reach the target through doClick of DebouncingOnClickListener, not through a plain
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure(v);
      }
    });
    // One click on this view runs relevantAgreement and then riskTip, both with the clicked view,
    // always in that order.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_risk_tip, "field 'tvRiskTip', method 'relevantAgreement', and method 'riskTip'");
    target.tvRiskTip = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_risk_tip, "field 'tvRiskTip'", TextView.class);
    riskTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relevantAgreement(v);
        target.riskTip(v);
      }
    });
    target.tvInterestDate = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_interest_date, "field 'tvInterestDate'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip' and method 'topTip'");
    target.tvTip = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip'", TextView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topTip(v);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_exchange, "field 'tvExchange' and method 'exchange'");
    target.tvExchange = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchange(v);
      }
    });
    // rlAccountInfo and parent are stored as plain View with no cast, so any view type with these
    // ids is accepted.
    target.rlAccountInfo = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_account_info, "field 'rlAccountInfo'");
    target.parent = Utils.findRequiredView(source, android.support.constraint.R.id.parent, "field 'parent'");
    target.cbYlqb = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.cb_ylqb, "field 'cbYlqb'", CheckBox.class);
    target.tvYlqb = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_ylqb, "field 'tvYlqb'", TextView.class);
    target.tvFundInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_info, "field 'tvFundInfo'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_ylqb, "field 'rlYlqb' and method 'ylqb'");
    target.rlYlqb = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_ylqb, "field 'rlYlqb'", RelativeLayout.class);
    ylqbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ylqb(v);
      }
    });
    target.cbYhk = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.cb_yhk, "field 'cbYhk'", CheckBox.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_yhk, "field 'rlYhk' and method 'yhk'");
    target.rlYhk = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_yhk, "field 'rlYhk'", RelativeLayout.class);
    yhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yhk(v);
      }
    });
    // The three copy views get no target field; they only call handlers that take no argument, so
    // the clicked view is not passed on.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_copy_account_name, "method 'accountName'");
    copyAccountNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accountName();
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_copy_account_num, "method 'accountNum'");
    copyAccountNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accountNum();
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_copy_bank_name, "method 'bankName'");
    copyBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bankName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind hits the
    // null check and throws instead of clearing twice.
    InvestBrokerProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields are null, so activity code that touches these
    // views after unbind sees null.
    target.title = null;
    target.toolbar = null;
    target.tvAmountTitle = null;
    target.tvSymbol = null;
    target.etAmount = null;
    target.tvFee = null;
    target.tvPayType = null;
    target.ivYhk = null;
    target.tvYhk = null;
    target.tvYhkTip = null;
    target.tvBigAmountTip = null;
    target.tvBigAmountType1 = null;
    target.tvBigAmountType2 = null;
    target.tvCompanyTitle = null;
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvAccountTitle = null;
    target.tvAccount = null;
    target.tvBankTitle = null;
    target.tvBank = null;
    target.tvBigAmountTip2 = null;
    target.cbRiskTip = null;
    target.tvSure = null;
    target.tvRiskTip = null;
    target.tvInterestDate = null;
    target.tvTip = null;
    target.tvExchange = null;
    target.rlAccountInfo = null;
    target.parent = null;
    target.cbYlqb = null;
    target.tvYlqb = null;
    target.tvFundInfo = null;
    target.rlYlqb = null;
    target.cbYhk = null;
    target.rlYhk = null;

    // Listeners are removed because each anonymous listener captures the target; otherwise the
    // views would keep the activity reachable through their click listeners.
    sureView.setOnClickListener(null);
    sureView = null;
    riskTipView.setOnClickListener(null);
    riskTipView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    ylqbView.setOnClickListener(null);
    ylqbView = null;
    yhkView.setOnClickListener(null);
    yhkView = null;
    copyAccountNameView.setOnClickListener(null);
    copyAccountNameView = null;
    copyAccountNumView.setOnClickListener(null);
    copyAccountNumView = null;
    copyBankNameView.setOnClickListener(null);
    copyBankNameView = null;
  }
}
