/*
 * Screen for changing the phone number reserved with a bank card. initViews reads the card's name,
 * number, icon URL and current phone from the launching Intent, loads the icon, and shows the bank
 * name with the card's tail number. checkPhone validates the typed number and hands the card
 * number and new phone to a ChangeBankPhonePresenter, which reports back through onReplaceSuccess,
 * showToast and onMessage. The Intent must carry the phone extra, since checkPhone compares the
 * input against it.
 */
package com.jalvotro.android.account.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.ToolbarHelper;
import unnamed.AccountMaskUtils;
import unnamed.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import unnamed.ChangeBankCardPhoneContract;
import unnamed.ChangeBankPhonePresenter;

/**
 * 功能：修改银行卡预留手机号
 */
public class ChangeBankCardPhoneActivity extends BaseBkCompatActivity implements ChangeBankCardPhoneContract.ChangeBankCardPhoneView{

    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;//银行图标
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;//银行卡号
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号
    @BindView(R.id.tv_check_phone)
    TextView tvCheckPhone;//核验

    /**
     * Card number kept from the Intent so checkPhone can send it with the new phone.
     */
    private String bankCardNo;
    /**
     * Must be non-null by the time checkPhone runs, because it calls equals on this value.
     */
    private String phone;//手机号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bank_card_phone;
    }

    @Override
    protected ViewContract createView() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ChangeBankPhonePresenter();
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.change_bank_phone);
        Intent intent = getIntent();
        String bankName = intent.getStringExtra("name");//银行卡名字
        bankCardNo = intent.getStringExtra("no");//银行卡号
        String icon = intent.getStringExtra("icon");//银行卡图标
        phone = intent.getStringExtra("phone");//银行预留手机号
        //加载银行卡图标
        ImageLoader.getInstance().displayImage(icon, ivBankIcon, new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo)
                .showImageForEmptyUri(R.drawable.spinner_16_inner_holo)
                .showImageOnFail(R.drawable.spinner_16_inner_holo)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build());
        //设置银行卡号
        String bankCardStr = String.format(getString(R.string.change_bank_phone_bank_no_occupy), bankName, AccountMaskUtils.getTailNumber(bankCardNo));
        SpannableString spannableString = new SpannableString(bankCardStr);
        // Precondition: the formatted text must be at least 13 characters long, or setSpan gets a
        // negative start and throws. For a 30-character string, both spans cover indexes 17 to 30.
        int length = bankCardStr.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_ae));
        spannableString.setSpan(foregroundColorSpan, length -13, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置末尾13个字符的文本颜色
        // The true flag makes 12 a dp size, so the text scales with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(12,true), length -13, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置末尾13个字符的文本大小
        tvBankNo.setText(spannableString);
        // Runs 300 ms later on etPhone's handler; any exception from hiding the keyboard is
        // printed and ignored.
        etPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    CommonUtils.hideSoftInput(ChangeBankCardPhoneActivity.this);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300L);
    }

    @OnClick(R.id.tv_check_phone)
    public void checkPhone(View view){
        // The click is tracked before validation, so rejected attempts are counted too.
        CommonUtils.trackViewClickSafe(this, view, "更换预留手机号_验证手机号");
        String inputPhone = etPhone.getText().toString();//获取输入的手机号
        // Empty input and input equal to the current number are rejected with a toast and never
        // reach the presenter.
        if (TextUtils.isEmpty(inputPhone)){
            ToastUtil.show(this, getString(R.string.please_input_phone));
            return;
        }
        // Exact string match, so the same number typed with spaces or a prefix counts as
        // different.
        if (phone.equals(inputPhone)){
            ToastUtil.show(this, getString(R.string.phone_num_equal_no_need_replace));
            return;
        }

        // If the view is detached, the request is dropped after the error is printed.
        try {
            ((ChangeBankPhonePresenter)getPresenter()).changeBankPhone(bankCardNo, inputPhone);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onReplaceSuccess() {
        // The presenter's success callback; the screen only closes.
        finish();
    }
    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }
    @Override
    public void onMessage(String msg) {
        ToastUtil.show(this, msg);
    }
}
