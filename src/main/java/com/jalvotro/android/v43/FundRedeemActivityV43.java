/*
 * Drives a fund redemption screen: it asks a RedeemPresenter for the fund's redemption data and
 * receives the results through the RedeemConfirmView callbacks. The user enters an amount, picks a
 * payout row and picks a redemption speed. Confirm asks the presenter for the fee, and
 * hideConfirmLoading opens a TradePasswordDialog. That dialog's TradePswdListener submits the
 * redemption using the amount, fastFlag and payMode held in fields. showConfirmResult then opens
 * FundRedeemSuccessActivity and posts a BuyFundEvent, while the speed picker runs as a separate
 * activity whose outcome is applied in onActivityResult.
 */
package com.jalvotro.android.v43;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lid.lib.LabelImageView;
import com.jalvotro.android.FundRedeemSuccessActivity;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.ui.buy.FundRedeemTypeActivity;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.fund.view.dialog.FundCommissionDialogFragment;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.vo.RedeemRateVo;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.BuyFundEvent;
import unnamed.CollectionUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.LogHelper;
import unnamed.RedeemConfirmContract;
import unnamed.RedeemPresenter;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class FundRedeemActivityV43 extends BaseBkCompatActivity implements RedeemConfirmContract.RedeemConfirmView {
    /**
     * Public, mutable and static, so every instance shares it; its value matches the extra key
     * that redTime() writes literally.
     */
    public static String defaultCheckedKey;
    /**
     * Shared static mode name: redTime() sends it as the picker's default_checked extra, and
     * onActivityResult picks the label by comparing it with "today" and "T+N".
     */
    public static String todayMode;
    @BindView(R.id.btn_redeem_all)
    TextView btnRedeemAll;
    @BindView(R.id.cb_yhk)
    CheckBox cbYhk;
    @BindView(R.id.cb_ylqb)
    CheckBox cbYlqb;
    @BindView(R.id.cet_redeem_num)
    ClearEditText cetRedeemNum;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.fund_hold)
    TextView fundHold;
    @BindView(R.id.fund_reddem)
    TextView fundReddem;
    @BindView(R.id.iv_yhk)
    ImageView ivYhk;
    @BindView(R.id.label)
    LabelImageView label;
    @BindView(R.id.red_time)
    TextView redTime;
    @BindView(R.id.rl_yhk)
    RelativeLayout rlYhk;
    @BindView(R.id.rl_ylqb)
    RelativeLayout rlYlqb;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fast_bank)
    TextView tvFastBank;
    @BindView(R.id.tv_fund_info)
    TextView tvFundInfo;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.tv_yhk_tip)
    TextView tvYhkTip;
    @BindView(R.id.tv_ylqb)
    TextView tvYlqb;
    /**
     * Speed flag sent to submitRedeemConfirm and to the success screen. It is "1" at start and
     * after a T+N choice, and "0" after setConfirmEnabled(true) or a today choice.
     */
    private String fastFlag = "1";
    private String fastRedeemText;
    private String fundCode;
    private String fundName;
    private boolean hasRateDetail;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    private float minRedeemVol = 0.0f;
    private float maxRedeemVol = 0.0f;
    private int grayColor;
    private String normalRedeemFormat;
    /**
     * Payout choice sent with the redemption: 0 for the rlYlqb row, and 1 for the rlYhk row or
     * when only tvFastBank is shown. It is package-private so TradePswdListener can read it.
     */
    int payMode;
    private TradePasswordDialog pswdDialog;
    /**
     * Filled only by showConfirmRates with a non-empty list; until then hasRateDetail stays false
     * and tapping tvRate does nothing.
     */
    private ArrayList<RedeemRateVo> rateList;
    /**
     * Private and never reassigned, so onActivityResult can match the picker's reply against the
     * same value redTime() used.
     */
    private int redTimeRequestCode = 9884;
    /**
     * Never changed in this class, so every fee request and every submission sends 1.
     */
    private int tradeType = 1;
    /**
     * Stays null until setConfirmEnabled(true) stores the server time; after that it is forwarded
     * to the picker and formatted into the T+N label.
     */
    private String tnTime = null;

    /**
     * A new instance is made each time hideConfirmLoading opens a dialog, and it reads the
     * activity's fields at the moment the password arrives.
     */
    class TradePswdListener implements BuyEventHandler {
        TradePswdListener() {
        }

        // 10: password entered, 11: reset password, 12: close the dialog
        @Override
        public void dispatchEvent(int type, Object... params) {
            if (10 == type) {
                // Ignores the event unless the first parameter is a String password.
                if (params == null || !(params[0] instanceof String)) {
                    return;
                }
                // An empty password shows a toast and leaves the dialog open, so the user can type
                // again.
                if (TextUtils.isEmpty((String) params[0])) {
                    ToastUtil.show((Context) FundRedeemActivityV43.this, (CharSequence) "请输入交易密码");
                    return;
                }
                FundRedeemActivityV43.this.pswdDialog.dismiss();
                try {
                    RedeemPresenter presenter = (RedeemPresenter) FundRedeemActivityV43.this.getPresenter();
                    String code = FundRedeemActivityV43.this.fundCode;
                    String password = (String) params[0];
                    // The amount is the raw text of the input box, passed on without parsing or
                    // range checks here.
                    String amount = FundRedeemActivityV43.this.cetRedeemNum.getText().toString();
                    int trade = FundRedeemActivityV43.this.tradeType;
                    String fast = FundRedeemActivityV43.this.fastFlag;
                    int payMode = FundRedeemActivityV43.this.payMode;
                    presenter.submitRedeemConfirm(code, password, amount, trade, fast, payMode);
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
                // Recorded even when the presenter call failed with ViewNotAttachedException,
                // because the catch only prints the trace.
                AnalyticsHelper.recordEvent(FundRedeemActivityV43.this, "REDEEM_CONFIRM");
            } else if (11 == type) {
                FundRedeemActivityV43.this.startActivity(new Intent(FundRedeemActivityV43.this, ResetTradePswdActivity42.class));
            } else if (12 == type) {
                FundRedeemActivityV43.this.pswdDialog.dismiss();
            }
        }
    }

    static {
        defaultCheckedKey = "default_checked";
        todayMode = "today";
    }

    @Override
    protected ViewContract createView() {
        // Returns getViewInterface(), which is this activity unless a subclass overrides it.
        return getViewInterface();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createRedeemPresenter();
    }

    /**
     * Protected so a subclass can supply a different presenter; createPresenter and every
     * getPresenter() cast in this class expect a RedeemPresenter.
     */
    protected RedeemPresenter createRedeemPresenter() {
        return new RedeemPresenter();
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(this.toolbar, this);
        // The fund code comes from the "fundcode" extra and is used in every presenter request; if
        // the extra is missing, the field is null.
        this.fundCode = getIntent().getStringExtra("fundcode");
        this.imageLoader = ImageLoader.getInstance();
        // One option set shared by both image loads: the spinner drawable shows while loading, for
        // empty URIs and on failure. Images are cached in memory and on disk and decoded as
        // RGB_565, which uses two bytes per pixel.
        this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.spinner_16_inner_holo).showImageForEmptyUri(R.drawable.spinner_16_inner_holo).showImageOnFail(R.drawable.spinner_16_inner_holo).cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).build();
        this.fastRedeemText = getString(R.string.redeem_type_fast);
        this.normalRedeemFormat = getString(R.string.redeem_type_normal_occupy);
        this.grayColor = ContextCompat.getColor(this, R.color.gray_b6);
        // The speed row starts hidden; only setConfirmEnabled(true) reveals it.
        this.redTime.setVisibility(View.GONE);
        // Starts the load whose results arrive through the show* callbacks; a
        // ViewNotAttachedException is only logged, which leaves the screen unfilled.
        try {
            ((RedeemPresenter) getPresenter()).loadRedeemConfirm(this.fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        // Sets the default payout to the rlYlqb row (0) after the load request has been issued.
        this.payMode = 0;
    }

    @OnClick({R.id.red_time})
    public void redTime(View view) {
        // Passes the stored tnTime and the shared todayMode to the picker; its reply is handled in
        // onActivityResult under redTimeRequestCode.
        Intent redTimeContent = new Intent(this, FundRedeemTypeActivity.class);
        redTimeContent.putExtra("tn_time", this.tnTime);
        redTimeContent.putExtra("default_checked", todayMode);
        startActivityForResult(redTimeContent, this.redTimeRequestCode);
    }

    @OnClick({R.id.btn_redeem_all})
    public void redeemAll(View view) {
        try {
            // The input is filled only when getAvailableVol() gives non-empty text; otherwise it is
            // left unchanged.
            if (!TextUtils.isEmpty(((RedeemPresenter) getPresenter()).getAvailableVol())) {
                this.cetRedeemNum.setText(((RedeemPresenter) getPresenter()).getAvailableVol());
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.confirm})
    public void confirm(View view) {
        try {
            ((RedeemPresenter) getPresenter()).loadRedeemFee(this.fundCode, this.cetRedeemNum.getText().toString(), this.tradeType);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_ylqb})
    public void ylqb(View view) {
        // The two rows act as a radio pair: the tapped checkbox is checked, the other is cleared,
        // and payMode is set to match.
        this.cbYlqb.setChecked(true);
        this.cbYhk.setChecked(false);
        this.payMode = 0;
    }

    @OnClick({R.id.rl_yhk})
    public void yhk(View view) {
        this.cbYlqb.setChecked(false);
        this.cbYhk.setChecked(true);
        this.payMode = 1;
    }

    @OnClick({R.id.tv_rate})
    public void rateDetail() {
        // Does nothing until showConfirmRates has stored a tiered rate list.
        if (this.hasRateDetail) {
            FragmentManager fm = getSupportFragmentManager();
            // A dialog already under the same tag is dismissed first, so repeated taps don't stack
            // dialogs. commitAllowingStateLoss lets the add go through even after the activity
            // state has been saved.
            FundCommissionDialogFragment fragment = (FundCommissionDialogFragment) fm.findFragmentByTag("fund_fee_rate_dialog");
            if (fragment != null) {
                fragment.dismiss();
            }
            fm.beginTransaction().add(FundCommissionDialogFragment.newInstance(this.fundName, this.rateList), "fund_fee_rate_dialog").commitAllowingStateLoss();
        }
    }

    // text from index 9 on is shown smaller and in gray
    private SpannableString buildStyledText(String srcText) {
        // srcText must have at least 9 characters or setSpan throws; for a 15-character string,
        // indices 9 to 14 get the 11dp size and grayColor.
        int fixStart = 9;
        SpannableString ss = new SpannableString(srcText);
        ss.setSpan(new AbsoluteSizeSpan(11, true), fixStart, srcText.length(), 18);
        ss.setSpan(new ForegroundColorSpan(this.grayColor), fixStart, srcText.length(), 18);
        return ss;
    }

    @Override
    public void setConfirmEnabled(boolean enabled, String servertime) {
        // When enabled, the row shows the fast-redeem label, tnTime keeps servertime for a later
        // T+N choice, and fastFlag becomes "0". When disabled, only the row is hidden and fastFlag
        // keeps its value.
        if (enabled) {
            this.redTime.setVisibility(View.VISIBLE);
            this.redTime.setText(buildStyledText(this.fastRedeemText));
            this.tnTime = servertime;
            this.fastFlag = "0";
            return;
        }
        this.redTime.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmLabel(String label) {
        // The label becomes the hint of the amount box, so it is visible only while the box is
        // empty.
        this.cetRedeemNum.setHint(label);
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are dropped; showToast sends resource strings through the same
        // check.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show((Context) this, (CharSequence) message);
        }
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void showConfirmError(String statement) {
        this.fundHold.setText(statement);
    }

    @Override
    public void showConfirmWarning(String statement) {
        this.fundReddem.setText(statement);
    }

    @Override
    public void showConfirmInfo(String title, String label) {
        // fundName is kept as the title of the fee dialog that rateDetail opens.
        this.fundName = title;
        this.title.setText(title);
        this.label.setLabelText(label);
    }

    @Override
    public void showConfirmTip(String fastBank, String fastBankUrl) {
        // Hides both payout rows and shows tvFastBank instead, which also forces payMode to 1.
        setPaymentOptionsVisible(false);
        this.tvFastBank.setText(fastBank);
        // The bank icon arrives asynchronously and becomes the left drawable of tvFastBank. Only
        // completion is handled, so a failed load leaves the text without an icon.
        this.imageLoader.loadImage(fastBankUrl, this.imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                BitmapDrawable icon = new BitmapDrawable(FundRedeemActivityV43.this.getResources(), loadedImage);
                FundRedeemActivityV43.this.tvFastBank.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        });
    }

    /**
     * true shows the two selectable rows with their dividers and hides tvFastBank. false does the
     * reverse and also sets payMode to 1; true leaves payMode untouched.
     */
    private void setPaymentOptionsVisible(boolean show) {
        if (show) {
            this.tvFastBank.setVisibility(View.GONE);
            this.rlYhk.setVisibility(View.VISIBLE);
            this.rlYlqb.setVisibility(View.VISIBLE);
            this.divider1.setVisibility(View.VISIBLE);
            this.divider2.setVisibility(View.VISIBLE);
            return;
        }
        this.tvFastBank.setVisibility(View.VISIBLE);
        this.rlYhk.setVisibility(View.GONE);
        this.rlYlqb.setVisibility(View.GONE);
        this.divider1.setVisibility(View.GONE);
        this.divider2.setVisibility(View.GONE);
        this.payMode = 1;
    }

    @Override
    public void showConfirmDetail(String bankIcon, String bankCard, String bankInfo) {
        // Fills the rlYhk row; with the shared options, the spinner drawable stays in place if the
        // icon fails to load.
        this.imageLoader.displayImage(bankIcon, this.ivYhk, this.imageOptions);
        this.tvYhk.setText(bankCard);
        this.tvYhkTip.setText(bankInfo);
    }

    @Override
    public void hideConfirmLoading() {
        // A dialog that is still showing is dismissed before a fresh one, with a new listener,
        // replaces the field. This keeps at most one password dialog from this field on screen.
        if (this.pswdDialog != null && this.pswdDialog.isShowing()) {
            this.pswdDialog.dismiss();
        }
        this.pswdDialog = new TradePasswordDialog(this, "确认", new TradePswdListener());
        this.pswdDialog.show();
    }

    @Override
    public void showConfirmResult(RegularBuyConfirmResp result) {
        AnalyticsHelper.recordEvent(this, "RDEEM_SUCCESS");
        Intent intent = new Intent(this, FundRedeemSuccessActivity.class);
        // The "time" extra starts as the return date and gets a destination suffix chosen by
        // payMode. With payMode 1 and a card tail of 1234, the date is followed by a bracketed
        // suffix ending in 1234. An empty name or tail, or a payMode other than 0 or 1, leaves the
        // bare date.
        String redemTime = result.getRedeemReturnDate();
        String address;
        if (this.payMode == 0) {
            try {
                address = ((RedeemPresenter) getPresenter()).getYlFundName();
                if (!TextUtils.isEmpty(address)) {
                    redemTime = new StringBuilder().append(redemTime).append(" 到示例账户(").append(address).append(")").toString();
                }
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        } else if (this.payMode == 1) {
            try {
                address = ((RedeemPresenter) getPresenter()).getCardTail();
                if (!TextUtils.isEmpty(address)) {
                    redemTime = new StringBuilder().append(redemTime).append(" 到银行卡(尾号").append(address).append(")").toString();
                }
            } catch (ViewNotAttachedException e2) {
                e2.printStackTrace();
            }
        }
        intent.putExtra("share", result.getAvailablevol());
        intent.putExtra("date", result.getRedeemConfirmDate());
        intent.putExtra("time", redemTime);
        intent.putExtra("rule", result.getReturnRule());
        intent.putExtra("fast", this.fastFlag);
        // This screen is not finished here; the BuyFundEvent goes to EventBus subscribers after
        // the success screen has been started.
        startActivity(intent);
        EventBus.getDefault().post(new BuyFundEvent());
    }

    @Override
    public void showConfirmNotice(String holdStatement, String redeemStatement) {
        // holdStatement needs at least 4 characters; from index 4 to its end it is drawn at 12dp
        // in gray_7f, and the result becomes the rlYlqb row's text.
        int flag = 4;
        SpannableString spannableString = new SpannableString(holdStatement);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), flag, spannableString.length(), 18);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_7f)), flag, spannableString.length(), 18);
        this.tvYlqb.setText(spannableString);
        this.tvFundInfo.setText(redeemStatement);
    }

    @Override
    public void showConfirmRates(String flatRate, List<RedeemRateVo> rates) {
        // A flat rate of "0", or an empty rate list, just shows flatRate as text. A non-"0" rate
        // with a non-empty list stores the list, enables rateDetail and shows a detail label with
        // an end icon.
        if (!"0".equals(flatRate)) {
            if (CollectionUtils.isEmpty(rates)) {
                this.tvRate.setText(flatRate);
                return;
            }
            // The cast needs rates to be an ArrayList, otherwise it throws ClassCastException.
            this.rateList = (ArrayList) rates;
            this.hasRateDetail = true;
            this.tvRate.setText(R.string.redeem_fee_detail);
            this.tvRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.aaaaa, 0);
            return;
        }
        this.tvRate.setText(flatRate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.logTagged("---------", new StringBuilder().append("--").append(this.redTimeRequestCode).toString());
        // Only a picker reply with RESULT_OK (-1) changes the speed. The returned Intent is not
        // read; the choice comes from the static todayMode.
        if (requestCode == this.redTimeRequestCode) {
            if (resultCode == -1) {
                if (todayMode.equals("today")) {
                    this.fastFlag = "0";
                    this.redTime.setText(buildStyledText(this.fastRedeemText));
                } else if (todayMode.equals("T+N")) {
                    this.fastFlag = "1";
                    // The T+N label is built by inserting tnTime into normalRedeemFormat.
                    this.redTime.setText(buildStyledText(String.format(this.normalRedeemFormat, this.tnTime)));
                }
            }
        } else if (requestCode == 886 && resultCode == -1) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_redeem_activity_v43;
    }

    /**
     * Protected so a subclass can hand the presenter a different callback target than this
     * activity.
     */
    protected RedeemConfirmContract.RedeemConfirmView getViewInterface() {
        return this;
    }
}
