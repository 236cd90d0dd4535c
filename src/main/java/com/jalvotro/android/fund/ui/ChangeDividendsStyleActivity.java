/*
 * Screen for changing a fund's dividend method. initViews reads the fund code, name and a
 * DividendsStyleResp from the intent, marks the current method ("0" reinvest, "1" cash) and fills
 * in the apply and confirm dates. Tapping a row changes only the pending choice in dividendType;
 * the confirm button passes it, the current type and the typed password to
 * DividendStylePresenter.changeDividendStyle. The presenter reports back through onMessage or
 * showToast, and onDividendStyleChanged closes the screen. The view and presenter given to the
 * base class come from getView and createPresenter16.
 */
package com.jalvotro.android.fund.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.DividendsStyleResp;

import unnamed.DividendStyleContract;
import unnamed.DividendStylePresenter;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

/**
 * 基金分红方式
 */
public class ChangeDividendsStyleActivity extends BaseBkCompatActivity implements DividendStyleContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_fund_name_code)
    TextView tvFundNameCode;
    @BindView(R.id.tv_dividends_reinvest)
    TextView tvDividendsReinvest;
    @BindView(R.id.tv_reinvest_current)
    TextView tvReinvestCurrent;
    @BindView(R.id.iv_dividends_reinvest)
    ImageView ivDividendsReinvest;
    @BindView(R.id.dividends_reinvest)
    RelativeLayout dividendsReinvest;
    @BindView(R.id.tv_dividends_money)
    TextView tvDividendsMoney;
    @BindView(R.id.tv_cash_current)
    TextView tvCashCurrent;
    @BindView(R.id.iv_dividends_money)
    ImageView ivDividendsMoney;
    @BindView(R.id.dividends_money)
    RelativeLayout dividendsMoney;
    @BindView(R.id.tv_label)
    TextView tvLabel;

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_apply_day)
    TextView tvApplyDay;
    @BindView(R.id.tv_receive_day)
    TextView tvReceiveDay;

    private String fundCode;
    private String fundName;

    /**
     * Holds the current method and both dates, taken from the "value" extra; initViews needs it
     * non-null.
     */
    private DividendsStyleResp dividendsResp;//判断首次当前
    private String diviType;//分红方式
    /**
     * Starts equal to diviType when that is "0" or "1" and then follows the user's taps.
     */
    private String dividendType;//点击分红方式

    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPresenter16();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_dividends_style;
    }

    @Override
    public void initViews() {
        fundCode = getIntent().getStringExtra("fundcode");
        fundName = getIntent().getStringExtra("fundname");
        dividendsResp = getIntent().getParcelableExtra("value");
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_change_dividends_style);
        tvFundNameCode.setText(String.format(getString(R.string.product_mh_occupy), fundName, fundCode));
        diviType = dividendsResp.getDiviType();
        // Any other value, including null, leaves both marks hidden and dividendType null; sure
        // then sends "0".
        if ("0".equals(diviType)) {
            tvReinvestCurrent.setVisibility(View.VISIBLE);
            ivDividendsReinvest.setVisibility(View.VISIBLE);
            dividendType = "0";
        } else if ("1".equals(diviType)) {
            tvCashCurrent.setVisibility(View.VISIBLE);
            ivDividendsMoney.setVisibility(View.VISIBLE);
            dividendType = "1";
        }

        SpannableString ss = new SpannableString(String.format(getString(R.string.apply_day_mh_occupy),
                dividendsResp.getApplyDate(), dividendsResp.getApplyWeekDay()));
        // The red span runs from a fixed offset of 8 to the end, e.g. a 20-character text is red
        // from its ninth character on; the offset does not follow the template.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 8, ss.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvApplyDay.setText(ss);

        SpannableString ss1 = new SpannableString(String.format(getString(R.string.confirm_day_mh_occupy),
                dividendsResp.getCrmDate(), dividendsResp.getCrmWeekDay()));
        // Same scheme with a fixed start of 7 for the confirm-day text.
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 7, ss1.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvReceiveDay.setText(ss1);
    }

    @OnClick(R.id.tv_sure)
    public void sure(View v) {
        // getPresenter can throw ViewNotAttachedException; it is caught and printed, so the tap
        // then has no effect.
        try {
            ((DividendStylePresenter) getPresenter()).changeDividendStyle(fundCode, TextUtils.isEmpty(dividendType) ? "0" : dividendType, diviType, etPwd.getText().toString()); // 添加分红方式，密码confirm
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @OnCheckedChanged(R.id.cb_show_pwd)
    public void showPwd(CompoundButton cb, boolean checked) {
        // Only the password variation changes; the class stays TYPE_CLASS_TEXT, so one toggle
        // shows or masks the same text.
        if (checked) {
            etPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            etPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (!TextUtils.isEmpty(etPwd.getText().toString()))// 切换后将EditText光标置于末尾
            etPwd.setSelection(etPwd.getText().toString().length());
    }

    /**
     * Moves only the check mark; the "current" label set in initViews stays on the original
     * method.
     */
    @OnClick(R.id.dividends_reinvest)
    public void reinvest(View v) {
        ivDividendsReinvest.setVisibility(View.VISIBLE);
        ivDividendsMoney.setVisibility(View.GONE);
        dividendType = "0";
    }

    @OnClick(R.id.dividends_money)
    public void money(View v) {
        ivDividendsMoney.setVisibility(View.VISIBLE);
        ivDividendsReinvest.setVisibility(View.GONE);
        dividendType = "1";
    }

    /**
     * Null or empty messages produce no toast.
     */
    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtil.show((Context) this, (CharSequence) message);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));

    }

    @Override
    public void onDividendStyleChanged() {
        finish();
    }

    /**
     * The factory can be overridden, but sure casts the presenter to DividendStylePresenter, so a
     * replacement must be that type or a subclass.
     */
    protected DividendStylePresenter createPresenter16() {
        return new DividendStylePresenter();
    }

    protected DividendStyleContract.View2 getView() {
        return this;
    }
}
