/*
 * Shows the details for a large transfer. initView asks the presenter to load the details for the
 * fund code and amount in the launching intent, and the presenter's callback showDetail fills the
 * labels, bank logo and styled tips. showDetail also stores the deposit account, which tip2 later
 * encrypts into the change-bank-card page URL and opens in a browser screen. The copy buttons put
 * the shown name, account and bank text on the clipboard, and the confirm button closes the
 * screen.
 */
package com.jalvotro.android.finance.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.resp.BigAmountDetailResp;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.BigAmountDetailContract;
import unnamed.BigAmountDetailPresenter;
import unnamed.ToolbarHelper;
import unnamed.ScreenUtil;
import unnamed.CryptoUtil;
import unnamed.HttpClientProvider;
import unnamed.AccountMaskUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class BigAmountDetailActivity extends BaseBkLoadingCompatActivity implements BigAmountDetailContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_big_amount_type1)
    TextView tvBigAmountType1;
    @BindView(R.id.tv_big_amount_type2)
    TextView tvBigAmountType2;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.rl_account_info)
    RelativeLayout rlAccountInfo;
    @BindView(R.id.tv_yhk_info_title)
    TextView tvYhkInfoTitle;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_big_amount_tip2)
    TextView tvBigAmountTip2;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_yhk)
    ImageView ivYhk;

    /**
     * Set only in showDetail. Before that runs, tip2 does nothing.
     */
    String depositAccount;

    /**
     * Delegates to the protected newPresenter factory, so a subclass can supply a different
     * presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Delegates to the protected getView, so a subclass can supply a different view contract.
     */
    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    public void initView() {
        title.setText(R.string.big_amount_pay);
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        // Loading starts as soon as the views are set up. A ViewNotAttachedException from the
        // presenter call is only logged, and the screen then keeps its layout defaults.
        try {
            ((BigAmountDetailPresenter) getPresenter()).loadDetail(getIntent().getStringExtra("fundCode"), getIntent().getStringExtra("amount"));
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showDetail(BigAmountDetailResp detail) {
        tvProductName.setText(detail.getProname());
        tvAmount.setText(detail.getAmount());
        tvName.setText(detail.getAccount());
        tvAccount.setText(detail.getBook());
        tvBank.setText(detail.getBankName());
        // One spinner drawable serves for loading, for an empty URL and for failure. RGB_565 and
        // in-sample scaling keep the logo bitmap small, and memory plus disk caching reuse it on
        // later visits.
        ImageLoader.getInstance().displayImage(detail.getBanklogo(), ivYhk, new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo)
                .showImageForEmptyUri(R.drawable.spinner_16_inner_holo)
                .showImageOnFail(R.drawable.spinner_16_inner_holo).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true).cacheOnDisc(true).displayer(new SimpleBitmapDisplayer())
                .build());
        // The assignment inside the call keeps the raw deposit account for tip2, while only the
        // masked text from AccountMaskUtils reaches the label. The format takes getBanknoname()
        // first, then that masked account.
        tvBankName.setText(String.format(getString(R.string.yhk_name_wh_occupy), detail.getBanknoname(), AccountMaskUtils.toDisplayText((depositAccount=detail.getDepositacct()))));

        SpannableString ss = new SpannableString(getString(R.string.yhk_info_title));
        // Colours from character 7 to the end of the title gray. If the resource text is shorter
        // than 7 characters, the start passes the end and setSpan throws.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_9f)), 7, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvYhkInfoTitle.setText(ss);
        SpannableString ss2 = new SpannableString(getString(R.string.big_amount_tip1));
        // The offsets are fixed. Characters 30 to 34 turn red, and the four characters ending four
        // before the end turn blue; for a 50-character string that is 42 to 46. The resource text
        // must be at least 34 characters long, and these offsets must follow any change to it.
        ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 30, 34, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2b87ed)), ss2.length() - 8, ss2.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvBigAmountTip2.setText(ss2);

    }

    /**
     * Does nothing until showDetail has stored a deposit account. Otherwise it encrypts the
     * account with ScreenUtil.ENCRYPT_KEY and puts it into the change-card URL template. It then
     * resolves the full URL and opens it in BrowerActivity with a title and the exitTip and
     * isNeesToken extras set to true.
     */
    @OnClick(R.id.tv_big_amount_tip2)
    public void tip2(View view) {
        if (depositAccount == null) {
            return;
        }
        String url = HttpClientProvider.resolveUrl(String.format(getString(R.string.change_bankcard_url), CryptoUtil.encrypt(ScreenUtil.ENCRYPT_KEY, depositAccount)));
        Intent intent = new Intent(this, BrowerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", getString(R.string.apply_change_yhk));
        intent.putExtra("exitTip", true);
        intent.putExtra("isNeesToken", true);
        startActivity(intent);
    }

    /**
     * Each copy handler reads whatever text its label holds at tap time, so before showDetail runs
     * it copies the layout's default text.
     */
    @OnClick(R.id.tv_copy_account_name)
    public void accountName() {
        CommonUtils.copyToClipboard(this, tvName.getText().toString());
    }

    @OnClick(R.id.tv_copy_account_num)
    public void accountNum() {
        CommonUtils.copyToClipboard(this, tvAccount.getText().toString());
    }

    @OnClick(R.id.tv_copy_bank_name)
    public void bankName() {
        CommonUtils.copyToClipboard(this, tvBank.getText().toString());
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        finish();
    }

    /**
     * Kept separate from createPresenter so a subclass can override the concrete presenter type.
     */
    protected BigAmountDetailPresenter newPresenter() {
        return new BigAmountDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_amount_detail;
    }

    protected BigAmountDetailContract.View2 getView() {
        return this;
    }
}
