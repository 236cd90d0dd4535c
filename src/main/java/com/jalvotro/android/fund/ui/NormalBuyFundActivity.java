/*
 * A screen where the user enters an amount for one fund, picks one of two pay options and confirms
 * with a trade password. initViews reads the "fundcode" extra and asks FundInvestPresenter2 to
 * load buy data, and the presenter answers through the RegularBuyView callbacks that fill the
 * labels and set the balance. Edits to the amount are compared with that balance. When the amount
 * is too high, or the balance is not positive, the selection is forced to the rl_yhk row. Confirm
 * goes to the presenter, hideBuyLoading opens the password dialog, and its handler submits the buy
 * with the chosen payMode.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lid.lib.LabelImageView;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;

import java.math.BigDecimal;

import unnamed.ActivityTracker;
import unnamed.BuyFundEvent;
import unnamed.FundInvestPresenter2;
import unnamed.RegularBuyContract.RegularBuyView;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

@Deprecated
public class NormalBuyFundActivity extends BaseBkCompatActivity implements RegularBuyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.label)
    LabelImageView label;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.fund_buydate)
    TextView fundBuydate;
    @BindView(R.id.fund_startmoney)
    TextView fundStartmoney;
    @BindView(R.id.fund_charge)
    TextView fundCharge;
    @BindView(R.id.fund_iopv)
    TextView fundIopv;
    @BindView(R.id.et_buy_money)
    ClearEditText etBuyMoney;
    @BindView(R.id.iv_yhk)
    ImageView ivYhk;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.cb_yhk)
    CheckBox cbYhk;
    @BindView(R.id.rl_yhk)
    RelativeLayout rlYhk;
    @BindView(R.id.tv_yhk_tip)
    TextView tvYhkTip;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.iv_only_yhk)
    ImageView ivOnlyYhk;
    @BindView(R.id.tv_only_yhk)
    TextView tvOnlyYhk;
    @BindView(R.id.rl_only_yhk)
    RelativeLayout rlOnlyYhk;
    @BindView(R.id.tv_only_yhk_tip)
    TextView tvOnlyYhkTip;
    @BindView(R.id.tv_ylqb)
    TextView tvYlqb;
    @BindView(R.id.cb_ylqb)
    CheckBox cbYlqb;
    @BindView(R.id.rl_ylqb)
    RelativeLayout rlYlqb;
    @BindView(R.id.tv_fund_info)
    TextView tvFundInfo;
    @BindView(R.id.danger_cb)
    CheckBox dangerCb;
    @BindView(R.id.danger_des)
    TextView dangerDes;
    @BindView(R.id.cb_layout)
    LinearLayout cbLayout;
    @BindView(R.id.select_mode)
    LinearLayout selectMode;
    @BindView(R.id.confirm)
    Button confirm;

    /**
     * Null until showBuyName runs; while null, the amount watcher skips all checks.
     */
    private BigDecimal balance;

    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    private String ylqbTip;
    private String ylqbTipOccupy;
    /**
     * 0 means the rl_ylqb row is chosen and 1 means the rl_yhk row; showBuyResult also sets 1. The
     * value is passed to submitBuy.
     */
    private int payMode;
    /**
     * 0 allows the rl_ylqb row. Any other value is a string resource id, set by showBuyDay, that
     * is toasted when that row is tapped.
     */
    private int selectedMode;
    private String fundCode;
    private TradePasswordDialog passwordDialog;


    private static final int REQUEST_CODE_PAY = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_buy_fund;
    }

    @Override
    protected ViewContract createView() {
        return getTradeView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses may override this hook or getTradeView, but every presenter call below casts to
     * FundInvestPresenter2, so a replacement presenter must be of that type.
     */
    protected FundInvestPresenter2 newPresenter() {
        return new FundInvestPresenter2();
    }

    protected RegularBuyView getTradeView() {
        return this;
    }


    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        imageLoader = ImageLoader.getInstance();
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

        ylqbTipOccupy = getString(R.string.ylqb_tip_occupy);
        ylqbTip = getString(R.string.ylqb_tip);
        fundCode = getIntent().getStringExtra("fundcode");
        // If the view is not attached, the exception is only printed and no buy data loads, so the
        // labels and balance stay unset.
        try {
            ((FundInvestPresenter2) getPresenter()).loadBuyInfo(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        dangerCb.setChecked(true);
        // Each fresh screen starts with the risk box checked and the rl_ylqb pay option selected.
        payMode = 0;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        etBuyMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Worked case: with a balance of 100, typing 150 makes showBuyDay store the
                // resource id and select the rl_yhk row. Editing back to 50 resets selectedMode to
                // 0, but payMode stays 1 until the user taps the rl_ylqb row again.
                if (balance != null) {
                    BigDecimal bigDecimal = CommonUtils.toBigDecimalSafe(CommonUtils.sanitizeNumber(editable.toString()));
                    if (bigDecimal.compareTo(balance) > 0) {
                        showBuyDay(R.string.left_money_not_enough);
                    } else if (balance.compareTo(BigDecimal.ZERO) > 0) {
                        selectedMode = 0;
                    }
                }

            }
        });
    }

    @OnClick(R.id.confirm)
    public void confirm(View view) {
        // Sends the raw amount text and the risk checkbox state to the presenter. The password
        // dialog appears only if the presenter later calls hideBuyLoading.
        try {
            ((FundInvestPresenter2) getPresenter()).toggleBuyOption(fundCode, etBuyMoney.getText().toString(), dangerCb.isChecked());
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rl_ylqb)
    public void ylqb(View view) {
        // When selectedMode is non-zero, the stored message is toasted and performClick runs yhk,
        // so this row can never stay selected.
        if (selectedMode == 0) {
            cbYlqb.setChecked(true);
            cbYhk.setChecked(false);
            payMode = 0;
        } else {
            showToast(selectedMode);
            rlYhk.performClick();
        }
    }

    @OnClick(R.id.rl_yhk)
    public void yhk(View view) {
        cbYlqb.setChecked(false);
        cbYhk.setChecked(true);
        payMode = 1;
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are ignored, so the presenter can pass either without showing a
        // blank toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(this, message);
        }
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void showBuyError(String error) {
        fundIopv.setText(error);
    }

    @Override
    public void showBuyStatus(String status) {
        title.setText(status);
    }

    @Override
    public void showBuyWarning(String warning) {
        label.setLabelText(warning);
    }


    @Override
    public void showBuyTip(String daymax, String waymax, String total) {

        // the last 11 characters of the tip are shown grey and smaller
        SpannableString ylqbspannableString = new SpannableString(ylqbTip);
        // AbsoluteSizeSpan(11, true) sets the size in dip, not pixels.
        ylqbspannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_b6)),
                ylqbspannableString.length() - 11, ylqbspannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ylqbspannableString.setSpan(new AbsoluteSizeSpan(11, true),
                ylqbspannableString.length() - 11, ylqbspannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvYlqb.setText(ylqbspannableString);


        SpannableString spannableString = new SpannableString(String.format(getString(R.string.ylqb_info_occupy), daymax, waymax, total));
        // The red span is placed from the argument lengths only. For example, daymax "5000",
        // waymax "2" and total "300" give a start of 4+1+2=7 and an end of 7+3+1=11 in the
        // formatted text.
        int startIndex = daymax.length() + waymax.length() + 2;
        int endIndex = total.length() + startIndex + 1;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvFundInfo.setText(spannableString);
    }

    @Override
    public void showBuyNotice(String buyDate) {
        fundBuydate.setText(buyDate);
    }

    @Override
    public void showBuyTitle(String date) {
        // Writes to fundCharge, the same view that showBuyAmount uses, so whichever of the two is
        // called later sets the text.
        fundCharge.setText(date);
    }

    @Override
    public void showBuyAmount(String amount, int startIndex) {
        SpannableString spannableString = new SpannableString(amount);
        //删除线
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The span runs from startIndex to the end of the text, so a startIndex equal to
        // amount.length() strikes nothing.
        spannableString.setSpan(strikethroughSpan, startIndex, amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        fundCharge.setText(spannableString);
    }

    @Override
    public void showBuyDetail(String imageUrl, String des01, String des02) {
        imageLoader.displayImage(imageUrl, ivYhk, imageOptions);
        tvYhk.setText(des01);
        tvYhkTip.setText(des02);
    }

    @Override
    public void showBuyFee(String buyLow, String hit) {
        fundStartmoney.setText(buyLow);
        etBuyMoney.setHint(hit);
    }

    @Override
    public void showBuyLabel(String label) {
        dangerDes.setText(label);
    }

    @Override
    public void showBuyHint(String hint) {
        tvDiscount.setVisibility(View.VISIBLE);
        tvDiscount.setText(hint);
    }

    @Override
    public void hideBuyLoading() {
        // The password step starts here, not in confirm, so a buy is submitted only after the
        // presenter has checked the input.
        createPasswordDialog();
    }

    private void createPasswordDialog() {
        // Any dialog already showing is dismissed first, so only one dialog is on screen and
        // passwordDialog always refers to the one the handler dismisses.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }

        passwordDialog = new TradePasswordDialog(this, new PasswordInputHandler());
        passwordDialog.show();
    }

    @Override
    public void showBuyCode(String code) {
        Intent intent = new Intent(this, BuyFundSuccessActivity.class);
        intent.putExtra("date", code);
        // 883 is one of the request codes that onActivityResult handles, so a RESULT_OK from the
        // success screen also finishes this screen. The event on the default EventBus lets any
        // subscriber react to the completed buy.
        startActivityForResult(intent, 883);
        org.greenrobot.eventbus.EventBus.getDefault().post(new BuyFundEvent());
    }

    @Override
    public void showBuyDay(int day) {
        // Stores the message resource id as the reason the rl_ylqb row is blocked, then selects
        // the rl_yhk row through its click handler.
        selectedMode = day;
        rlYhk.performClick();
    }

    @Override
    public void showBuyResult(String imageUrl, String name, String desc) {
        imageLoader.displayImage(imageUrl, ivOnlyYhk, imageOptions);
        tvOnlyYhk.setText(name);
        tvOnlyYhkTip.setText(desc);
        payMode = 1;
    }

    @Override
    public void showBuyName(String money) {
        // Setting the balance also switches on the amount watcher's check against it. A zero or
        // negative balance blocks the rl_ylqb row straight away.
        balance = CommonUtils.toBigDecimal(CommonUtils.sanitizeNumber(money));
        if (balance.compareTo(BigDecimal.ZERO) <= 0) {
            showBuyDay(R.string.left_money_not_enough);
        }
    }

    @Override
    public void setBuyEnabled(boolean isBuy) {
        // When isBuy is true the two-option chooser is shown; otherwise only the single
        // rl_only_yhk row is shown. showBuyResult fills that row and sets payMode to 1.
        if (isBuy) {
            selectMode.setVisibility(View.VISIBLE);
            rlOnlyYhk.setVisibility(View.GONE);
        } else {
            selectMode.setVisibility(View.GONE);
            rlOnlyYhk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request codes 882 or 883 closes this screen; any other result leaves
        // it open.
        if ((requestCode == 882
                || requestCode == 883) && resultCode == RESULT_OK) {
            finish();
        }
    }

    class PasswordInputHandler implements BuyEventHandler {

        /**
         * Event 10 carries the password in args[0]. If the password is empty, a fixed toast is
         * shown and the dialog stays open. Event 11 opens the password reset screen, and event 12
         * closes the dialog.
         */
        @Override
        public void dispatchEvent(int event, Object... args) {
            if (event == 10) {
                if (args != null && args[0] instanceof String) {
                    String tradePassword = (String) args[0];
                    if (!TextUtils.isEmpty(tradePassword)) {
                        passwordDialog.dismiss();
                        ActivityTracker.hideKeyboard(NormalBuyFundActivity.this);
                        try {
                            ((FundInvestPresenter2) getPresenter()).submitBuy(fundCode, tradePassword, etBuyMoney.getText().toString(), payMode);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.show(NormalBuyFundActivity.this, "请输入交易密码");
                    }
                }
            } else if (event == 11) {
                Intent intent = new Intent(NormalBuyFundActivity.this, ResetTradePswdActivity42.class);
                startActivity(intent);
            } else if (event == 12) {
                passwordDialog.dismiss();
            }

            // Runs after every event, including unknown codes, so the confirm button is always
            // enabled once the dialog reports anything.
            confirm.setEnabled(true);
        }
    }
}
