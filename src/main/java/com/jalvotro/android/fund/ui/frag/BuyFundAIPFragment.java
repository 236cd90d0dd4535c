/*
 * Runs the monthly fixed-investment purchase screen for one fund. newInstance packs the fund code,
 * an optional preset amount, an agreement number and a BuyFundInfoVO into arguments; onCreate
 * unpacks them, and initViews fills the labels, bank card, amount hint, risk text and fee line
 * from that VO. Typing an amount recomputes the estimated fee, and a bottom-sheet wheel picks a
 * debit day from 1 to 28, kept as selectedDayIndex. Tapping confirm needs loaded account info and
 * valid input, then passes a chain of risk and identity gates before the presenter's buy call,
 * whose callbacks open the confirm and trade-password dialogs that end in submitRegularBuy.
 * AccountInfoPresenter holds the account state, which is reloaded after the risk test returns, or
 * after a CloseEvent once the page is next tracked.
 */
package com.jalvotro.android.fund.ui.frag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.TipWithTitleDialogFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.dialog.ConfirmDialog;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.vo.BuyFundInfoVO;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v43.BuyFundSuccessActivityV43;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AccountInfoContract;
import unnamed.AccountInfoPresenter;
import unnamed.AccountMaskUtils;
import unnamed.ActivityTracker;
import unnamed.BuyFundEvent;
import unnamed.CloseEvent;
import unnamed.UiUtil;
import unnamed.FundPurchaseContract;
import unnamed.FundPurchasePresenterImpl;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.IntentRouter;
import unnamed.PreferenceStore;
import unnamed.RegularBuyPresenter;
import unnamed.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 基金定投购买
 */
public class BuyFundAIPFragment extends BaseBKFragment implements FundPurchaseContract.FundPurchaseView, AccountInfoContract.AccountInfoView {

    /**
     * Argument keys used only between newInstance and onCreate; param1 to param4 carry the fund
     * code, preset amount, agreement number and fund VO, in that order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Debit-day labels for the wheel picker, filled in initViews with 28 entries for days 1 to 28;
     * a position in this list plus one is the day sent to the presenter.
     */
    private ArrayList<String> dayOptions = new ArrayList<>();

