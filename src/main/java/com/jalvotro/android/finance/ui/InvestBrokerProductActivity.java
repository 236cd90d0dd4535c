/*
 * Drives a fund purchase screen: the presenter is handed a fund code, fills the screen through
 * showInvestInfo, and the user types an amount, picks a payment row and confirms. Each typed
 * amount is compared with a threshold and the ylqb balance to choose one of three pay modes in
 * updatePayMode, and to mark each payment row usable or not through ylqbPos and yhkPos. Mode 1
 * shows transfer account details, while modes 2 and 3 show online payment rows. showProgress opens
 * a TradePasswordDialog whose listener sends the password to the presenter through goToBuy or
 * goToPay, chosen by bigAmountMode. Other presenter callbacks open success or validation screens,
 * and an EventBus subscription, registered in initView and removed in onDestroy, completes the
 * validation path.
 */
package com.jalvotro.android.finance.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ContractListFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.ui.BuyFundSuccessActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.vo.TitleValBean;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.InvestBrokerInfoResp;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AccountMaskUtils;
import unnamed.ActivityTracker;
import unnamed.BrokerProductPresenter;
import unnamed.BuyFundEvent;
import unnamed.CollectionUtils;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.InvestContract;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.ValidPayEvent;

public class InvestBrokerProductActivity extends BaseBkLoadingCompatActivity implements InvestContract.View2 {

