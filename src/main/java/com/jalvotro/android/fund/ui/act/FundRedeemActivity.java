/*
 * Drives a fund redemption screen. initView reads the "fundcode" and "is_broker" extras and asks
 * FundRedeemPresenterImpl to load redemption data, which arrives through the showRedeemInfo view
 * callback and fills the fields, limits and options. The user then chooses where the money goes
 * (the ylqb row or the bank card row) and may choose a redemption speed in FundRedeemTypeActivity,
 * whose answer comes back in onActivityResult. confirm validates the amount and asks the presenter
 * for the redemption rate. The showLoading callback opens a trade password dialog, whose listener
 * submits the redemption using the shared fields redeemType, fastRedeemFlag, redeemShareType and
 * ylFundCode. showRedeemResult then opens the success screen and posts a BuyFundEvent.
 */
package com.jalvotro.android.fund.ui.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.FundRedeemSuccessActivity;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BottomPickerDialogFragment;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.ui.buy.FundRedeemTypeActivity;
import com.jalvotro.android.fund.view.dialog.FundCommissionDialogFragment;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.vo.FundRedeemResp;
import com.jalvotro.android.fund.vo.QBInfoVO;
import com.jalvotro.android.fund.vo.RedeemRateVo;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AccountMaskUtils;
import unnamed.AnalyticsHelper;
import unnamed.AppUtils;
import unnamed.BuyFundEvent;
import unnamed.CollectionUtils;
import unnamed.RedeemWayContract;
import unnamed.FundRedeemPresenterImpl;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.QbPickerListener;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

/**
 * Acts as the presenter's RedeemView: createView hands the presenter this activity through
 * getPresenterCallback, so loaded data, the password prompt and the final result all come back
 * through the overridden view methods below.
 */
