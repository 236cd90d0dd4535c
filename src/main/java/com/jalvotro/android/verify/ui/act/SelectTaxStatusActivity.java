/*
 * Lets the user pick one of three options, tick a required confirmation box, and submit the choice
 * through SubmitPresenterImpl as code "1", "2" or "3". Tapping a row layout checks only that row's
 * radio button through selectRadio and shows or hides the explanatory texts. The second and third
 * options share one clickable, coloured text that initTaxTipSpans builds lazily. sure checks the
 * confirmation box and the option before submitting, and onSubmitSuccess opens
 * UploadSuccessActivity with a title extra and then finishes.
 */
package com.jalvotro.android.verify.ui.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.LogHelper;
import unnamed.SubmitContract;
import unnamed.SubmitPresenterImpl;
import unnamed.ToolbarHelper;

public class SelectTaxStatusActivity extends BaseBkLoadingCompatActivity implements SubmitContract.SubmitView {


    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_only_cn)
    TextView tvOnlyCn;
    @BindView(R.id.tv_not_cn_type)
    TextView tvNotCnType;
    @BindView(R.id.tv_only_not_cn)
    TextView tvOnlyNotCn;
    @BindView(R.id.tv_cn_foreign_title)
    TextView tvCnForeignTitle;
    @BindView(R.id.tv_cn_foreign_type)
    TextView tvCnForeignType;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rb_cn)
    RadioButton rbCn;
    @BindView(R.id.rl_cn)
    RelativeLayout rlCn;
    @BindView(R.id.rb_only_not_cn)
    RadioButton rbOnlyNotCn;
    @BindView(R.id.rl_not_cn)
    RelativeLayout rlNotCn;
    @BindView(R.id.rb_cn_foreign)
    RadioButton rbCnForeign;
    @BindView(R.id.rl_cn_foreign)
    RelativeLayout rlCnForeign;
    @BindView(R.id.rb_tax_tip)
    RadioButton rbTaxTip;
    @BindView(R.id.rl_tax_tip)
    RelativeLayout rlTaxTip;
    /**
     * Built once, on first need, and shared by both explanatory TextViews. It stays null until the
     * second or third option is first chosen.
     */
    SpannableString taxTipSpan;


    @Override
    protected BasePresenter createPresenter() {
        return new SubmitPresenterImpl();
    }

    @Override
    protected ViewContract createView() {
        return this;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_select_tax_status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tax_status;
    }

    @OnClick(R.id.rl_cn)
    public void cn(View view) {
        selectRadio(view);
        tvNotCnType.setVisibility(View.GONE);
        tvCnForeignType.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_not_cn)
    public void notCn(View view) {
        selectRadio(view);
        tvNotCnType.setVisibility(View.VISIBLE);
        tvCnForeignType.setVisibility(View.GONE);
        // Builds the spans only on the first call; later calls find taxTipSpan already set and do
        // nothing.
        initTaxTipSpans();
    }

    @OnClick(R.id.rl_cn_foreign)
    public void cnForeigh(View view) {
        selectRadio(view);
        tvNotCnType.setVisibility(View.GONE);
        tvCnForeignType.setVisibility(View.VISIBLE);
        initTaxTipSpans();
    }


    private void initTaxTipSpans() {
        // The null check keeps a single set of spans on the shared SpannableString, no matter how
        // often the options are tapped.
        if (null == taxTipSpan) {
            taxTipSpan = new SpannableString(getString(R.string.select_tax_tip_content));
            // The span ranges are character offsets into the select_tax_tip_content string: 0–4,
            // 36–57 and 61–73. They must fit the text of every translation of that resource, since
            // setSpan throws IndexOutOfBoundsException when an end offset is past the string's
            // length.
            taxTipSpan.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Copies a fixed document link to the clipboard rather than opening it.
                    CommonUtils.copyToClipboard(SelectTaxStatusActivity.this,
                            "https://a.fundapp.example/buyerAuthentication/staticResource/tax_Identity_statement.doc");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Uses the paint's link colour and turns off the underline that ClickableSpan
                    // draws by default.
                    super.updateDrawState(ds);
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            taxTipSpan.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Copies a fixed contact address to the clipboard.
                    CommonUtils.copyToClipboard(SelectTaxStatusActivity.this,"service@fundapp.example");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, 36, 57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            taxTipSpan.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    LogHelper.logMessage("sjlfjeoi");
                    // Hands a fixed number to CommonUtils.dialPhone.
                    CommonUtils.dialPhone((Context) SelectTaxStatusActivity.this,"400-000-0000");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, 61, 73, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // The colour spans cover the same three ranges as the click spans: the first two use
            // one colour resource and the third uses another.
            taxTipSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            taxTipSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)), 36, 57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            taxTipSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2b87ed)), 61, 73, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // The same SpannableString is set on both TextViews, so both show identical links.
            tvCnForeignType.setText(taxTipSpan);
            tvNotCnType.setText(taxTipSpan);

            // LinkMovementMethod makes the ClickableSpans react to taps; without it the text would
            // only be styled.
            tvCnForeignType.setMovementMethod(LinkMovementMethod.getInstance());
            tvNotCnType.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @OnClick(R.id.rl_tax_tip)
    public void taxTip(View view) {
        // Toggles the confirmation box, which selectRadio never touches, so it stays independent
        // of the three options.
        rbTaxTip.setChecked(!rbTaxTip.isChecked());
    }

    private void selectRadio(View checkId) {
        // Compares by identity with the row layouts, so passing one row leaves exactly one option
        // checked. Any other view would uncheck all three.
        rbCn.setChecked(checkId == rlCn);
        rbOnlyNotCn.setChecked(checkId == rlNotCn);
        rbCnForeign.setChecked(checkId == rlCnForeign);
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        // Both failed checks show the same toast message.
        if (!rbTaxTip.isChecked()) {
            showToast(R.string.please_select_tax_tip);
            return;
        }
        // Nothing is submitted until one of the three options is checked.
        if (!rbCn.isChecked() && !rbOnlyNotCn.isChecked() && !rbCnForeign.isChecked()) {
            showToast(R.string.please_select_tax_tip);
            return;
        }
        try {
            ((SubmitPresenterImpl) getPresenter()).submit(rbCn.isChecked() ? "1" : rbOnlyNotCn.isChecked() ? "2" : "3");
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmitSuccess() {
        // The success screen gets its title through the "title" extra, and finish removes this
        // screen from the back stack.
        Intent intent = new Intent(SelectTaxStatusActivity.this, UploadSuccessActivity.class);
        intent.putExtra("title", getString(R.string.upload_tax_status_success));
        startActivity(intent);
        finish();
    }
}
