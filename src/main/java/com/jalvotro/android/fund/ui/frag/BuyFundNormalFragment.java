/*
 * Shows the fund purchase form and drives the whole buy flow on one screen: it fills the view from
 * the fund data passed in as arguments, keeps three mutually exclusive pay options (cbYlqb, cbYhk
 * and cbBigAmount) in sync with the typed amount, and shows an estimated fee. A
 * RegularBuyPresenter validates and submits the order and calls back through the View2 methods,
 * while an AccountInfoPresenter supplies the account data that confirm requires before anything is
 * sent. The error resource ids, payType and selectedYlFundCode are shared state written by the
 * text watcher and the click handlers and read at submit time. The EventBus and activity results
 * finish or refresh the page after payment.
 */
package com.jalvotro.android.fund.ui.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.GainOrLossTipActivity;
import com.jalvotro.android.comm.BottomPickerDialogFragment;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.TipWithTitleDialogFragment;
import com.jalvotro.android.finance.ui.BigAmountSuccessActivity;
import com.jalvotro.android.finance.ui.FyValidPayActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BuyFundSuccessActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.vo.BuyFundInfoVO;
import com.jalvotro.android.fund.vo.QBInfoVO;
import com.jalvotro.android.fund.vo.resp.BuyFundInfoResp;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AccountInfoContract;
import unnamed.AccountInfoPresenter;
import unnamed.AccountMaskUtils;
import unnamed.ActivityTracker;
import unnamed.BuyFundEvent;
import unnamed.CloseEvent;
import unnamed.CollectionUtils;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.IntentRouter;
import unnamed.PreferenceStore;
import unnamed.QbPickerListener;
import unnamed.RegularBuyConfirmApi;
import unnamed.RegularBuyPresenter;
import unnamed.ToastUtil;
import unnamed.ValidPayEvent;

/**
 * Acts as the view for two presenters: RegularBuyConfirmApi callbacks such as showPayDialog,
 * onBuySuccess and setYlqbBalance arrive from the purchase presenter, and onNoData comes from the
 * account presenter.
 */
public class BuyFundNormalFragment extends BaseBKFragment implements RegularBuyConfirmApi.View2, AccountInfoContract.AccountInfoView {
    /**
     * Bundle keys written by newInstance and read back in onCreate; the four keys must stay in
     * step between the two.
     */
    private static final String ARG_FUND_CODE = "param1";
    private static final String ARG_FUND_RESP = "param2";
    private static final String ARG_GAIN_LOSS_FLAG = "param3";
    private static final String ARG_GAIN_LOSS_TEXT = "param4";
    /**
     * Request code for the risk-test browser page; onActivityResult reloads account info when it
     * returns with this code.
     */
    private static final int DEFAULT_REQUEST_CODE = 1;

    /**
     * When an amount is typed above this limit, the card option is put into an error state and a
     * selected card switches to the big-amount option; null means no such limit applies.
     */
    private BigDecimal smallAmountLimit;//大额最小金额限额
    private BigDecimal maxAmount;

    private String bankName;
    private String bankAccount;

    private RegularBuyConfirmApi.Presenter presenter;
    /**
     * Confirm code saved by startValidPay and handed to onBuySuccess once a ValidPayEvent arrives.
     */
    private String pendingValidCode;

    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    /**
     * Options for the cbYlqb pay method, read from the response in onCreate; the picker and
     * selectYlqb index into this list.
     */
    private ArrayList<QBInfoVO> ylFundList;

    /**
     * Picker labels built once from ylFundList and then reused on later opens.
     */
    private List<String> ylqbDisplayList;

    /**
     * Code of the picked ylFundList entry; it is sent with the order only while cbYlqb is checked,
     * and an empty string is sent otherwise.
     */
    private String selectedYlFundCode;

    //判断逻辑相关字段
    private boolean ylUseFlag;
    private BigDecimal ylqbBalance;
    private BigDecimal inputAmount;
    /**
     * Both fields hold a string resource id; 0 lets a tap on that option switch to it, and any
     * other value is shown as a toast instead.
     */
    private int ylqbErrorRes;//0=无错误
    private int yhkErrorRes;//0=无错误
    private boolean bigAmountRequired;

    private boolean bigAmountMode;

    /**
     * Pay type sent to submitRegularBuy: ylqb sets 0 and the card option sets 1, while the
     * big-amount option leaves the current value unchanged.
     */
    private int payType;

    private TradePasswordDialog payDialog;

    /**
     * Set by a CloseEvent and used up in startPageTrack, so account info reloads once the next
     * time the page is tracked.
     */
    private boolean needsRefresh;

    /**********计算手续费相关字段**********/
    private BigDecimal ylPayFeeRate;
    private BigDecimal cardPayFeeRate;
    private BigDecimal transferFeeRate;
    private String fundRate;
    private BigDecimal curFundRate;
    /**
     * Full rate, rounded to six decimals in showFundInfo; each fee shown is a fraction of it.
     */
    private BigDecimal changeRateUpperLimit;
    /**
     * Divisor 100, because rates are held as percents.
     */
    private BigDecimal pctBase;

    private AccountInfoPresenter accountHelper;

    //fragment 私有参数
    private BuyFundInfoVO buyFundInfo;

    private BuyFundInfoResp fundInfoResp;