public class FundRedeemActivity extends BaseBkLoadingCompatActivity implements RedeemWayContract.RedeemView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.cb_ylqb)
    CheckBox cbYlqb;
    @BindView(R.id.rl_ylqb)
    RelativeLayout rlYlqb;
    @BindView(R.id.cb_yhk)
    CheckBox cbYhk;
    @BindView(R.id.rl_yhk)
    RelativeLayout rlYhk;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_fund_name)
    TextView tvFundName;
    @BindView(R.id.tv_hold_amount)
    TextView tvHoldAmount;
    @BindView(R.id.tv_redeemable)
    TextView tvRedeemable;
    @BindView(R.id.tv_redeem_rule)
    TextView tvRedeemRule;
    @BindView(R.id.tv_redeem_tip)
    TextView tvRedeemTip;
    @BindView(R.id.tv_redeem_fee)
    TextView tvRedeemFee;
    @BindView(R.id.tv_redeem_amount_title)
    TextView tvRedeemAmountTitle; //赎回份额 或者 赎回金额
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.tv_yhk_tip)
    TextView tvYhkTip;
    @BindView(R.id.iv_yhk)
    ImageView ivYhk;
    @BindView(R.id.tv_fund_info)
    TextView tvFundInfo;
    @BindView(R.id.tv_redeem_agreeement)
    TextView tvRedeemAgreeement;
    @BindView(R.id.tv_ylqb)
    TextView tvYlqb;
    @BindView(R.id.tv_redeem_type)
    TextView tvRedeemType;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_redeem_all)
    TextView tvRedeemAll;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.ll_redeem_type)
    View llRedeemType;
    @BindView(R.id.ll_agreement)
    View llAgreement;

    /**
     * Becomes true only when pageType is "2" and the rate list is non-empty; rateDetail does
     * nothing while it is false.
     */
    private boolean hasFeeRates;
    /**
     * Tail digits of the bank card from AccountMaskUtils, used both in the card row label and in
     * the return text of the success screen.
     */
    private String maskedBankCard;

    /**
     * Fee rate rows passed to FundCommissionDialogFragment; set only together with hasFeeRates.
     */
    private ArrayList<RedeemRateVo> redeemRates;


    private String fundName;
    private String fundDisplayName;
    /**
     * Raw available volume string; redeemAll copies it into the amount field as-is, and an empty
     * value leaves the field untouched.
     */
    private String availableVol;
    private String fundCode;
    /**
     * Besides the two row clicks, setRefreshing2(false) forces this to 1 when the ylqb row is
     * hidden; the value is passed straight to submitRedeem and chooses the wording in
     * showRedeemResult.
     */
    private int redeemType = 0;//1银行卡 0一路钱包

    private DisplayImageOptions imageOptions;
    /**
     * The two return dates feed the redemption type texts; pageType is stored only when the server
     * sends "1"; ylFundCode tracks the qb entry picked by selectQbInfo.
     */
    private String ylReturnDate, cardReturnDate, pageType, quickRedeemDesc, ylFundCode;
    /**
     * Parsed in showRedeemInfo; if parsing fails they keep their previous values, 0 at first, so
     * validateAmount's minimum and remaining checks no longer block anything.
     */
    private float minRedeemVal, minHoldVal;
    /**
     * Same source as availableVol, but kept as the upper bound that validateAmount parses on every
     * check.
     */
    private String maxRedeemable;
    /**
     * Built only for pageType "1" and shown again when the user switches back to "today"
     * redemption.
     */
    private SpannableString fastRedeemTip;

    /**
     * Agreement row flag and page URL from the server; agreement() appends query parameters to the
     * URL.
     */
    private boolean showFastAgreement;
    private String fastAgreementUrl;

    private boolean isBroker;
    private String unusedText = null;
    /**
     * Either "today" or "T+N" once FundRedeemTypeActivity answers; sent back to that screen as the
     * preselected choice.
     */
    public String redeemTimeType = "today";
    private int redeemTypeRequestCode = 9884;
    /**
     * Intent extra key under which redTime passes the current choice to FundRedeemTypeActivity.
     */
    public static String defaultCheckedKey = "default_checked";
    /**
     * Per the note on the success screen extra, "1" is normal and "0" is fast redemption; it
     * starts at "1", becomes "0" when the fund supports quick redemption, and onActivityResult
     * toggles it.
     */
    private String fastRedeemFlag = "1";
    /**
     * Only one password dialog is kept; showLoading dismisses any visible one before replacing it.
     */
    private TradePasswordDialog passwordDialog;
    /**
     * Fixed at 1 here and passed to both loadRedeemRate and submitRedeem.
     */
    private int redeemShareType = 1;
    /**
     * Picker labels built lazily from qbInfos the first time showQbPicker runs, then reused.
     */
    private List<String> qbNames;
    /**
     * Replaced by each showRedeemInfo call, even when redeemInfo is null.
     */
    private List<QBInfoVO> qbInfos;

    /**
     * Delegates to createPresenter18 so a subclass can supply its own FundRedeemPresenterImpl.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createPresenter18();
    }

    @Override
    protected ViewContract createView() {
        return getPresenterCallback();
    }

    protected FundRedeemPresenterImpl createPresenter18() {
        return new FundRedeemPresenterImpl();
    }

    /**
     * Reads the intent extras before requesting data, because the presenter needs fundCode and the
     * later callbacks read isBroker.
     */
    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_fund_redeem);
        fundCode = getIntent().getStringExtra("fundcode");
        isBroker = getIntent().getBooleanExtra("is_broker", false);
        // If no view is attached, the stack trace is printed and the screen stays unfilled with no
        // retry.
        try {
            ((FundRedeemPresenterImpl) getPresenter()).loadRedeemInfo(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        // Options for the bank logo loaded in showRedeemInfo: the spinner drawable covers loading,
        // empty and failed URIs, with memory and disk caching and RGB_565 bitmaps.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo)
                .showImageForEmptyUri(R.drawable.spinner_16_inner_holo)
                .showImageOnFail(R.drawable.spinner_16_inner_holo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * Fills every view from the server data; when redeemInfo is null, only qbInfos is stored and
     * nothing on screen changes.
     */
    @Override
    public void showRedeemInfo(FundRedeemResp.FundRedeemInfoBean redeemInfo, List<RedeemRateVo> rates, List<QBInfoVO> qbInfoList) {
        qbInfos = qbInfoList;
        if (redeemInfo != null) {
            String pageType = redeemInfo.getPageType();
            String fundType = redeemInfo.getFund_type();
            fundName = redeemInfo.getFundname();
            // Name plus code; it also titles the fee rate dialog in rateDetail.
            fundDisplayName = String.format(getString(R.string.kh_occupy), redeemInfo.getFundname(), redeemInfo.getFund_code());
            tvFundName.setText(fundDisplayName);
            // The hint shows the sanitized minimum redemption; isBroker in the next two lines
            // switches the wording between value and share amounts.
            etAmount.setHint(String.format(Locale.CHINA, getString(R.string.more_than_occupy), CommonUtils.trimTrailingZeros(CommonUtils.sanitizeNumber(redeemInfo.getMinRedeemVal()))));
            tvHoldAmount.setText(String.format(getString(isBroker ? R.string.hold_value_mh_occupy : R.string.hold_amount_mh_occupy), CommonUtils.trimTrailingZeros(CommonUtils.sanitizeNumber(redeemInfo.getCurrentshare()))));
            tvRedeemable.setText(String.format(getString(isBroker ? R.string.redeemable_value_mh_occupy : R.string.redeemable_mh_occupy), CommonUtils.trimTrailingZeros(CommonUtils.sanitizeNumber(redeemInfo.getAvailablevol()))));
            availableVol = redeemInfo.getAvailablevol();
            // Rule, tip and fee texts are reset to their defaults here, and the pageType branches
            // below override them.
            tvRedeemRule.setVisibility(View.GONE);
            tvRedeemTip.setVisibility(View.GONE);
            tvRedeemFee.setText(R.string.no_redeem_fee);
            tvRedeemAmountTitle.setText(isBroker ? R.string.redeem_value : R.string.redeem_share);
            maxRedeemable = redeemInfo.getAvailablevol();
            // A parse failure is only printed, leaving the previous limits in place.
            try {
                minRedeemVal = Float.parseFloat(CommonUtils.trimTrailingZeros(CommonUtils.sanitizeNumber(redeemInfo.getMinRedeemVal())));
                minHoldVal = Float.parseFloat(CommonUtils.trimTrailingZeros(CommonUtils.sanitizeNumber(redeemInfo.getMinHoldVal())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String show_ylqb = redeemInfo.getYlUse();
            // When the server flag is "1", both destination rows are offered; otherwise only the
            // bank card is, and redeemType becomes 1.
            setRefreshing2("1".equals(show_ylqb));

            String is_quick_redeem = redeemInfo.getIsQuickRedeem();//1支持快速赎回
            // Quick redemption shows the type row and makes fast redemption ("0") the starting
            // choice; the stored dates are needed later when normal redemption is chosen.
            if ("1".equals(is_quick_redeem)) {
                llRedeemType.setVisibility(View.VISIBLE);
                quickRedeemDesc = redeemInfo.getQuickRedeemDesc();
                tvRedeemType.setText(quickRedeemDesc);
                cardReturnDate = redeemInfo.getCardReturnDate();
                ylReturnDate = redeemInfo.getYlReturnDate();
                fastRedeemFlag = "0";
            } else {
                llRedeemType.setVisibility(View.GONE);
            }


            showFastAgreement = "1".equals(redeemInfo.getIsShowFastAgreement());
            fastAgreementUrl = redeemInfo.getFastAgreementUrl();
            llAgreement.setVisibility(showFastAgreement ? View.VISIBLE : View.GONE);

            //2：展示赎回费用规则，且根据赎回金额动态计算赎回费用
            if ("1".equals(pageType)) {
                // Assigned only in this branch, so onActivityResult swaps the fee-area tip only
                // for this page type.
                this.pageType = pageType;
                String fastRedeemDesc = redeemInfo.getRedeemRemark();
                fastRedeemTip = new SpannableString(String.format(getString(R.string.qb_fast_redeem_tip), fastRedeemDesc));
                fastRedeemTip.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)), 48, fastRedeemDesc.length() + 47, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Despite the name, the tip goes into the fee TextView, replacing the "no fee"
                // text.
                showRedeemTip(fastRedeemTip);

            } else if ("2".equals(pageType)) {
                // Starts at a fee of "0" until the watcher below computes one from the typed
                // amount.
                tvRedeemFee.setText(String.format(getString(R.string.fund_fee_occupy), "0"));

                // The watcher recomputes the fee on every edit using the rate and unit net of this
                // redeemInfo, which the anonymous class captures.
                etAmount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String redeemAmount = editable.toString();
                        BigDecimal amount = CommonUtils.toBigDecimalSafe(redeemAmount);
                        try {
                            BigDecimal rate = CommonUtils.toBigDecimalSafe(redeemInfo.getCur_fund_rate());
                            BigDecimal unitNet = CommonUtils.toBigDecimalSafe(redeemInfo.getUnit_net());
                            // Fee is amount × rate × unitNet / 100, rounded half-up to 4 places
                            // and then to 2; for example, 1000 × 0.5 × 1.2 = 600, /100 = 6.0000,
                            // shown as "6.00".
                            String fee = amount.multiply(rate).multiply(unitNet).divide(new BigDecimal(100), 4, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                            tvRedeemFee.setText(String.format(getString(R.string.fund_fee_occupy), fee));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Only a non-empty rate list makes the rule link visible and enables rateDetail.
                if (!CollectionUtils.isEmpty(rates)) {
                    tvRedeemRule.setVisibility(View.VISIBLE);
                    redeemRates = (ArrayList<RedeemRateVo>) rates;
                    hasFeeRates = true;

                    SpannableString ss = new SpannableString(getString(R.string.redeem_fee_detail));
                    ss.setSpan(new UnderlineSpan(), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvRedeemRule.setText(ss);
                }

            } else if ("4".equals(pageType)) {
                // Fills tvRedeemTip, but that view was hidden above and this branch does not make
                // it visible again; the amount title changes to the predicted share wording.
                tvRedeemTip.setText(String.format(getString(R.string.finance_redeem_tip), redeemInfo.getOperationStage(), redeemInfo.getReservation()));
                tvRedeemAmountTitle.setText(R.string.predict_redeem_share);
            }

            // The logo loads asynchronously through the shared ImageLoader with the options built
            // in initView.
            ImageLoader.getInstance().displayImage(redeemInfo.getBanklogo(), ivYhk, imageOptions);
            maskedBankCard = AccountMaskUtils.getTailNumber(redeemInfo.getBankCard());
            tvYhk.setText(String.format(getString(R.string.yhk_name_wh_occupy),
                    redeemInfo.getBanknoname(), maskedBankCard));

            // Each destination row shows its own predicted arrival date: the card row here and the
            // ylqb fund info below.
            tvYhkTip.setText(String.format(getString(R.string.predict_to_account_date), redeemInfo.getCardReturnDate()));
            // Preselects the first qb entry so ylFundCode has a value before the user opens the
            // picker.
            selectQbInfo(0);
            tvFundInfo.setText(String.format(getString(R.string.predict_to_account_date), redeemInfo.getYlReturnDate()));
        }
    }

    /**
     * Updates the ylqb label and ylFundCode for the entry at position; with no entries it returns
     * and leaves both unchanged.
     */
    private void selectQbInfo(int position) {
        if (CollectionUtils.isEmpty(qbInfos)) return;
        QBInfoVO info = qbInfos.get(position);
        String ylfundName = info.getYlFundname();
        ylFundCode = info.getYlFundcode();

        String text=String.format(getString(R.string.ylqb_name_fund),ylfundName);
        SpannableString ss=new SpannableString(text);
        try {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(11, true);
            // The text from offset 4 to the end is set to 11 dip and gray; setSpan throws when the
            // formatted text is shorter than that offset, so the catch then leaves the label
            // unstyled.
            ss.setSpan(span, 4, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_7f)), 4, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvYlqb.setText(ss);
    }

    /**
     * A null tip restores the default "no redemption fee" text.
     */
    private void showRedeemTip(SpannableString spannableString) {
        tvRedeemFee.setText(spannableString != null ? spannableString : getString(R.string.no_redeem_fee));
    }

    /**
     * As a view callback, this prompts for the trade password instead of showing a spinner; the
     * old dialog is dismissed first so two never stack.
     */
    @Override
    public void showLoading() {
        if (passwordDialog != null
                && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
        passwordDialog = new TradePasswordDialog(this, "确认", new PasswordDialogListener());
        passwordDialog.show();
    }

    /**
     * Handles the dialog's events: 10 carries the entered password, 11 asks to reset it, and 12
     * closes the dialog.
     */
    class PasswordDialogListener implements BuyEventHandler {
        @Override
        public void dispatchEvent(int eventType, Object... args) {
            if (eventType == 10) {
                // A non-empty password closes the dialog and submits; an empty one shows a toast
                // and keeps the dialog open.
                if (args != null && args[0] instanceof String) {
                    if (!TextUtils.isEmpty((String) args[0])) {
                        passwordDialog.dismiss();

                        try {
                            ((FundRedeemPresenterImpl) getPresenter()).submitRedeem(fundCode, (String) args[0], etAmount.getText().toString(), redeemShareType, fastRedeemFlag, redeemType, cbYlqb.isChecked()?ylFundCode:"");
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }

                        // The analytics event is recorded even when the submit call threw
                        // ViewNotAttachedException.
                        AnalyticsHelper.recordEvent(FundRedeemActivity.this, "REDEEM_CONFIRM");
                    } else {
                        ToastUtil.show((Context) FundRedeemActivity.this, (CharSequence) "请输入交易密码");
                    }
                }
            } else if (eventType == 11) {//重置密码
                Intent intent = new Intent(FundRedeemActivity.this, ResetTradePswdActivity42.class);
                startActivity(intent);
            } else if (eventType == 12) {
                passwordDialog.dismiss();
            }
        }
    }

    /**
     * Builds the return text from the server date plus the destination: for example, with
     * redeemType 1 and maskedBankCard "1234", it appends " 到银行卡(尾号1234)"; for 0 it appends
     * fundName instead. An empty name or card leaves just the date.
     */
    @Override
    public void showRedeemResult(RegularBuyConfirmResp result) {
        AnalyticsHelper.recordEvent(this, "RDEEM_SUCCESS");
        Intent intent = new Intent(this, FundRedeemSuccessActivity.class);

        String fundReturnDate = result.getRedeemReturnDate();
        if (redeemType == 0) {
            if (!TextUtils.isEmpty(fundName)) {
                fundReturnDate = fundReturnDate + " 到一路钱包(" + fundName + ")";
            }
        } else if (redeemType == 1) {
            if (!TextUtils.isEmpty(maskedBankCard)) {
                fundReturnDate = fundReturnDate + " 到银行卡(尾号" + maskedBankCard + ")";
            }
        }

        intent.putExtra("share", result.getAvailablevol());
        intent.putExtra("date", result.getRedeemConfirmDate());
        intent.putExtra("time", fundReturnDate);
        intent.putExtra("rule", result.getReturnRule());//赎回业务规则文字
        intent.putExtra("fast", fastRedeemFlag);//1是普通赎回   0是快速赎回
        intent.putExtra("is_broker", isBroker);
        startActivity(intent);
        //赎回成功
        org.greenrobot.eventbus.EventBus.getDefault().post(new BuyFundEvent());
    }

    /**
     * Tapping the ylqb row while it is already selected opens the qb picker instead of reselecting
     * it.
     */
    @OnClick(R.id.rl_ylqb)
    public void ylqb(View view) {
        if(cbYlqb.isChecked()){
            showQbPicker();
            return;
        }
        cbYlqb.setChecked(true);
        cbYhk.setChecked(false);
        redeemType = 0;
        ivDrop.setVisibility(View.VISIBLE);
        // The type text is rewritten only under normal redemption ("1"); in fast mode it keeps the
        // quick redemption description.
        showNormalRedeemText(fastRedeemFlag,ylReturnDate,tvRedeemType);
    }

    /**
     * Switches to the bank card, hides the picker arrow and shows the card's return date when
     * normal redemption is active.
     */
    @OnClick(R.id.rl_yhk)
    public void yhk(View view) {
        cbYlqb.setChecked(false);
        cbYhk.setChecked(true);
        redeemType = 1;
        ivDrop.setVisibility(View.GONE);
        showNormalRedeemText(fastRedeemFlag,cardReturnDate,tvRedeemType);
    }

    /**
     * Writes the normal redemption text with the given date only when fast is "1"; any other value
     * leaves textView unchanged.
     */
    private void showNormalRedeemText(String fast, String date, TextView textView) {
        if ("1".equals(fast)) {
            textView.setText(String.format(getString(R.string.normal_redeem_occupy), date));
        }
    }

    /**
     * Passes the ylqb return date only when that row is shown and the card is not checked,
     * otherwise the card date, plus the current choice, so the type screen opens preselected.
     */
    @OnClick(R.id.ll_redeem_type)
    public void redTime(View view) {
        CommonUtils.trackViewClickSafe(this, view, "赎回基金_赎回方式");
        Intent intent = new Intent(this, FundRedeemTypeActivity.class);
        intent.putExtra("tn_time", rlYlqb.isShown()&&!cbYhk.isChecked() ? ylReturnDate : cardReturnDate);
        intent.putExtra(defaultCheckedKey, redeemTimeType);
        startActivityForResult(intent, redeemTypeRequestCode);
    }

    @OnClick(R.id.tv_redeem_all)
    public void redeemAll(View view) {
        CommonUtils.trackViewClickSafe(this, view, "赎回基金_全部");

        if (!TextUtils.isEmpty(availableVol))
            etAmount.setText(availableVol);
    }



    /**
     * Query parameters are appended with "?" when the URL has no query yet and with "&" when it
     * already has one.
     */
    @OnClick(R.id.tv_redeem_agreeement)
    public void agreement(View view) {
        Intent intent = new Intent(this, BrowerActivity.class);
        String url = fastAgreementUrl;
        if (url.contains("?")) {
            url += "&clientVer=" + AppUtils.getVersionName(this) + "&device=android";
        } else {
            url += "?clientVer=" + AppUtils.getVersionName(this) + "&device=android";
        }
        intent.putExtra("url", url);
        intent.putExtra("title", getString(R.string.fast_redeem_agreementa));

        startActivity(intent);
    }

    /**
     * Order matters: amount validation first, then the agreement check, and only then the rate
     * request. Submission itself waits for the password dialog.
     */
    @OnClick(R.id.tv_sure)
    public void confirm(View view) {
        CommonUtils.trackViewClickSafe(FundRedeemActivity.this, view, "赎回基金_确定");

        try {
            String amountString = etAmount.getText().toString();
            if (!validateAmount(amountString)) {
                return;
            }
            // The agreement is required only while its row is visible. onActivityResult hides it
            // after normal redemption is picked.
            if (showFastAgreement && llAgreement.isShown() && !cbAgreement.isChecked()) {
                showToast(R.string.please_select_agreement);
                return;
            }

            //赎回
            ((FundRedeemPresenterImpl) getPresenter()).loadRedeemRate(fundCode, amountString, redeemShareType);

        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored until fee rates exist; any dialog already under the tag is dismissed before a new
     * one is added, so only one is shown.
     */
    @OnClick(R.id.tv_redeem_rule)
    public void rateDetail() {
        if (!hasFeeRates) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        android.support.v4.app.Fragment fragment = fm.findFragmentByTag("fund_fee_rate_dialog");
        if(fragment != null) {
            FundCommissionDialogFragment dialogFragment = (FundCommissionDialogFragment) fragment;
            dialogFragment.dismiss();
        }
        fm.beginTransaction()
                .add(FundCommissionDialogFragment.newInstance(fundDisplayName,redeemRates), "fund_fee_rate_dialog")
                .commitAllowingStateLoss();
    }

    /**
     * With true, both destination rows and the card checkbox show; with false, only the card row
     * remains, its checkbox hides, and redeemType is forced to 1 so the submit and result text use
     * the card.
     */
    private void setRefreshing2(boolean refreshing) {
        if(refreshing){
            rlYhk.setVisibility(View.VISIBLE);
            rlYlqb.setVisibility(View.VISIBLE);
            cbYhk.setVisibility(View.VISIBLE);

        }else {
            rlYhk.setVisibility(View.VISIBLE);
            rlYlqb.setVisibility(View.GONE);
            cbYhk.setVisibility(View.GONE);

            redeemType = 1;

        }
    }

    /**
     * With no qb entries, nothing opens. Any fragment tagged "tag_qb" is removed first, and labels
     * are built only once.
     */
    public void showQbPicker() {
        if(CollectionUtils.isEmpty(qbInfos)) return;

        FragmentManager fm = getSupportFragmentManager();

        Fragment fragment = fm.findFragmentByTag("tag_qb");
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        if(CollectionUtils.isEmpty(qbNames))
            qbNames = buildQbNames();

        if(CollectionUtils.isEmpty(qbNames)) return;

        BottomPickerDialogFragment pickerDialog = BottomPickerDialogFragment.newInstance()
                .createConfig()
                .setResultListener(new QbPickerListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The selected index maps straight into qbInfos because buildQbNames keeps
                        // that list's order.
                        selectQbInfo(options1);
                    }
                })
                .setTitleText(getString(R.string.please_select_ylqb))
                .setLineSpacing(14)
                .setDividerTextColor(ContextCompat.getColor(this, R.color.line))
                .setSelectedItems(0, 1)
                .setBackgroundColor(0xffffffff)
                .setTitleTextSize(16)
                .setButtonTextSize(14)
                .setLineScale(1.8f)
                .setTopbarColor(ContextCompat.getColor(this, R.color.background))
                .setTitleColor(ContextCompat.getColor(this, R.color.gray_6))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_6))
                .setSubmitColor(ContextCompat.getColor(this, R.color.gray_6))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.gray_4a))
                .setLinkageEnabled(true)
                .setLoop(false)
                .setLabels("", "", "");

        pickerDialog.setOptions(qbNames);
        fm.beginTransaction()
                .add(pickerDialog, "tag_profession")
                .commitAllowingStateLoss();
    }

    /**
     * Labels each entry as "name(code)" in the same order as qbInfos.
     */
    private List<String> buildQbNames() {
        List<String> result = new ArrayList<>();
        for (QBInfoVO info : qbInfos) {
            result.add(info.getYlFundname() + "(" + info.getYlFundcode() + ")");
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any accepted choice shows the agreement row again; choosing "T+N" below hides it, so
        // confirm stops requiring it.
        if (requestCode == redeemTypeRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // After any accepted type choice the agreement row is shown again. Choosing normal
                // redemption hides it below, so confirm no longer asks for it.
                if (showFastAgreement) {
                    llAgreement.setVisibility(View.VISIBLE);
                }
                redeemTimeType = data.getStringExtra("time");
                // "today" restores fast mode ("0"), the quick redemption description and, for page
                // type "1", the fast tip in the fee area.
                if (redeemTimeType.equals("today")) {
                    fastRedeemFlag = "0";

                    tvRedeemType.setText(quickRedeemDesc);
                    if ("1".equals(pageType)) {
                        showRedeemTip(fastRedeemTip);
                    }

                } else if (redeemTimeType.equals("T+N")) {
                    if (showFastAgreement) {
                        llAgreement.setVisibility(View.GONE);
                    }
                    fastRedeemFlag = "1";
                    if ("1".equals(pageType)) {
                        showRedeemTip(null);
                    }
                    tvRedeemType.setText(String.format(getString(R.string.normal_redeem_occupy), rlYlqb.isShown()&&!cbYhk.isChecked()? ylReturnDate : cardReturnDate));
                }
            }
        } else if (requestCode == 886) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Checks run in this order: positive, equals the maximum (full redemption is always allowed),
     * above the maximum, below the minimum, and then the remainder. For example, with a maximum of
     * 1000, a minimum redemption of 10 and a minimum holding of 100: 1000 passes, 5 fails, 950
     * leaves 50 < 100 and fails, and 900 leaves exactly 100 and passes.
     */
    private boolean validateAmount(String amountString) {
        final float amount = Float.parseFloat(CommonUtils.sanitizeNumber(amountString));
        if (amount <= 0) {
            onMessage(isBroker ? "请输入赎回金额" : "请输入赎回份额");
            return false;
        } else if (amount == Float.parseFloat(CommonUtils.sanitizeNumber(maxRedeemable))) {  //可以全部赎回
            return true;
        } else if (amount > Float.parseFloat(CommonUtils.sanitizeNumber(maxRedeemable))) {
            onMessage(isBroker ? "赎回份额不能超过可赎回金额" : "赎回份额不能超过可赎回份额");
            return false;
        } else if (amount < minRedeemVal) {
            onMessage((isBroker ? "最低赎回金额为" : "最低赎回份额为") + minRedeemVal + (isBroker ? "元" : " 份"));
            return false;
        } else {
            float remainAmount = Float.parseFloat(CommonUtils.sanitizeNumber(maxRedeemable)) - amount;
            // The remainder must reach the larger of the two minimums unless it is zero, so a
            // partial redemption never leaves an unredeemable balance.
            float minRemainAmount = Math.max(minRedeemVal, minHoldVal);
            if (remainAmount != 0 && remainAmount < minRemainAmount) {
                onMessage(isBroker ? "剩余金额必须大于最低赎回金额和最低持有金额的最大值" : "剩余份额必须大于最低赎回份额和最低持有份额的最大值");
                return false;
            }
            return true;
        }
    }

    /**
     * Returns this activity as the presenter's view; createView relies on it.
     */
    protected RedeemWayContract.RedeemView getPresenterCallback() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_redeem;
    }
}