    private String fundCode;
    /**
     * Divisor that turns the percent rates from the response into fractions; it is set in initView
     * and must exist before showInvestInfo divides by it.
     */
    private BigDecimal percentBase;
    private TradePasswordDialog loadingDialog;
    private ArrayList<TitleValBean> signUrls;
    private String buyOneFlag;
    private int payMethod = 0;//0用理财钱包支付,1用银行卡支付
    private String ylCoin;
    private BigDecimal leftAmount;
    private BigDecimal bigAmountThreshold;
    /**
     * Set only when the response allows ylqb use. It picks mode 3 over mode 2, and it makes
     * isBigAmount also require the amount to exceed leftAmount.
     */
    private boolean leftAmountLoaded;
    private boolean bigAmountMode;//true=大额支付,false=网银充值
    /**
     * 0 means the ylqb row can be selected; any other value is the string resource shown as a
     * toast when that row is tapped.
     */
    private int ylqbPos;
    /**
     * Same rule as ylqbPos, applied to the yhk row.
     */
    private int yhkPos;
    /**
     * Held from showError until a ValidPayEvent arrives, then passed to showTip.
     */
    private String validPayParam;
    private String fundName;
    /**
     * Captured in showInvestInfo and read by hideProgress to build the success screen's card line.
     */
    private String bankNoName;
    private String depositAcct;

    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.cb_yhk)
    CheckBox cbYhk;
    @BindView(R.id.cb_ylqb)
    CheckBox cbYlqb;
    @BindView(R.id.tv_ylqb)
    TextView tvYlqb;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.iv_yhk)
    ImageView ivYhk;
    @BindView(R.id.rl_ylqb)
    RelativeLayout rlYlqb;
    @BindView(R.id.rl_yhk)
    RelativeLayout rlYhk;

    @BindView(R.id.cb_risk_tip)
    CheckBox cbRiskTip;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_fund_info)
    TextView tvFundInfo;
    @BindView(R.id.tv_interest_date)
    TextView tvInterestDate;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_big_amount_tip)
    TextView tvBigAmountTip;
    @BindView(R.id.tv_big_amount_tip2)
    TextView tvBigAmountTip2;
    @BindView(R.id.tv_big_amount_type1)
    TextView tvBigAmountType1;
    @BindView(R.id.tv_big_amount_type2)
    TextView tvBigAmountType2;
    @BindView(android.support.constraint.R.id.parent)
    View parent;
    @BindView(R.id.rl_account_info)
    View rlAccountInfo;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_risk_tip)
    TextView tvRiskTip;
    @BindView(R.id.tv_yhk_tip)
    TextView tvYhkTip;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to an overridable factory, so a subclass can supply a different
        // BrokerProductPresenter.
        return createPresenter15();
    }

    @Override
    protected ViewContract createView() {
        return provideView();
    }

    protected BrokerProductPresenter createPresenter15() {
        return new BrokerProductPresenter();
    }

    @Override
    public void initView() {
        // The fund code must come from the launching intent before the presenter is asked to load
        // it below.
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);

        fundCode = getIntent().getStringExtra("fundCode");

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While mode 1 is shown, typing changes nothing; only tv_exchange or tv_tip change
                // the mode then. initView ends in mode 1, so this watcher is inactive until the
                // user switches away.
                if (bigAmountMode) return;

                BigDecimal bigDecimalSafe = CommonUtils.toBigDecimalSafe(s.toString());
                // Example with threshold 50000 and leftAmount 80000: 90000 is big and goes to mode
                // 1, while 60000 stays in the online branch.
                if (isBigAmount(bigDecimalSafe)) {
                    updatePayMode(1);
                    yhkPos = 0;
                } else {
                    updatePayMode(leftAmountLoaded ? 3 : 2);
                    if (leftAmountLoaded && leftAmount != null) {
                        // If the amount is above the balance here, it cannot also be above the
                        // threshold, or isBigAmount would have been true. Example with threshold
                        // 50000 and leftAmount 20000: 30000 marks ylqb unavailable and selects the
                        // yhk row.
                        if (bigDecimalSafe.compareTo(leftAmount) > 0) {
                            switchToYlqbPos(R.string.left_money_not_enough);
                            // Cleared after the switch so the yhk row stays selectable while ylqb
                            // is blocked.
                            yhkPos = 0;
                        } else {
                            // A zero or negative balance keeps ylqb blocked, as set by
                            // updateLeftAmount.
                            if (leftAmount.compareTo(BigDecimal.ZERO) > 0) {
                                ylqbPos = 0;
                            }
                            // Example with threshold 50000 and leftAmount 80000: 60000 blocks yhk
                            // and selects ylqb, while 30000 leaves both rows usable.
                            if (bigDecimalSafe.compareTo(bigAmountThreshold) > 0)
                                switchToYhkPos(R.string.left_money_not_enough);
                            else
                                yhkPos = 0;
                        }
                    }
                }

            }
        });
        // The presenter receives the fund code; ViewNotAttachedException is only printed, so the
        // screen stays open without data.
        try {
            ((BrokerProductPresenter) getPresenter()).showMessage(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        percentBase = new BigDecimal("100");
        EventBus.getDefault().register(this);
        // The screen always starts in mode 1 with the ylqb row hidden.
        updatePayMode(1);
        setRefreshing2(false);

        imageLoader = ImageLoader.getInstance();
        // The spinner drawable stands in while the bank logo loads, when the URI is empty and on
        // failure. RGB_565 decoding with memory and disk caching keeps repeated logo loads cheap.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.spinner_16_inner_holo)
            .showImageForEmptyUri(R.drawable.spinner_16_inner_holo).showImageOnFail(R.drawable.spinner_16_inner_holo)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheInMemory(true).cacheOnDisc(true)
            .displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Returns true when the amount needs mode 1. Until showInvestInfo supplies a threshold, 50000
     * is used.
     */
    private boolean isBigAmount(BigDecimal amount) {
        boolean bigger;
        if (bigAmountThreshold == null) { //最小起投金额
            bigAmountThreshold = BigDecimal.valueOf(50000L);
        }
        // With a loaded balance, the amount must exceed both the threshold and leftAmount, so
        // amounts the balance can cover stay online.
        if (leftAmountLoaded)
            bigger =
                amount.compareTo(bigAmountThreshold) > 0 && amount.compareTo(leftAmount) > 0; //最小起投且大于剩余理财币
        else
            bigger = amount.compareTo(bigAmountThreshold) > 0;
        return bigger;
    }

    /**
     * @param mode 1=大额支付,2=网银支付,3=网银支付(可用理财钱包)
     */
    private void updatePayMode(int mode) {
        // Mode 1 shows the transfer tips, company title and account block and hides the yhk limit
        // tip. Modes 2 and 3 do the reverse and differ only in the ylqb row.
        bigAmountMode = mode == 1;

        tvBigAmountTip.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        tvBigAmountTip2.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        tvBigAmountType1.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        tvBigAmountType2.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        tvCompanyTitle.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        rlAccountInfo.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        tvYhkTip.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        tvPayType.setText(mode == 1 ? R.string.pay_type_big_amount : R.string.pay_type_online);

        // The yhk label and logo margins shift because mode 1 shows the logo without its left gap
        // and moves the label down.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvYhk.getLayoutParams();
        layoutParams.topMargin = mode == 1 ? this.getResources().getDimensionPixelOffset(R.dimen.x2_8dp) : 0;
        tvYhk.setLayoutParams(layoutParams);
        layoutParams = (RelativeLayout.LayoutParams) ivYhk.getLayoutParams();
        layoutParams.leftMargin = mode == 1 ? 0 : this.getResources().getDimensionPixelOffset(R.dimen.x2_10dp);
        ivYhk.setLayoutParams(layoutParams);

        tvExchange.setText(mode == 1 ? R.string.change_online_pay : R.string.change_bank_transfer);
        // tvTip is cleared while ylCoin is null, which is before any response has arrived.
        tvTip.setText(ylCoin == null ? null : String.format(
            getString(mode == 1 ? R.string.big_amount_ylb_tip : R.string.online_pay_ylb_tip), ylCoin));
        // Only mode 3 shows the ylqb row. Entering it with an amount above leftAmount blocks ylqb
        // at once, so an amount typed earlier is checked too.
        if (mode == 3) {
            setRefreshing2(true);
            if (leftAmount != null) {
                if (leftAmount.compareTo(CommonUtils.toBigDecimalSafe(etAmount.getText().toString())) < 0)
                    switchToYlqbPos(R.string.left_money_not_enough);
            }
        } else {
            setRefreshing2(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        // Sends the raw amount text, the risk checkbox state and the buyone flag from the
        // response. Checking them is left to the presenter.
        try {
            ((BrokerProductPresenter) getPresenter()).goToStatus(fundCode, etAmount.getText().toString(),
                cbRiskTip.isChecked(), buyOneFlag);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_name)
    public void accountName() {
        // Tapping a transfer detail copies its text, so the user can paste it into a bank
        // transfer.
        CommonUtils.copyToClipboard(this, tvName.getText().toString());
    }

    @OnClick(R.id.tv_account)
    public void accountNum() {
        CommonUtils.copyToClipboard(this, tvAccount.getText().toString());
    }

    @OnClick(R.id.tv_bank)
    public void bankName() {
        CommonUtils.copyToClipboard(this, tvBank.getText().toString());
    }

    @Override
    public void showInvestInfo(InvestBrokerInfoResp brokerInfoResp) {
        InvestBrokerInfoResp.BuyInfoBean buyInfoBean = brokerInfoResp.getBuyInfo();

        // The minimum amount from the response becomes the input hint.
        etAmount.setHint(brokerInfoResp.getGetUpAmount());

        if (buyInfoBean != null) {
            fundName = buyInfoBean.getFundname();
            title.setText(buyInfoBean.getFundname());

            ylCoin = buyInfoBean.getYlCoin();
            // With no ylCoin the tip is hidden and only bottom padding is kept; otherwise top
            // padding makes room for the tip above the content.
            if (TextUtils.isEmpty(ylCoin)) {
                tvTip.setVisibility(View.GONE);
                parent.setPadding(0, 0, 0,
                    getResources().getDimensionPixelSize(R.dimen.x2_90dp));
            } else {
                tvTip.setVisibility(View.VISIBLE);
                parent.setPadding(0, getResources().getDimensionPixelSize(R.dimen.x2_40dp), 0,
                    getResources().getDimensionPixelSize(R.dimen.x2_90dp));
            }
            tvTip.setText(String.format(getString(
                bigAmountMode ? R.string.big_amount_ylb_tip : R.string.online_pay_ylb_tip), ylCoin));

            // The rate is set to scale 6 and then divided by 100 at that same scale, so "1.5"
            // becomes 1.500000 and then 0.015000.
            BigDecimal fundRate =
                CommonUtils.toBigDecimalSafe(buyInfoBean.getCur_fund_rate()).setScale(6,
                    BigDecimal.ROUND_HALF_UP).divide(percentBase, BigDecimal.ROUND_HALF_UP);
            BigDecimal limitRate =
                CommonUtils.toBigDecimalSafe(buyInfoBean.getChag_rate_up_lim()).setScale(6,
                    BigDecimal.ROUND_HALF_UP).divide(percentBase, BigDecimal.ROUND_HALF_UP);
            String fundRateText = buyInfoBean.getFund_rate();
            // Called with amount ZERO, so the estimate shown at load time is built from a zero
            // amount.
            showFeeEstimate(BigDecimal.ZERO, fundRate, limitRate, fundRateText);

            String ylFundname = buyInfoBean.getYlFundname();
            // Empty values become "" because String.format would print the word null for a null
            // argument.
            ylFundname = TextUtils.isEmpty(ylFundname) ? "" : ylFundname;
            String ylFundcode = buyInfoBean.getYlFundcode();
            ylFundcode = TextUtils.isEmpty(ylFundcode) ? "" : ylFundcode;
            String ylVol = buyInfoBean.getYlVol();
            ylVol = TextUtils.isEmpty(ylVol) ? "" : ylVol;
            showFundInfo(ylFundname, ylFundcode, ylVol);

            tvName.setText(brokerInfoResp.getAccount());
            tvAccount.setText(brokerInfoResp.getBook());
            tvBank.setText(brokerInfoResp.getBankName());

            // "1" enables the ylqb balance; in any other case payMethod is forced to 1, and
            // leftAmountLoaded stays false.
            if ("1".equals(buyInfoBean.getYlUse())) {
                updateLeftAmount(buyInfoBean.getYlVol());
                leftAmountLoaded = true;
            } else {
                payMethod = 1;
            }

            // bankNoName and depositAcct are assigned inside the format arguments, so they keep
            // the values shown on the card for hideProgress.
            showYhkCard(buyInfoBean.getBanklogo(),
                String.format(getString(R.string.yhk_name_wh_occupy),
                    bankNoName = buyInfoBean.getBanknoname(),
                    depositAcct = AccountMaskUtils.getTailNumber(buyInfoBean.getDepositacct())),
                String.format(getString(R.string.yhk_trade_day_limit_occupy),
                    buyInfoBean.getUnionPaylimitSingle(), buyInfoBean.getUnionPaylimit()));
        }

        this.buyOneFlag = brokerInfoResp.getBuyone();
        this.tvInterestDate.setText(String.format(getString(R.string.start_interest_time_occupy), brokerInfoResp.getInterestDate()));
        this.signUrls = (ArrayList) brokerInfoResp.getSignUrl();
        // Replaces the 50000 default in isBigAmount with the server threshold. This runs even when
        // buyInfo is null.
        bigAmountThreshold = CommonUtils.toBigDecimalSafe(brokerInfoResp.getaSmallAmount());
    }

    @Override
    public void showProgress() {
        //处理Dialog显示
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = new TradePasswordDialog(this, new PayDialogListener());
        loadingDialog.show();
    }

    private void showFeeEstimate(BigDecimal amount, BigDecimal curFundRate,
        BigDecimal chagRateUpLim, String fundRateText) {
        // A zero rate shows the free-fee text and skips the calculation.
        if (curFundRate.compareTo(BigDecimal.ZERO) == 0) {
            tvFee.setText(R.string.free_poundage);
        } else {
            // Fee is amount times rate, and the saving is amount times the upper-limit rate minus
            // that fee. Example: 10000 at 0.001500 with limit 0.015000 gives a fee of 15 and a
            // saving of 135, before trailing zeros are trimmed.
            BigDecimal showFeeInt = amount.multiply(curFundRate);
            BigDecimal showLimit = amount.multiply(chagRateUpLim);
            BigDecimal freeFeeInt = showLimit.subtract(showFeeInt);
            String feeAmount = CommonUtils.trimTrailingZeros(showFeeInt.toString());
            String freeAmount = CommonUtils.trimTrailingZeros(freeFeeInt.toString());
            String fundRate = String.format(getString(R.string.fee_estimate_occupy), feeAmount,
                fundRateText, freeAmount);
            SpannableString spannableString = new SpannableString(fundRate);
            // The red span starts six characters past the fee text's length and runs to the end.
            // Its position therefore follows the fee's width, and rewording the template before
            // that point moves the highlight.
            spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                feeAmount.length() + 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvFee.setText(spannableString);
        }
    }

    /**
     * 查看基金相关协议
     */
    @OnClick(R.id.tv_risk_tip)
    public void riskTip(View view) {
        // With no agreement URLs, nothing opens.
        if (CollectionUtils.isEmpty(signUrls)) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        ContractListFragment fragment = (ContractListFragment) fragmentManager
            .findFragmentByTag("tag_contract");
        // An earlier agreement list with the same tag is dismissed, so taps never stack copies.
        if (null != fragment) {
            fragment.dismiss();
        }
        ContractListFragment contractListFrag = ContractListFragment
            .newInstance(signUrls);

        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, where a plain commit would throw.
        fragmentManager.beginTransaction()
            .add(contractListFrag, "tag_contract").commitAllowingStateLoss();

    }

    @OnClick(R.id.tv_risk_tip)
    public void relevantAgreement(View v) {

    }

    @OnClick(R.id.tv_tip)
    public void topTip(View view) {
        // Tapping the tip only ever switches into mode 1, never back out of it.
        if (!bigAmountMode) updatePayMode(1);
    }

    class PayDialogListener implements BuyEventHandler {
        @Override
        public void dispatchEvent(int eventType, Object... args) {
            // Type 10 carries the entered password in args[0] and a view in args[1]. Type 11 opens
            // the password reset screen, and type 12 dismisses the dialog.
            if (eventType == 10) {
                if (args != null && args[0] instanceof String) {
                    if (args[1] != null && args[1] instanceof View) {
                        CommonUtils
                            .trackViewClickSafe(InvestBrokerProductActivity.this, (View) args[1],
                                "申购基金_确认付款");
                    }
                    if (!TextUtils.isEmpty((String) args[0])) {
                        loadingDialog.dismiss();
                        ActivityTracker.hideKeyboard(InvestBrokerProductActivity.this);
                        try {
                            // Outside mode 1 the purchase uses the selected payMethod; mode 1 goes
                            // through goToPay, which takes no pay method.
                            if (!bigAmountMode) {
                                ((BrokerProductPresenter) getPresenter()).goToBuy(
                                    fundCode, (String) args[0], etAmount.getText().toString(),
                                    payMethod);
                            } else {
                                ((BrokerProductPresenter) getPresenter()).goToPay(
                                    fundCode, (String) args[0], etAmount.getText().toString());
                            }
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An empty password keeps the dialog open and only shows a toast.
                        ToastUtil.show(InvestBrokerProductActivity.this, "请输入交易密码");
                    }
                }
            } else if (eventType == 11) {
                if (args[1] != null && args[1] instanceof View) {
                    CommonUtils
                            .trackViewClickSafe(InvestBrokerProductActivity.this, (View) args[1],
                                    "申购基金_忘记交易密码");
                }
                Intent ctdps = new Intent(InvestBrokerProductActivity.this,
                        ResetTradePswdActivity42.class);
                startActivity(ctdps);
            } else if (eventType == 12) {
                if (args[1] != null && args[1] instanceof View) {
                    CommonUtils
                        .trackViewClickSafe(InvestBrokerProductActivity.this, (View) args[1],
                            "申购基金_取消");
                }
                loadingDialog.dismiss();
            }
            // Every event type ends by re-enabling the confirm button.
            tvSure.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest_broker_product;
    }

    protected InvestContract.View2 provideView() {
        // The activity itself is the view contract handed to the presenter.
        return this;
    }

    @OnClick(R.id.rl_ylqb)
    public void ylqb(View view) {
        // A blocked ylqb row shows its stored reason and falls back to selecting the yhk row.
        if (ylqbPos == 0) {
            cbYlqb.setChecked(true);
            cbYhk.setChecked(false);
            payMethod = 0;
        } else {
            showToast(ylqbPos);
            rlYhk.performClick();
        }
    }

    @OnClick(R.id.rl_yhk)
    public void yhk(View view) {
        // A blocked yhk row shows its stored reason and falls back to selecting the ylqb row.
        if (yhkPos == 0) {
            cbYlqb.setChecked(false);
            cbYhk.setChecked(true);
            payMethod = 1;
        } else {
            showToast(yhkPos);
            rlYlqb.performClick();
        }
    }

    /**
     * Stores the reason, then taps the yhk row so the selection moves off ylqb.
     */
    public void switchToYlqbPos(int pos) {
        ylqbPos = pos;
        rlYhk.performClick();

    }

    /**
     * Stores the reason, then taps the ylqb row so the selection moves off yhk.
     */
    public void switchToYhkPos(int pos) {
        yhkPos = pos;
        rlYlqb.performClick();

    }

    public void updateLeftAmount(String amount) {
        // The balance text is sanitized before conversion. A value of zero or less blocks the ylqb
        // row at once.
        this.leftAmount = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(amount));
        if (leftAmount.compareTo(BigDecimal.ZERO) <= 0) {
            switchToYlqbPos(R.string.left_money_not_enough);
        }
    }

    public void setRefreshing2(boolean shouldShow) {
        // Shows or hides the ylqb row together with the yhk checkbox; with the ylqb row gone, yhk
        // needs no checkbox.
        if (shouldShow) {
            rlYlqb.setVisibility(View.VISIBLE);
            cbYhk.setVisibility(View.VISIBLE);
        } else {
            rlYlqb.setVisibility(View.GONE);
            cbYhk.setVisibility(View.GONE);
        }
    }

    public void showFundInfo(String fundName, String fundCode, String leftWantedBalance) {
        this.tvYlqb.setText(String.format(getString(R.string.ylqb_left_amount_occupy), leftWantedBalance));
        this.tvFundInfo.setText(String.format(getString(R.string.kh_occupy), fundName, fundCode));
    }

    public void showYhkCard(String icon, String name, String tip) {
        // The logo loads asynchronously with the placeholder options from initView.
        imageLoader.displayImage(icon, ivYhk, imageOptions);
        tvYhk.setText(name);
        tvYhkTip.setText(tip);
    }

    @OnClick(R.id.tv_exchange)
    public void exchange(View view) {
        // Leaving mode 1 is refused while the typed amount still counts as big; the user must
        // lower it first.
        if (bigAmountMode) {
            boolean bigAmount =
                isBigAmount(CommonUtils.toBigDecimalSafe(etAmount.getText().toString()));
            if (!bigAmount) {
                // Moving to online pay picks mode 3 only when the ylqb balance was loaded.
                updatePayMode(leftAmountLoaded ? 3 : 2);
            } else {
                showToast(R.string.input_amount_more_than_least);
            }
        } else {
            updatePayMode(1);
        }
    }

    @Override
    public void showTip(String uuid) {
        // Opens the success screen for a result with request code 883, passing the value under the
        // "date" key. BuyFundEvent is then posted for other subscribers.
        Intent intent = new Intent(this, BuyFundSuccessActivity.class);
        intent.putExtra("date", uuid);
        startActivityForResult(intent, 883);
        EventBus.getDefault().post(new BuyFundEvent());
    }

    @Override
    public void hideProgress() {
        // Passes the amount, fund details and the transfer account shown on screen to
        // BigAmountSuccessActivity, then closes this screen.
        Intent intent = new Intent(this, BigAmountSuccessActivity.class);
        intent.putExtra("fundCode", fundCode);
        intent.putExtra("fundName", fundName);
        intent.putExtra("amount", etAmount.getText().toString());
        intent.putExtra("ylcfName", tvName.getText().toString());
        intent.putExtra("ylcfAccount", tvAccount.getText().toString());
        intent.putExtra("ylcfBank", tvBank.getText().toString());
        intent.putExtra("yhkInfo",
            String.format(getString(R.string.success_yhk_info_occupy), bankNoName, depositAcct));

        startActivity(intent);
        EventBus.getDefault().post(new BuyFundEvent());
        finish();
    }

    @Override
    public void showError(String params) {
        // The value is kept until the validation screen reports back through ValidPayEvent.
        validPayParam = params;
        Intent fpIntent = new Intent(this, FyValidPayActivity.class);
        startActivity(fpIntent);
    }

    @Subscribe
    public void onEvent(ValidPayEvent validPayEvent) {
        // Relies on showError having run first; otherwise validPayParam is still null when passed
        // on.
        showTip(validPayParam);
    }

}
