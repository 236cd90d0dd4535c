/*
 * Shows the confirmation after a large transfer request. initViews fills the labels from intent
 * extras: the fund name, bank card info, and the receiving account's name, number and bank. The
 * amount line comes from a format string with the amount coloured. Tapping the tip opens the
 * detail screen with the same fund code and amount, the copy buttons put the receiving account
 * fields on the clipboard, and confirm closes the screen.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.ActivityLauncher;
import unnamed.ToolbarHelper;

public class BigAmountSuccessActivity extends BaseBkCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.rl_account_info)
    RelativeLayout rlAccountInfo;
    @BindView(R.id.tv_yhk_info)
    TextView tvYhkInfo;
    @BindView(R.id.tv_ylcf_name)
    TextView tvYlcfName;
    @BindView(R.id.tv_ylcf_account)
    TextView tvYlcfAccount;
    @BindView(R.id.tv_ylcf_bank)
    TextView tvYlcfBank;
    @BindView(R.id.tv_ylcf_title)
    TextView tvYlcfTitle;
    @BindView(R.id.tv_copy_account_name)
    TextView tvCopyAccountName;
    @BindView(R.id.tv_copy_account_num)
    TextView tvCopyAccountNum;
    @BindView(R.id.tv_copy_bank_name)
    TextView tvCopyBankName;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Kept from the intent so tip can pass it on to the detail screen.
     */
    private String amount;

    /**
     * Kept from the intent for the same hand-off to the detail screen.
     */
    private String fundCode;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.big_amount_success_title);
        String tip = getIntent().getStringExtra("fundName");
        fundCode = getIntent().getStringExtra("fundCode");
        amount = getIntent().getStringExtra("amount");
        tvName.setText(tip);

        tvYhkInfo.setText(getIntent().getStringExtra("yhkInfo"));
        tvYlcfName.setText(getIntent().getStringExtra("ylcfName"));
        tvYlcfAccount.setText(getIntent().getStringExtra("ylcfAccount"));
        tvYlcfBank.setText(getIntent().getStringExtra("ylcfBank"));

        // Colours the amount inside the formatted text, assuming the format places it just before
        // one final character. For a 20-character result and amount "5000", the span runs from
        // 20-1-4 = 15 to 19. A null amount throws at amount.length(), and the catch only logs it,
        // leaving the amount label unset.
        try {
            SpannableString ss = new SpannableString(String.format(getString(R.string.invest_amount_occupy), amount));
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)), ss.length() - 1 - amount.length(), ss.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvAmount.setText(ss);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tip is wrapped in a SpannableString with no spans, so it displays as plain text.
        SpannableString ss = new SpannableString(getString(R.string.big_amount_success_tip));
        tvTip.setText(ss);

    }

    @OnClick(R.id.tv_tip)
    public void tip(View view) {
        // Opens the detail screen with the fund code and amount read in initViews. If the
        // launching intent lacked those extras, nulls are passed on.
        ActivityLauncher.startBigAmountDetail(this, fundCode, amount);
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        finish();
    }

    /**
     * The three copy handlers copy the receiving account labels, not the fund name or the bank
     * card info.
     */
    @OnClick(R.id.tv_copy_account_name)
    public void accountName() {
        CommonUtils.copyToClipboard(this, tvYlcfName.getText().toString());

    }

    @OnClick(R.id.tv_copy_account_num)
    public void accountNum() {
        CommonUtils.copyToClipboard(this, tvYlcfAccount.getText().toString());
    }

    @OnClick(R.id.tv_copy_bank_name)
    public void bankName() {
        CommonUtils.copyToClipboard(this, tvYlcfBank.getText().toString());
    }


    /**
     * This screen has no view contract or presenter; both factories return null.
     */
    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_amount_success;
    }
}