    private String gainLossText;

    private String fundCode;
    private String gainLossFlag;

    @BindView(R.id.iv_yhk)
    ImageView ivYhk;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.cb_yhk)
    CheckBox cbYhk;
    @BindView(R.id.cb_ylqb)
    CheckBox cbYlqb;
    @BindView(R.id.tv_yhk_tip)
    TextView tvYhkTip;
    @BindView(R.id.tv_ylqb)
    TextView tvYlqb;
    @BindView(R.id.tv_fund_info)
    TextView tvFundInfo;
    @BindView(R.id.rl_big_amount)
    RelativeLayout rlBigAmount;

    @BindView(R.id.iv_big_amount)
    ImageView ivBigAmount;
    @BindView(R.id.tv_big_amount)
    TextView tvBigAmount;

    @BindView(R.id.cb_big_amout)
    CheckBox cbBigAmount;
    @BindView(R.id.tv_big_amount_tip)
    TextView tvBigAmountTip;
    @BindView(R.id.tv_big_amount_tip2)
    TextView tvBigAmountTip2;
    @BindView(R.id.tv_confirm_date)
    TextView tvConfirmDate;

    @BindView(R.id.tv_big_amount_type1)
    TextView tvBigAmountType1;
    @BindView(R.id.tv_big_amount_type2)
    TextView tvBigAmountType2;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_copy_account_name)
    TextView tvCopyAccountName;
    @BindView(R.id.tv_copy_account_num)
    TextView tvCopyAccountNum;
    @BindView(R.id.tv_copy_bank_name)
    TextView tvCopyBankName;

    @BindView(R.id.rl_ylqb)
    RelativeLayout rlYlqb;
    @BindView(R.id.rl_yhk)
    RelativeLayout rlYhk;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.cb_risk_tip)
    CheckBox cbRiskTip;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_gain_loss_state)
    TextView tvGainLossState;
    @BindView(R.id.ll_gain_loss_state)
    LinearLayout llGainLossState;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.tv_buy_tip)
    TextView tvBuyTip;

    @BindView(R.id.rl_account_info)
    RelativeLayout rlAccountInfo;
    @BindView(R.id.tv_name_code)
    TextView tvNameCode;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_gl_tip)
    TextView tvGlTip;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.select_mode)
    LinearLayout selectMode;

    public BuyFundNormalFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the fund code, the parcelable response and the two gain/loss strings into the
     * arguments, so the values are restored with the fragment.
     */
    public static BuyFundNormalFragment newInstance(String param1, BuyFundInfoResp param2, String param3, String param4) {
        BuyFundNormalFragment fragment = new BuyFundNormalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FUND_CODE, param1);
        args.putParcelable(ARG_FUND_RESP, param2);
        args.putString(ARG_GAIN_LOSS_FLAG, param3);
        args.putString(ARG_GAIN_LOSS_TEXT, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buy info and ylFundList both come from the parcelable response, so every later read
        // of buyFundInfo depends on this block having run.
        if (getArguments() != null) {
            fundCode = getArguments().getString(ARG_FUND_CODE);
            fundInfoResp = getArguments().getParcelable(ARG_FUND_RESP);
            buyFundInfo = fundInfoResp.getBuyInfo();
            ylFundList = fundInfoResp.getYlFundList();
            gainLossFlag = getArguments().getString(ARG_GAIN_LOSS_FLAG);
            gainLossText = getArguments().getString(ARG_GAIN_LOSS_TEXT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_fund_normal;
    }

    @OnClick(R.id.tv_copy_account_name)
    public void accountName() {
        // Each copy handler puts the text currently shown in one transfer-payee field onto the
        // clipboard.
        CommonUtils.copyToClipboard(getActivity(), tvName.getText().toString());
    }

    @OnClick(R.id.tv_copy_account_num)
    public void accountNum() {
        CommonUtils.copyToClipboard(getActivity(), tvAccount.getText().toString());
    }

    @OnClick(R.id.tv_copy_bank_name)
    public void bankName() {
        CommonUtils.copyToClipboard(getActivity(), tvBank.getText().toString());
    }


    @Override
    protected boolean useEventBus() {
        // Turns on the event bus for this fragment; the two @Subscribe handlers below take
        // ValidPayEvent and CloseEvent.
        return true;
    }

    @Override
    protected void initData() {
        // ylqb is the default pay type; showFundInfo may change it to 1 if the card path is taken.
        payType = 0;
        imageLoader = ImageLoader.getInstance();
        // Bank logos show a spinner drawable while loading, for an empty URI and on failure, and
        // are cached in memory and on disc.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo)
                .showImageForEmptyUri(R.drawable.spinner_16_inner_holo)
                .showImageOnFail(R.drawable.spinner_16_inner_holo)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        presenter = new RegularBuyPresenter(this);
        accountHelper = new AccountInfoPresenter();
        // The view is attached before the load starts, so callbacks from the load reach this
        // fragment.
        accountHelper.attachView(this);
        accountHelper.loadAccountInfo(getContext(), true);
        // showFundInfo ends in refreshFee, which divides by pctBase, so pctBase and the three pay
        // rates must be set before that call.
        pctBase = new BigDecimal("100");
        ylPayFeeRate = CommonUtils.toBigDecimalSafe(fundInfoResp.getYlPayFundRate());
        cardPayFeeRate = CommonUtils.toBigDecimalSafe(fundInfoResp.getCardPayFundRate());
        transferFeeRate = CommonUtils.toBigDecimalSafe(fundInfoResp.getTransferFundRate());
        showFundInfo(buyFundInfo, gainLossFlag, gainLossText);

    }

    /**
     * Fills the form from the buy info and then recomputes the fee. Several steps rely on order,
     * because selecting the first ylqb entry can trigger a click on the card option, and that
     * click runs refreshFee at once.
     */
    public void showFundInfo(BuyFundInfoVO buyFundInfo, String gainLossFlag, String gainLossText) {
        String kh, ylcfName, ylcfAccount, ylcfBank;
        // This must come before selectYlqb(0): a zero balance there leads through switchToYhk and
        // yhk to refreshFee, which multiplies by this value.
        changeRateUpperLimit = CommonUtils.toBigDecimalSafe(buyFundInfo.getChag_rate_up_lim()).setScale(6, RoundingMode.HALF_UP);
        // Shows the first ylFundList entry and stores its balance; a balance of zero or less sets
        // ylqbErrorRes and moves the choice to the card.
        selectYlqb(0);
        // Fund type "0" swaps the amount title and shows the extra buy tip.
        if ("0".equals(this.buyFundInfo.getFund_type())) {
            tvAmountTitle.setText(R.string.confirm_buy_amount);
            tvBuyTip.setVisibility(View.VISIBLE);
        }
        showConfirmDate(buyFundInfo.getApplyConfirmTime());
        // Minimum amount for the presenter's input check; the same float is shown in the amount
        // hint below.
        float minAmount = CommonUtils.toBigDecimalSafe(buyFundInfo.getQuota()).floatValue();
        presenter.setMinBuyAmount(minAmount);
        fundRate = buyFundInfo.getFund_rate();
        // ylUse "1" keeps the ylqb row visible; any other value hides it and shows the card with
        // its single and daily limits.
        if ("1".equals(buyFundInfo.getYlUse())) {//一路使用
            ylUseFlag = true;
            setYlqbVisible(true);
        } else {
            setYlqbVisible(false);
            String tip3 = String.format("单笔限额%1$s元,每日限额%2$s元",
                    buyFundInfo.getUnionPaylimitSingle(),
                    buyFundInfo.getUnionPaylimit());
            // showSingleBankCard also sets payType to 1 and hides rlYlqb, so the card becomes the
            // pay type for this fund.
            showSingleBankCard(buyFundInfo.getBanklogo(), String.format(getString(R.string.yhk_name_wh_occupy), buyFundInfo.getBanknoname(), AccountMaskUtils.getTailNumber(buyFundInfo.getDepositacct())), tip3);

        }
        // kh is reused twice: first as the masked card label for the big-amount row, then as the
        // fund name-and-code line.
        kh = String.format(getString(R.string.yhk_name_wh_occupy), buyFundInfo.getBanknoname(), AccountMaskUtils.getTailNumber(buyFundInfo.getDepositacct()));
        showBigAmountBank(buyFundInfo.getBanklogo(), kh);
        kh = String.format(getString(R.string.kh_two_occupy), buyFundInfo.getFundname(), fundCode);
        showFundNameCode(kh);
        curFundRate = CommonUtils.toBigDecimalSafe(buyFundInfo.getCur_fund_rate()).setScale(6, RoundingMode.HALF_UP);

        // The payee name, account and bank for a transfer come from the response, and the copy
        // buttons and the big-amount success screen read them back from these views.
        ylcfName = fundInfoResp.getAccount();
        ylcfAccount = fundInfoResp.getBook();
        ylcfBank = fundInfoResp.getBankName();
        tvName.setText(ylcfName);
        tvAccount.setText(ylcfAccount);
        tvBank.setText(ylcfBank);


        String xeType1 = buyFundInfo.getUnionPaylimitSingle();
        String xeType2 = buyFundInfo.getUnionPaylimit();
        String aSmallAmount = fundInfoResp.getaSmallAmount();
        smallAmountLimit = CommonUtils.toBigDecimalSafe(aSmallAmount);
        bigAmountRequired = null != smallAmountLimit && (null == ylqbBalance || smallAmountLimit.compareTo(ylqbBalance) > 0);
        bankName = buyFundInfo.getBanknoname();
        bankAccount = AccountMaskUtils.getTailNumber(buyFundInfo.getDepositacct());
        // This runs after any showSingleBankCard call and rewrites the same card views, so the tip
        // ends up as the per-trade and daily limit text either way.
        showBankCard(buyFundInfo.getBanklogo(), String.format(getString(R.string.yhk_name_wh_occupy), bankName, bankAccount), String.format(getString(R.string.yhk_trade_day_limit_occupy), xeType1, xeType2));

        setAmountHint(String.format(getString(R.string.start_buy_unit_occupy), String.valueOf(minAmount), buyFundInfo.getQuota_unit_mark()));
        if ("1".equals(buyFundInfo.getRiskflag())) {
            setRiskTip(String.format(getString(R.string.risk_tolerence_tip1_occupy), buyFundInfo.getRiskleveldesc(), buyFundInfo.getFundriskgradedesc()));
        } else {
            setRiskTip(String.format(getString(R.string.risk_tolerence_tip2_occupy), buyFundInfo.getRiskleveldesc(), buyFundInfo.getFundriskgradedesc()));
        }
        refreshFee();

        // Only flag "1" shows the gain/loss row and its tip; any other value, including null,
        // hides both.
        if ("1".equals(gainLossFlag)) {
            llGainLossState.setVisibility(View.VISIBLE);
            tvGlTip.setVisibility(View.VISIBLE);
            tvGainLossState.setText(gainLossText);
        } else {
            llGainLossState.setVisibility(View.GONE);
            tvGlTip.setVisibility(View.GONE);
        }
    }

    private void showBigAmountBank(String logo, String cardNum) {
        tvBigAmount.setText(cardNum);
        imageLoader.displayImage(logo, ivBigAmount, imageOptions);
    }

    @OnCheckedChanged(R.id.cb_risk_tip)
    public void setCbRiskTip() {
        //申购基金_确认风险
        CommonUtils.trackViewClickSafe((Context) getActivity(), (View) cbRiskTip, "申购基金_确认风险");
    }


    @Override
    protected void initViews() {
        // On every edit the amount is parsed and both error states are re-evaluated; a selected
        // option that is no longer valid is switched by clicking another row, and the fee is then
        // recalculated.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strAmount = s.toString();
                inputAmount = CommonUtils.toBigDecimalSafe(strAmount);

                if (null != smallAmountLimit) {
                    // With a limit of 50000, typing 60000 marks the card as failing, and if the
                    // card was selected it moves to big amount; typing 50000 exactly is still
                    // allowed.
                    if (inputAmount.compareTo(smallAmountLimit) > 0) {
                        yhkErrorRes = R.string.left_money_not_enough;
                        if (cbYhk.isChecked()) {//选中，切换
                            rlBigAmount.performClick();
                        }
                    } else {
                        yhkErrorRes = 0;
                    }
                } else {//无大额限制
                    yhkErrorRes = 0;
                }

                if (null != ylqbBalance) {
                    // The balance must be strictly greater than the input: with a balance of 100,
                    // an input of 100 already marks ylqb as insufficient.
                    if (ylqbBalance.compareTo(inputAmount) > 0) {
                        ylqbErrorRes = 0;
                    } else {//一路钱包余额不足
                        ylqbErrorRes = R.string.left_money_not_enough;
                        if (cbYlqb.isChecked()) {//选择要切换
                            // When ylqb stops being valid while selected, big amount is chosen if
                            // the input is over the limit, and the card otherwise.
                            if (null != smallAmountLimit) {//银行卡若有大额则切换大额
                                if (inputAmount.compareTo(smallAmountLimit) > 0) {
                                    yhkErrorRes = R.string.left_money_not_enough;
                                    rlBigAmount.performClick();
                                } else {
                                    rlYhk.performClick();
                                    yhkErrorRes = 0;
                                }
                            } else {
                                rlYhk.performClick();
                                yhkErrorRes = 0;
                            }
                        }
                    }
                }

                refreshFee();
            }
        });
    }

    /**
     * 根据选中的支付方式重新计算手续费
     */
    private void refreshFee() {
        // A null amount becomes zero, so a fee line can show before anything is typed.
        if (null == inputAmount) {
            inputAmount = BigDecimal.ZERO;
        }
        // Checked in the order ylqb, big amount, card; if none is checked, or the matching rate is
        // null, tvFee keeps its previous text.
        if (cbYlqb.isChecked()) {
            if (null != ylPayFeeRate) {
                // Effective rate is the upper limit times the pay rate's discount: 1.5% × 0.4 = 0.6%.
                showFee(inputAmount, changeRateUpperLimit.multiply(ylPayFeeRate).stripTrailingZeros(), changeRateUpperLimit, ylPayFeeRate.multiply(BigDecimal.TEN).stripTrailingZeros().toString());
            }
        } else if (cbBigAmount.isChecked()) {
            if (null != transferFeeRate) {
                showFee(inputAmount, changeRateUpperLimit.multiply(transferFeeRate).stripTrailingZeros(), changeRateUpperLimit, transferFeeRate.multiply(BigDecimal.TEN).stripTrailingZeros().toString());
            }
        } else if (cbYhk.isChecked()) {
            if (null != cardPayFeeRate) {
                showFee(inputAmount, changeRateUpperLimit.multiply(cardPayFeeRate).stripTrailingZeros(), changeRateUpperLimit, cardPayFeeRate.multiply(BigDecimal.TEN).stripTrailingZeros().toString());
            }
        }
    }

    /**
     * fee is the amount at the effective rate, and account is what it saves against the full rate.
     * Rates are percents: with amount 1000, curRate 0.6 and totalRate 1.5: fee 6, account 15 − 6 = 9.
     * A zero effective rate shows the free-of-charge text instead.
     */
    private void showFee(BigDecimal inputAmount, BigDecimal curRate, BigDecimal totalRate, String rate) {
        if (null == inputAmount || curRate == null || totalRate == null) {
            return;
        }
        // A zero effective rate, for example when the pay rate is 0, shows the free text and skips
        // the amount math.
        if (0 == curRate.compareTo(BigDecimal.ZERO)) {
            tvFee.setText(R.string.free_poundage);
        } else {
            BigDecimal fee = inputAmount.multiply(curRate).divide(pctBase, 4, RoundingMode.HALF_UP);
            BigDecimal account = inputAmount.multiply(totalRate).divide(pctBase, 4, RoundingMode.HALF_UP).subtract(fee);
            String feeStr = CommonUtils.formatTwoDecimals(fee.toString());
            String accountStr = CommonUtils.formatTwoDecimals(account.toString());
            // The rate string is the pay rate times ten. When that text equals "10", only the fee,
            // or the rate when the amount is zero, is shown without the saving; any other value
            // shows fee, rate and saving together.
            if (!"10".equals(rate)) {
                String feeFinal = String.format(getString(R.string.fee_estimate_occupy), feeStr, curRate.toPlainString(), accountStr);
                SpannableString feeRateSpan = new SpannableString(feeFinal);
                // Red runs from six characters past the fee text to the end of the string, so the
                // span start depends on the length of feeStr and on the layout of
                // fee_estimate_occupy.
                feeRateSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)), feeStr.length() + 6, feeRateSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvFee.setText(feeRateSpan);
            } else {
                // An amount of zero or less shows the rate itself as a percent instead of a fee.
                if (inputAmount.compareTo(BigDecimal.ZERO) > 0) {
                    tvFee.setText(String.format(getString(R.string.buy_fee_occupy), CommonUtils.formatTwoDecimals(curRate.multiply(inputAmount).divide(pctBase, 4, RoundingMode.HALF_UP).toString())));
                } else {
                    tvFee.setText(String.format(getString(R.string.buy_pct_occupy), CommonUtils.formatTwoDecimals(curRate.toString())));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are released, and their references are nulled so the null checks in the
        // password callback, onActivityResult and startPageTrack skip them afterwards.
        if (null != presenter) {
            presenter.execute();
            presenter = null;
        }

        if (null != accountHelper) {
            accountHelper.detachView();
            accountHelper = null;
        }

    }

    /**
     * Receives events from the password dialog: code 10 carries the typed password in datas[0] and
     * the clicked view in datas[1], code 11 opens the reset screen, and code 12 closes the dialog.
     * tvConfirm is enabled again after any code.
     */
    class PayPasswordCallback implements BuyEventHandler {
        @Override
        public void dispatchEvent(int messageCode, Object... datas) {
            if (10 == messageCode) { //交易密码完毕
                // datas[0] must be a String before a password is used; an empty one shows a prompt
                // and leaves the dialog open.
                if (null != datas && datas[0] instanceof String) {
                    if (datas[1] != null && datas[1] instanceof View) {
                        //申购基金_确认付款
                        CommonUtils.trackViewClickSafe((Context) getActivity(), (View) datas[1], "申购基金_确认付款");
                    }
                    if (!TextUtils.isEmpty((String) datas[0])) { //交易密码输完
                        payDialog.dismiss();
                        ActivityTracker.hideKeyboard(getActivity());
                        if (null != presenter) {
                            // The ylqb code is attached only if cbYlqb is still checked when the
                            // password arrives.
                            presenter.submitRegularBuy(fundCode, (String) datas[0], etAmount.getText().toString(), payType, cbBigAmount.isChecked(), cbYlqb.isChecked() ? selectedYlFundCode : "");
                        }
                    } else {
                        ToastUtil.show(getContext(), (CharSequence) "请输入交易密码");
                    }
                }
            } else if (11 == messageCode) { //忘记密码
                if (datas[1] != null && datas[1] instanceof View) {
                    //申购基金_忘记交易密码
                    CommonUtils.trackViewClickSafe((Context) getActivity(), (View) datas[1], "申购基金_忘记交易密码");
                }
                Intent resetPassword = new Intent(getContext(), ResetTradePswdActivity42.class);
                startActivity(resetPassword);
            } else if (12 == messageCode) { //dismiss dialog
                if (datas[1] != null && datas[1] instanceof View) {
                    //申购基金_取消
                    CommonUtils.trackViewClickSafe((Context) getActivity(), (View) datas[1], "申购基金_取消");
                }
                payDialog.dismiss();

            }
            tvConfirm.setEnabled(true);
        }
    }

    @Override
    public void showMessage(String errMsg) {
        ToastUtil.show(getContext(), (CharSequence) errMsg);
    }

    @Override
    public void showToast(int errRes) {
        showMessage(getString(errRes));
    }

    @Override
    public void showFundNameCode(String kh) {
        tvNameCode.setText(kh);
    }

    @OnClick(R.id.tv_confirm)
    public void confirm(View view) {
        //申购基金_确认支付
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "申购基金_确认支付");
        // Nothing proceeds until account info with an account has loaded; until then the user only
        // sees a wait toast.
        if (null != accountHelper.getAccountInfo() && null != accountHelper.getAccountInfo().getAccount()) {
            // The presenter rejects a bad amount or an unchecked risk box first, and then at most
            // one tip dialog is shown per tap, in the order low risk level, old ID card, old risk
            // test.
            if (!((RegularBuyPresenter) presenter).checkInput(etAmount.getText().toString(), cbRiskTip.isChecked())) {
                return;
            }
            int riskLevel = PreferenceStore.getInt2("risk_level");
            // A stored risk level of 1 or less blocks every fund type except "6"; the review
            // action opens the risk test, and returning from it reloads account info.
            if (riskLevel <= 1 && !"6".equals(buyFundInfo.getFund_type())) {//风险等级低
                showTipDialog("tag_fix_tip", getString(R.string.risk_tip_title), getString(R.string.risk_low_tip_content), getString(R.string.go_review), () -> {
                    String url = null;
                    if (accountHelper.getAccountInfo() != null) {
                        url = accountHelper.getAccountInfo().getRiskTestLink();
                    }
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), BrowerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("exitTip", false);
                    intent.putExtra("isNeesToken", true);
                    intent.putExtra("refresh_title", true);
                    startActivityForResult(intent, DEFAULT_REQUEST_CODE);
                });
            } else if ("0".equals(PreferenceStore.getSecureString("id_card_old"))) {//需要上传身份验证
                showTipDialog("tag_old_tip", getString(R.string.warm_tip), getString(R.string.identity_old_tip_content), getString(R.string.go_upload), () -> {
                    IntentRouter.startInvestorStatusVerification("0", true, getActivity());
                });
            } else if ("0".equals(PreferenceStore.getSecureString("risk_old"))) {//需要重新风险测评
                showTipDialog("tag_risk_old", getString(R.string.risk_tip_title), getString(R.string.risk_old_content), getString(R.string.go_review), () -> {
                    String url = null;
                    if (accountHelper.getAccountInfo() != null) {
                        url = accountHelper.getAccountInfo().getRiskTestLink();
                    }
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), BrowerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("exitTip", false);
                    intent.putExtra("isNeesToken", true);
                    intent.putExtra("refresh_title", true);
                    startActivityForResult(intent, DEFAULT_REQUEST_CODE);
                });
            } else {
                // The presenter checks the input again and, if it passes, calls back
                // showPayDialog.
                presenter.submitIfValid(fundCode, etAmount.getText().toString(), cbRiskTip.isChecked());
            }
        } else {
            showToast(R.string.sync_please_wait);
        }
    }

    @Override
    public void showPayDialog() {
        //交易密码
        if (cbBigAmount.isChecked()) {
            ActivityTracker.hideKeyboard(getActivity());
            if (null != presenter) {
                presenter.submitRegularBuy(fundCode, null, etAmount.getText().toString(), payType, cbBigAmount.isChecked(), "");
            }
        } else {
            if (null != payDialog && payDialog.isShowing()) {
                payDialog.dismiss();
            }
            payDialog = new TradePasswordDialog(getContext(), new PayPasswordCallback());
            payDialog.show();
        }
    }

    @OnClick(R.id.rl_ylqb)
    public void ylqb(View v) {
        //申购基金_支付方式一路钱包
        CommonUtils.trackViewClickSafe((Context) getActivity(), v, "申购基金_支付方式一路钱包");
        // A tap on an already checked ylqb row opens the picker; otherwise it selects ylqb, clears
        // the other two boxes and sets payType 0.
        if (0 == ylqbErrorRes) {//无错误
            if (cbYlqb.isChecked()) {
                showYlqbPicker();
            } else {
                cbYlqb.setChecked(true);
                cbYhk.setChecked(false);
                cbBigAmount.setChecked(false);
                payType = 0;
                ivDrop.setVisibility(View.VISIBLE);
                refreshFee();
            }
        } else {//有错误
            showToast(ylqbErrorRes);
        }
        // Runs even when the switch was refused, so the transfer details are hidden after any tap
        // on this row.
        setBigAmountVisible(false);
    }

    @OnClick(R.id.rl_yhk)
    public void yhk(View v) {
        // Only an actual switch to the card is tracked and changes state; tapping the already
        // checked card only hides the transfer details.
        if (0 == yhkErrorRes) {//无错误
            if (!cbYhk.isChecked()) {
                //申购基金_支付方式银行卡
                CommonUtils.trackViewClickSafe((Context) getActivity(), v, "申购基金_支付方式银行卡");
                cbYlqb.setChecked(false);
                cbYhk.setChecked(true);
                cbBigAmount.setChecked(false);
                ivDrop.setVisibility(View.GONE);
                payType = 1;
                refreshFee();
            }
        } else {//有错误
            showToast(yhkErrorRes);
        }
        setBigAmountVisible(false);
    }

    /**
     * 大额选中时
     */
    @OnClick(R.id.rl_big_amount)
    public void bigAmount(View v) {
        //申购基金_支付方式银行转账
        CommonUtils.trackViewClickSafe((Context) getActivity(), v, "申购基金_支付方式银行转账");
        // Big amount is always allowed, with no error check, and it shows the payee account so the
        // user can copy it.
        cbYlqb.setChecked(false);
        cbYhk.setChecked(false);
        cbBigAmount.setChecked(true);
        ivDrop.setVisibility(View.GONE);
        setBigAmountVisible(true);
        refreshFee();

    }

    private void setBigAmountVisible(boolean visible) {
        // Shows or hides all transfer-only details together: the payee block, the company title
        // and both tip pairs.
        bigAmountMode = visible;
        int visibility = visible ? View.VISIBLE : View.GONE;
        tvBigAmountTip.setVisibility(visibility);
        tvBigAmountTip2.setVisibility(visibility);
        tvBigAmountType1.setVisibility(visibility);
        tvBigAmountType2.setVisibility(visibility);
        tvCompanyTitle.setVisibility(visibility);
        rlAccountInfo.setVisibility(visibility);
    }

    public void showYlqbPicker() {
        // Nothing opens without ylqb options.
        if (null == ylFundList || CollectionUtils.isEmpty(ylFundList)) {
            return;
        }
        ActivityTracker.hideSoftInput(getActivity(), etAmount);
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag("tag_qb");
        if (fragment != null) {
            // Any picker already added under the tag_qb tag is removed first.
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        if (CollectionUtils.isEmpty(ylqbDisplayList)) {
            ylqbDisplayList = buildYlqbNames();
        }
        if (!CollectionUtils.isEmpty(ylqbDisplayList)) {
            BottomPickerDialogFragment picker = BottomPickerDialogFragment.newInstance().createConfig().setResultListener(new QbPickerListener() {
                @Override
                public void onOptionsSelect(int position, int group, int childPosition, View view) {
                    // The picked index goes straight to selectYlqb, which updates the shown entry,
                    // the stored code and the balance.
                    selectYlqb(position);
                }
            }).setTitleText(getString(R.string.please_select_ylqb)).setLineSpacing(14).setDividerTextColor(ContextCompat.getColor(getContext(), R.color.line)).setSelectedItems(0, 1).setBackgroundColor(-1).setTitleTextSize(16).setButtonTextSize(14).setLineScale(1.8f).setTopbarColor(ContextCompat.getColor(getContext(), R.color.background)).setTitleColor(ContextCompat.getColor(getContext(), R.color.gray_6)).setCancelColor(ContextCompat.getColor(getContext(), R.color.gray_6)).setSubmitColor(ContextCompat.getColor(getContext(), R.color.gray_6)).setCenterTextColor(ContextCompat.getColor(getContext(), R.color.gray_4a)).setLinkageEnabled(true).setLoop(false).setLabels("", "", "");


            picker.setOptions(ylqbDisplayList);
            fm.beginTransaction().add(picker, "tag_profession").commitAllowingStateLoss();
        }
    }

    private List<String> buildYlqbNames() {
        List<String> res = new ArrayList<String>();
        for (QBInfoVO qb : ylFundList) {
            // Each label is the name followed by the code in brackets, for example a name A with
            // code 001 gives A(001).
            res.add(qb.getYlFundname() + "(" + qb.getYlFundcode() + ")");
        }
        return res;
    }

    public void selectYlqb(int position) {
        // An out-of-range position leaves the previous selection untouched.
        if (CollectionUtils.isEmpty(ylFundList) || ylFundList.size() <= position) {
            return;
        }
        String name;
        String code;
        String amount;

        QBInfoVO qbInfo = ylFundList.get(position);
        // The code is cleared first, so a null list entry leaves it empty; null name, code or
        // volume fields become empty strings.
        selectedYlFundCode = "";
        if (null != qbInfo) {
            name = qbInfo.getYlFundname();
            if (null == name) {
                name = "";
            }
            code = selectedYlFundCode = qbInfo.getYlFundcode();
            if (null == code) {
                code = selectedYlFundCode = "";
            }
            amount = qbInfo.getYlVol();
            if (null == amount) {
                amount = "";
            }

            setYlqbInfo(name, code, amount);
            // The balance is parsed from the volume string, and a value of zero or less forces the
            // switch to the card.
            setYlqbBalance(amount);
        }
    }

    @Override
    public void setYlqbInfo(String name, String code, String balance) {
        String text = String.format(getString(R.string.ylqb_left_amount_occupy), balance);
        tvYlqb.setText(text);
        text = String.format(getString(R.string.kh_occupy), name, code);
        tvFundInfo.setText(text);
    }

    @Override
    public void showConfirmDate(String desc) {
        tvConfirmDate.setText(String.format(getString(R.string.buy_fund_confirm_day_occupy), desc));
    }

    @Override
    public void showBankCard(String logo, String desc, String tip) {
        imageLoader.displayImage(logo, ivYhk, imageOptions);
        tvYhk.setText(desc);
        tvYhkTip.setText(tip);
    }

    @Override
    public void setAmountHint(String desc) {
        etAmount.setHint(desc);
    }

    @Override
    public void setRiskTip(String desc) {
        cbRiskTip.setText(desc);
    }

    @Override
    public void onBuySuccess(String date) {
        // Big amount opens the transfer success screen with the payee and card details and
        // finishes the host at once; the other options open the success screen with request 883
        // and finish the host only if it returns RESULT_OK. Both paths post a BuyFundEvent.
        if (cbBigAmount.isChecked()) {
            Intent smallMoney = new Intent(getContext(), BigAmountSuccessActivity.class);
            smallMoney.putExtra("fundCode", fundCode);
            smallMoney.putExtra("fundName", buyFundInfo.getFundname());
            smallMoney.putExtra("amount", etAmount.getText().toString());
            smallMoney.putExtra("ylcfName", tvName.getText().toString());
            smallMoney.putExtra("ylcfAccount", tvAccount.getText().toString());
            smallMoney.putExtra("ylcfBank", tvBank.getText().toString());
            smallMoney.putExtra("yhkInfo", String.format(getString(R.string.success_yhk_info_occupy), bankName, bankAccount));
            startActivity(smallMoney);
            EventBus.getDefault().post(new BuyFundEvent());
            getActivity().finish();
        } else {
            Intent success = new Intent(getContext(), BuyFundSuccessActivity.class);
            success.putExtra("date", date);
            startActivityForResult(success, 883);
            EventBus.getDefault().post(new BuyFundEvent());
        }
    }

    @Override
    public void switchToYhk(int res) {
        // Stores the error so that a later tap on ylqb shows this message, then clicks the card
        // row to move the selection.
        this.ylqbErrorRes = res;
        rlYhk.performClick();
    }

    public void switchToYlqb(int res) {
        this.yhkErrorRes = res;
        rlYlqb.performClick();
    }


    @Override
    public void showSingleBankCard(String logo, String desc, String tip) {
        imageLoader.displayImage(logo, ivYhk, imageOptions);
        tvYhk.setText(desc);
        tvYhkTip.setText(tip);

        payType = 1;
        rlYlqb.setVisibility(View.GONE);
    }

    @Override
    public void setYlqbBalance(String balance) {
        // The volume string is sanitized before it is parsed, and the result is compared with
        // zero, for example "0.00" leads to the switch.
        ylqbBalance = CommonUtils.toBigDecimalSafe(CommonUtils.sanitizeNumberInput(balance));
        if (ylqbBalance.compareTo(BigDecimal.ZERO) <= 0) {
            switchToYhk(R.string.left_money_not_enough);
        }
    }

    @Override
    public void setYlqbVisible(boolean visible) {
        if (visible) {
            rlYlqb.setVisibility(View.VISIBLE);
        } else {
            rlYlqb.setVisibility(View.GONE);
        }
    }

    @Override
    public void startValidPay(String confirmCode) {
        // The code is kept because the validation screen is not started for a result; the
        // ValidPayEvent handler uses it later.
        this.pendingValidCode = confirmCode;
        Intent intent = new Intent(getContext(), FyValidPayActivity.class);
        startActivity(intent);
    }

    @Override
    public void onAccountLoaded() {
        //not used
    }

    @Override
    public void onRequestFailed(String message, int code) {
        //not used
    }

    @Override
    public void onMessage(String message) {
        //not used
    }

    @Override
    public void showNotClearShares(String notClearShares) {
        //not used
    }

    @Override
    public void onNoData() {
        // Without account data the page can't continue, so the host activity is closed.
        showToast(R.string.sync_account_info_failed);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 883 is the success screen; a RESULT_OK closes the purchase page.
        if (requestCode == 882 ||
                requestCode == 883) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().finish();
            }
        } else if (DEFAULT_REQUEST_CODE == requestCode && accountHelper != null) {
            accountHelper.loadAccountInfo(getContext(), true);
        }
    }

    @Subscribe
    public void onEvent(ValidPayEvent event) {
        // The saved confirm code is passed as the value onBuySuccess forwards to the success
        // screen.
        onBuySuccess(pendingValidCode);
    }

    /**
     * These setters only assign fields; the form is not redrawn until showFundInfo runs again.
     */
    public void setFundInfoResp(BuyFundInfoResp fundInfoResp) {
        this.fundInfoResp = fundInfoResp;
    }

    public void setGainLossFlag(String gainLossFlag) {
        this.gainLossFlag = gainLossFlag;
    }

    public void setGainLossText(String gainLossText) {
        this.gainLossText = gainLossText;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    @OnClick(R.id.ll_gain_loss_state)
    public void setGLState(View view) {
        //申购基金_盈亏提醒去设置
        CommonUtils.trackViewClickSafe(getContext(), view, "申购基金_盈亏提醒去设置");
        // Opens the gain/loss reminder settings for this fund code.
        Intent intent = new Intent(getContext(), GainOrLossTipActivity.class);
        intent.putExtra("fundcode", fundCode);
        startActivity(intent);
    }

    /**
     * Any dialog already shown under the same tag is dismissed first, so repeated taps don't stack
     * copies.
     */
    public void showTipDialog(String tag, String title, String msg, String sure, Runnable run) {
        FragmentManager fm = getChildFragmentManager();
        TipWithTitleDialogFragment oldDialog = (TipWithTitleDialogFragment) fm.findFragmentByTag(tag);
        if (oldDialog != null) {
            oldDialog.dismiss();
        }
        FragmentTransaction ft = fm.beginTransaction();
        TipWithTitleDialogFragment tipDialog = TipWithTitleDialogFragment.newInstance(title, msg, sure, getString(R.string.cancel));
        ft.add(tipDialog, tag).commitAllowingStateLoss();
        if (tipDialog != null) {
            // The first listener only dismisses the dialog; the second dismisses it and then runs
            // the given action.
            tipDialog.setButtonListeners(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                    run.run();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void startPageTrack() {
        super.startPageTrack();
        // Reloads account info once after a CloseEvent, then clears the flag so later page tracks
        // skip the reload.
        if (needsRefresh && accountHelper != null) {
            accountHelper.loadAccountInfo(getActivity(), true);
            needsRefresh = false;
        }
    }

    @Subscribe
    public void onEvent(CloseEvent closeEvent) {
        needsRefresh = true;
    }

}