    @BindView(R.id.tv_name_code)
    TextView tvNameCode;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.iv_yhk)
    ImageView ivYhk;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.tv_yhk_tip)
    TextView tvYhkTip;
    @BindView(R.id.rl_yhk)
    RelativeLayout rlYhk;
    @BindView(R.id.tv_confirm_date)
    TextView tvConfirmDate;
    @BindView(R.id.tv_withhold_date)
    TextView tvWithholdDate;
    @BindView(R.id.cb_risk_tip)
    CheckBox cbRiskTip;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String fundCode;
    private String initialAmount;
    /**
     * Agreement number passed through to submitRegularBuy; a preset amount is shown only when this
     * is non-empty as well.
     */
    private String agreementNo;
    private BuyFundInfoVO fundInfo;

    /**
     * fundRate is the raw rate string shown in the fee text, while curFundRate and maxChargeRate
     * are percentages turned into fractions at scale 6 and used for the arithmetic.
     */
    private String fundRate;
    private BigDecimal curFundRate;
    private BigDecimal maxChargeRate;
    /**
     * Divisor 100 for the percentage conversion; it must be set before showFundInfo runs.
     */
    private BigDecimal hundred;

    private FundPurchaseContract.FundPurchasePresenter presenter;
    /**
     * Zero-based index into dayOptions; it starts at 0, matching the day-1 label written in
     * initViews, and only the picker's callback changes it.
     */
    private int selectedDayIndex;

    private TradePasswordDialog passwordDialog;
    private ConfirmDialog tipDialog;
    private AccountInfoPresenter accountManager;

    /**
     * Set by a CloseEvent and consumed in startPageTrack, so the account reload is deferred to the
     * next startPageTrack call.
     */
    private boolean pendingRefresh;

    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    public static BuyFundAIPFragment newInstance(String fundCode, String initialAmount, String agreementNo, BuyFundInfoVO fundInfo) {
        BuyFundAIPFragment fragment = new BuyFundAIPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, fundCode);
        args.putString(ARG_PARAM2, initialAmount);
        args.putString(ARG_PARAM3, agreementNo);
        args.putParcelable(ARG_PARAM4, fundInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields stay null; newInstance is the path that sets them.
        if (getArguments() != null) {
            fundCode = getArguments().getString(ARG_PARAM1);
            initialAmount = getArguments().getString(ARG_PARAM2);
            agreementNo = getArguments().getString(ARG_PARAM3);
            fundInfo = getArguments().getParcelable(ARG_PARAM4);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_fund_aip;
    }

    @Override
    protected void initViews() {
        imageLoader = ImageLoader.getInstance();
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo)
                .showImageOnFail(R.drawable.spinner_16_inner_holo)
                .showImageForEmptyUri(R.drawable.spinner_16_inner_holo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        // Builds labels for days 1 to 28 only, e.g. index 0 gives '每月 1 日' and index 27 gives '每月
        // 28 日'.
        for (int i = 0; i < 28; i++) {
            dayOptions.add("每月 " + (i + 1) + " 日");
        }
        // Account info starts loading here; confirm refuses to proceed until getAccountInfo()
        // returns an account.
        accountManager = new AccountInfoPresenter();
        accountManager.attachView(this);
        accountManager.loadAccountInfo(getContext(), true);
        // The presenter and hundred must exist before showFundInfo, which calls
        // presenter.setMinBuyAmount and divides the rates by hundred.
        presenter = new FundPurchasePresenterImpl(this);

        hundred = new BigDecimal("100");

        showFundInfo(fundInfo);
        tvWithholdDate.setText("每月 1 日");
    }

    private void showFundInfo(BuyFundInfoVO fundInfo) {
        // 最低金额
        float minBuyAmount = CommonUtils.toBigDecimal(fundInfo.getAuto_invest_quota()).floatValue();
        presenter.setMinBuyAmount(minBuyAmount);
        // 确认时间
        String confirmDate = fundInfo.getApplyConfirmTime();
        showConfirmDate(confirmDate);
        fillInitialAmount();

        String nameCode = String.format(getString(R.string.kh_two_occupy),
                fundInfo.getFundname(), fundCode);
        showNameCode(nameCode);

        fundRate = fundInfo.getFund_rate();
        // Percentage to fraction: the rate is set to scale 6 and divided by 100 with half-up
        // rounding, keeping scale 6, e.g. '1.2' becomes 0.012000 and '1.5' becomes 0.015000.
        curFundRate = CommonUtils.toBigDecimalSafe(fundInfo.getCur_fund_rate()).setScale(6, BigDecimal.ROUND_HALF_UP).divide(hundred, BigDecimal.ROUND_HALF_UP);
        maxChargeRate = CommonUtils.toBigDecimalSafe(fundInfo.getChag_rate_up_lim()).setScale(6, BigDecimal.ROUND_HALF_UP).divide(hundred, BigDecimal.ROUND_HALF_UP);

        // The initial fee line uses amount zero; the text watcher in initData recomputes it on
        // every edit.
        updateFeeText(BigDecimal.ZERO, curFundRate, maxChargeRate, fundRate);

        String bankLogoUrl = fundInfo.getBanklogo();
        String bankInfo = String.format(getString(R.string.yhk_name_wh_occupy),
                fundInfo.getBanknoname(), AccountMaskUtils.getTailNumber(fundInfo.getDepositacct()));
        String quotaInfo = String.format(getString(R.string.yhk_trade_day_limit_occupy),
                fundInfo.getUnionPaylimitSingle(), fundInfo.getUnionPaylimit());
        showYhkInfo(bankLogoUrl, bankInfo, quotaInfo);

        String amountUnit = fundInfo.getAuto_invest_quota_unit_mark();
        String hint = String.format(getString(R.string.start_buy_unit_occupy),
                minBuyAmount, amountUnit);
        showAmountHint(hint);

        // Riskflag '1' selects the first risk-tolerance wording, and any other value, including
        // null, selects the second; both are filled with the user's and the fund's risk
        // descriptions.
        if ("1".equals(fundInfo.getRiskflag())) {
            showRiskTip(String.format(getString(R.string.risk_tolerence_tip1_occupy),
                    fundInfo.getRiskleveldesc(), fundInfo.getFundriskgradedesc()));
        } else {
            showRiskTip(String.format(getString(R.string.risk_tolerence_tip2_occupy),
                    fundInfo.getRiskleveldesc(), fundInfo.getFundriskgradedesc()));
        }
    }

    /**
     * 显示手续费
     */
    private void updateFeeText(BigDecimal amount, BigDecimal curFundRate, BigDecimal maxChagrgeRate, String fundRate) {
        // A current rate of exactly zero shows the free-fee text whatever the amount, so
        // maxChargeRate is ignored in that case.
        if (curFundRate.compareTo(BigDecimal.ZERO) == 0) {
            tvFee.setText(R.string.free_poundage);
        } else {
            // The estimated fee is amount times current rate, and the second figure is what the
            // upper-limit rate would add on top: amount times max rate, minus that fee. With
            // amount 1000, current 0.012 and max 0.015 this gives 12 and 3.
            BigDecimal feeBigDecimal = amount.multiply(curFundRate);
            BigDecimal otherFeeBigDecimal = amount.multiply(maxChagrgeRate).subtract(feeBigDecimal);

            String fee = CommonUtils.trimTrailingZeros(feeBigDecimal.toString());
            String otherFee = CommonUtils.trimTrailingZeros(otherFeeBigDecimal.toString());

            String hint = String.format(getString(R.string.fee_estimate_occupy),
                    fee, fundRate, otherFee);
            SpannableString spannableString = new SpannableString(hint);
            // Red colouring starts six characters plus the fee's length into the formatted text
            // and runs to its end, so it relies on fee_estimate_occupy placing the fee after its
            // first six characters.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)), 6 + fee.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvFee.setText(spannableString);
        }
    }

    @Override
    protected void initData() {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text goes through sanitizeNumber and toBigDecimalSafe before the fee
                // is recomputed, so the fee line follows every edit.
                BigDecimal amountBigDecimal = CommonUtils.toBigDecimalSafe(CommonUtils.sanitizeNumber(s.toString()));
                updateFeeText(amountBigDecimal, curFundRate, maxChargeRate, fundRate);
            }
        });
    }

    @OnClick(R.id.ll_aip_day)
    public void date(View view) {
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "定投基金_扣款时间");

        // A new bottom sheet and picker are built on each tap; the current choice lives only in
        // selectedDayIndex.
        final BottomSheetDialog dialog = new BottomSheetDialog(this.getContext());
        final View view2 = LayoutInflater.from(this.getContext()).inflate(R.layout.date_bottom_sheet_dialog, null);
        view2.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) view2.findViewById(R.id.tv_cancel);
        final TextView tvSure = (TextView) view2.findViewById(R.id.tv_sure);
        final WheelCurvedPicker wheelCurvedPicker = (WheelCurvedPicker) view2.findViewById(R.id.lv_date);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirming writes the label at selectedDayIndex into the withhold date field. Cancelling
        // leaves the field alone, though the index may already have moved with the wheel.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tvWithholdDate.setText(dayOptions.get(selectedDayIndex));
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        wheelCurvedPicker.setData(dayOptions);
        wheelCurvedPicker.setTextSize(CommonUtils.dpToPx(16.0F));
        wheelCurvedPicker.setOnWheelChangeListener(new AbstractWheelPicker.b() {
            @Override
            public void a(int position) {
                super.a(position);
                // The sure button is enabled only while the value passed to this one-argument
                // callback is 0, and disabled for any other value.
                if (position != 0) {
                    tvSure.setEnabled(false);
                } else {
                    tvSure.setEnabled(true);
                }
            }

            @Override
            public void a(int position, String data) {
                super.a(position, data);
                // The two-argument callback records the position straight into selectedDayIndex,
                // before the user confirms.
                selectedDayIndex = position;
            }
        });
        // Restores a previous non-zero choice on the fresh wheel; index 0 is left to the wheel's
        // own starting item.
        if (selectedDayIndex != 0) {
            wheelCurvedPicker.setItemIndex(selectedDayIndex);
        }
        dialog.setContentView(view2);
        dialog.show();
    }

    @OnClick(R.id.tv_confirm)
    public void confirm(View view) {
        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "定投基金_确认支付");

        // Until AccountInfoPresenter has loaded an account, a tap only shows a wait toast.
        if (accountManager.getAccountInfo() == null || accountManager.getAccountInfo().getAccount() == null) {
            showToast(R.string.sync_please_wait);
            return;
        }

        // An invalid amount or unchecked risk box stops here.
        boolean canBuy = ((FundPurchasePresenterImpl) presenter).validateBuyInput(etAmount.getText().toString(),
                cbRiskTip.isChecked());
        if (!canBuy) {
            return;
        }

        // The gates run in order and at most one fires per tap: first a stored risk level of 1 or
        // below for any fund type other than '6', then an old ID card flag of '0', then an old
        // risk assessment flag of '0'. Only when none apply does presenter.buy run, with the debit
        // day selectedDayIndex + 1 (1 to 28) passed through formatTwoDigits.
        if (PreferenceStore.getInt2("risk_level") <= 1 && !"6".equals(fundInfo.getFund_type())) {
            showTipDialog("tag_fix_tip", getString(R.string.risk_tip_title), getString(R.string.risk_low_tip_content), getString(R.string.go_review),
                    new Runnable() {
                        @Override
                        public void run() {
                            // With no account or an empty link, the button only closes the dialog.
                            // Otherwise the browser opens with request code 1, which
                            // onActivityResult answers by reloading account info.
                            String riskTestLink = null;
                            if (accountManager.getAccountInfo() != null) {
                                riskTestLink = accountManager.getAccountInfo().getRiskTestLink();
                            }
                            if (TextUtils.isEmpty(riskTestLink)) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), BrowerActivity.class);
                            intent.putExtra("url", riskTestLink);
                            intent.putExtra("exitTip", false);
                            intent.putExtra("isNeesToken", true);
                            intent.putExtra("refresh_title", true);
                            startActivityForResult(intent, 1);
                        }
                    });
        } else if ("0".equals(PreferenceStore.getSecureString("id_card_old"))) {
            showTipDialog("tag_old_tip", getString(R.string.warm_tip), getString(R.string.identity_old_tip_content), getString(R.string.go_upload),
                    new Runnable() {
                        @Override
                        public void run() {
                            // The '0' and true arguments go straight to IntentRouter; no result is
                            // awaited here.
                            IntentRouter.startInvestorStatusVerification("0", true, getActivity());
                        }
                    });
        } else if ("0".equals(PreferenceStore.getSecureString("risk_old"))) {
            showTipDialog("tag_risk_old", getString(R.string.risk_tip_title), getString(R.string.risk_old_content), getString(R.string.go_review),
                    new Runnable() {
                        @Override
                        public void run() {
                            String riskTestLink = null;
                            if (accountManager.getAccountInfo() != null) {
                                riskTestLink = accountManager.getAccountInfo().getRiskTestLink();
                            }
                            if (TextUtils.isEmpty(riskTestLink)) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), BrowerActivity.class);
                            intent.putExtra("url", riskTestLink);
                            intent.putExtra("exitTip", false);
                            intent.putExtra("isNeesToken", true);
                            intent.putExtra("refresh_title", true);
                            startActivityForResult(intent, 1);
                        }
                    });
        } else {
            presenter.buy(fundCode, etAmount.getText().toString(), UiUtil.formatTwoDigits(selectedDayIndex + 1),
                    cbRiskTip.isChecked());
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the presenter after detaching lets onActivityResult and startPageTrack skip
        // their reloads once the fragment is destroyed.
        if (accountManager != null) {
            accountManager.detachView();
            accountManager = null;
        }
    }

    @Override
    public void showHint(String msg) {
        onMessage(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onMessage(String msg) {
        ToastUtil.show(getContext(), (CharSequence) msg);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    /**
     * Both arguments are ignored, so error codes reported through this method produce no visible
     * message.
     */
    @Override
    public void showErrorCode(String msg, int resId) {

    }

    @Override
    public void showNameCode(String nameCode) {
        tvNameCode.setText(nameCode);
    }

    @Override
    public void showPasswordDialog() {
        // Any dialog still showing is dismissed before a new one is built, so at most one password
        // dialog is open at a time.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }
        passwordDialog = new TradePasswordDialog(getActivity(), new PasswordDialogListener());
        passwordDialog.show();
    }

    @Override
    public void showConfirmDate(String confirmDate) {
        tvConfirmDate.setText(String.format(getString(R.string.buy_fund_confirm_day_occupy),
                confirmDate));
    }

    @Override
    public void fillInitialAmount() {
        // The preset amount is filled only when both it and the agreement number are non-empty;
        // otherwise the field stays blank with its hint.
        if (initialAmount != null && initialAmount.length() > 0 && agreementNo != null && agreementNo.length() > 0) {
            etAmount.setText(initialAmount);
        }
    }

    @OnCheckedChanged(R.id.cb_risk_tip)
    public void riskTip() {
        CommonUtils.trackViewClickSafe((Context) getActivity(), (View) cbRiskTip, "定投基金_确认风险");
    }

    @Override
    public void showYhkInfo(String imageUrl, String bankAccount, String quota) {
        // Loads the bank logo with the options built in initViews, so imageLoader must be set up
        // before showFundInfo calls this.
        imageLoader.displayImage(imageUrl, ivYhk, imageOptions);
        tvYhk.setText(bankAccount);
        tvYhkTip.setText(quota);
    }

    @Override
    public void showAmountHint(String hint) {
        etAmount.setHint(hint);
    }

    @Override
    public void showRiskTip(String tip) {
        cbRiskTip.setText(tip);
    }

    @Override
    public void showConfirmDialog(String msg, final boolean autoSubmit) {
        // Any open confirm dialog is dismissed first. Button results come back through
        // dispatchEvent: arg[0] equal to 1 opens the password dialog unless autoSubmit is set, and
        // every result re-enables tvConfirm.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = new ConfirmDialog(this.getContext(), "提示", msg, 520, new BuyEventHandler() {
            @Override
            public void dispatchEvent(int eventType, Object... arg) {
                tipDialog.dismiss();
                if ((Integer) arg[0] == 1 && !autoSubmit) {
                    showPasswordDialog();
                }
                tvConfirm.setEnabled(true);
            }
        });
        // With autoSubmit the cancel button is hidden and no password dialog follows; in either
        // case the dialog cannot be cancelled by back or by a touch outside.
        if (autoSubmit) {
            tipDialog.hideCancelButton();
        }
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    @Override
    public void onBuySuccess(RegularBuyConfirmResp resp) {
        Intent intent = new Intent(getContext(), BuyFundSuccessActivityV43.class);
        intent.putExtra("activity_name", "ding");
        intent.putExtra("resp", resp);
        // onActivityResult here reacts only to request code 1, so code 882 triggers nothing in
        // this fragment. The BuyFundEvent post lets EventBus subscribers react to the purchase.
        startActivityForResult(intent, 882);

        EventBus.getDefault().post(new BuyFundEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the risk-test browser, triggers an account reload.
        if (requestCode == 1) {
            if (accountManager != null) {
                accountManager.loadAccountInfo(getContext(), true);
            }
        }
    }

    @Override
    public void onNoData() {
        // Failing to get account data ends the screen: after the toast, the host activity
        // finishes.
        showToast(R.string.sync_account_info_failed);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Receives password dialog events: 10 carries the password in arg[0] and the tapped view in
     * arg[1], 11 opens password reset, and 12 cancels. Whichever event arrives, tvConfirm is
     * re-enabled at the end.
     */
    class PasswordDialogListener implements BuyEventHandler {

        @Override
        public void dispatchEvent(int eventType, Object... arg) {
            if (eventType == 10) {
                if (arg != null && arg[0] instanceof String) {
                    if (arg[1] != null && arg[1] instanceof View) {
                        CommonUtils.trackViewClickSafe((Context) getActivity(), (View) arg[1], "定投基金_确定");
                    }
                    // A non-empty password closes the dialog and keyboard, then submits the
                    // fundCode, the current amount text, the two-digit day and the agreementNo. An
                    // empty one keeps the dialog open and shows a prompt.
                    if (!TextUtils.isEmpty((String) arg[0])) {
                        passwordDialog.dismiss();
                        ActivityTracker.hideKeyboard(getActivity());
                        String day = UiUtil.formatTwoDigits(selectedDayIndex + 1);
                        presenter.submitRegularBuy(fundCode, etAmount.getText().toString(),
                                day, (String) arg[0], agreementNo);
                    } else {
                        ToastUtil.show((Context) getActivity(), (CharSequence) "请输入交易密码");
                    }
                }
            } else if (eventType == 11) {
                if (arg[1] != null && arg[1] instanceof View) {
                    CommonUtils.trackViewClickSafe((Context) getActivity(), (View) arg[1], "定投基金_忘记交易密码");
                }
                Intent intent = new Intent(getActivity(), ResetTradePswdActivity42.class);
                startActivity(intent);
            } else if (eventType == 12) {
                if (arg[1] != null && arg[1] instanceof View) {
                    CommonUtils.trackViewClickSafe((Context) getActivity(), (View) arg[1], "申购基金_取消");
                }
                passwordDialog.dismiss();
            }
            tvConfirm.setEnabled(true);
        }
    }

    public void showTipDialog(String fragTag, String title, String tip, String btnRight, final Runnable runnable) {
        // Dialogs are looked up by tag in the child fragment manager, so a second call with the
        // same tag dismisses the old copy before adding the new one.
        FragmentManager fm = getChildFragmentManager();
        final TipWithTitleDialogFragment dialog = (TipWithTitleDialogFragment) fm.findFragmentByTag(fragTag);

        if (dialog != null) {
            dialog.dismiss();
        }

        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        final TipWithTitleDialogFragment tipFragment = TipWithTitleDialogFragment.newInstance(
                title, tip, btnRight, getString(R.string.cancel));

        // commitAllowingStateLoss lets the dialog be added even after state has been saved; the
        // listeners are attached right after the add is queued.
        fragmentTransaction.add(tipFragment, fragTag).commitAllowingStateLoss();

        if (tipFragment != null) {
            // The first listener only dismisses. The second dismisses and then runs the caller's
            // action, which for the risk gates opens the test page.
            tipFragment.setButtonListeners(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    tipFragment.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    tipFragment.dismiss();
                    runnable.run();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Subscribe
    public void onEvent(CloseEvent closeEvent) {
        // Only marks the flag; the actual reload waits for startPageTrack.
        pendingRefresh = true;
    }

    @Override
    protected void startPageTrack() {
        super.startPageTrack();

        // Reloads account info once per CloseEvent and clears the flag, so later page tracks do
        // not reload again.
        if (pendingRefresh && accountManager != null) {
            accountManager.loadAccountInfo(getActivity(), true);
            pendingRefresh = false;
        }
    }
}
