/*
 * A confirmation screen for moving a holding from one fund to another, driven by a
 * FundConvertPresenter through the FundConvertApi.View2 callbacks it implements. loadIntent reads
 * the fund codes and names, closes the screen if a code is empty, and asks the presenter for
 * convert info. The presenter answers through showConvertInfo, showAvailableShare and a timeline
 * method that also records the convert type and step times. The sure tap validates the input and
 * opens a password dialog tagged pay_dialog. The password goes back to the presenter, and on
 * success the names, volume, type and times are forwarded to ConvertSuccessActivity.
 */
package com.jalvotro.android.fund.ui.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.PwdDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import unnamed.FundConvertApi;
import unnamed.FundConvertPresenter;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class FundConvertConfirmActivity extends BaseBkCompatActivity implements FundConvertApi.View2, PwdDialogFragment.OnPwdConfirmListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_convert_from)
    TextView tvConvertFrom;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_convert_to)
    TextView tvConvertTo;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_convert_all)
    TextView tvConvertAll;
    @BindView(R.id.tv_convert_tip)
    TextView tvConvertTip;
    @BindView(R.id.logo)
    LinearLayout logo;
    @BindView(R.id.start_point)
    LinearLayout startPoint;
    @BindView(R.id.tv_start_label)
    TextView tvStartLabel;
    @BindView(R.id.end_point)
    LinearLayout endPoint;
    @BindView(R.id.tv_end_label)
    TextView tvEndLabel;
    @BindView(R.id.timeline)
    LinearLayout timeline;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_start_pro)
    TextView tvStartPro;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * State filled from the intent and from presenter callbacks, later reused by sure,
     * onPasswordSubmit and onConvertSuccess.
     */
    private String outFundCode;
    private String inFundCode;
    private String outFundName;
    private String inFundName;
    private String availableShare;

    /**
     * Step times exactly as received from the presenter. ConvertSuccessActivity parses them with a
     * dotted year-month-day pattern, so they must arrive in that form for its tips to show.
     */
    private String firstTime;
    private String secondTime;
    private String thirdTime;
    private String fourthTime;

    /**
     * 2 means the short two-step timeline and 3 the full one. It starts at 3 and is passed to the
     * success screen as its type extra, and hideTimeLine leaves it unchanged.
     */
    private int convertType = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_convert_confirm;
    }

    @Override
    protected ViewContract createView() {
        return createConvertView();
    }

    /**
     * createView and createPresenter delegate to these overridable hooks, so a subclass can
     * substitute the view or the presenter. The casts to FundConvertPresenter elsewhere hold
     * because this hook's return type is FundConvertPresenter.
     */
    protected FundConvertApi.View2 createConvertView() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createConvertPresenter();
    }

    protected FundConvertPresenter createConvertPresenter() {
        return new FundConvertPresenter();
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar,this);
        title.setText(R.string.fund_convert_confirm);
        // Set after the helper call so the close icon replaces any navigation icon the helper
        // installed.
        toolbar.setNavigationIcon(R.drawable.ic_top_close_new);

        loadIntent(getIntent());

        // The three timeline icons start disabled, and nothing in this class enables them.
        iv1.setEnabled(false);
        iv2.setEnabled(false);
        iv3.setEnabled(false);
    }

    /**
     * Also called with the result from the fund list screen, so that result intent must carry the
     * same convert_out, convert_in and name keys.
     */
    private void loadIntent(Intent intent) {
        outFundCode = intent.getStringExtra("convert_out");
        inFundCode = intent.getStringExtra("convert_in");
        outFundName = intent.getStringExtra("convert_out_name");
        inFundName = intent.getStringExtra("convert_in_name");

        // If either code is empty, the screen closes before any label is set or any request is
        // made.
        if (TextUtils.isEmpty(outFundCode) || TextUtils.isEmpty(inFundCode)) {
            finish();
            return;
        }

        tvConvertFrom.setText(String.format(getString(R.string.fund_convert_from_name_code_occupy),outFundName,outFundCode));
        tvConvertTo.setText(String.format(getString(R.string.fund_convert_to_name_code_occupy),inFundName,inFundCode));

        // If the presenter has no view attached, the exception is only logged: the labels stay set
        // but no convert info is loaded.
        try {
            ((FundConvertPresenter) getPresenter()).loadConvertInfo(outFundCode,inFundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(String msg) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.show((Context)this, (CharSequence)msg);
    }

    @Override
    public void showToast(int msgRes) {
        onMessage(getString(msgRes));
    }

    @Override
    public void showConvertInfo(String share, String kmlcEstimate, String fsIneLC) {
        // share and kmlcEstimate fill the amount hint, and fsIneLC is not used here.
        etAmount.setHint(String.format(getString(R.string.more_than_estimate_kh_occupy),share,kmlcEstimate));
        tvConvertTip.setText(String.format(getString(R.string.fund_convert_share_tip_occupy),share));
    }

    @Override
    public void showAvailableShare(String share) {
        // Kept as the exact string received so the convert-all tap can copy it into the amount
        // field unchanged.
        availableShare = share;
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.available_share_occupy),share));
        // Colors the text from the sixth character to the end red, so the first five characters
        // keep the default color. The span is inclusive at both ends, so text inserted at either
        // edge also takes the color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 5,spannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvUsable.setText(spannableString);
    }

    @Override
    public void showShortTimeLine(String strTime1, String strTime4) {
        // Only times 1 and 4 are stored here. secondTime and thirdTime keep whatever an earlier
        // callback set, and the success screen ignores them for type 2.
        convertType = 2;

        firstTime = strTime1;
        fourthTime = strTime4;

        // Hides the end point, its label and its time. tvStartPro shows the fourth time in both
        // layouts.
        endPoint.setVisibility(View.GONE);
        tvEndLabel.setVisibility(View.GONE);
        tvEnd.setVisibility(View.GONE);
        tvStart.setText(strTime1);
        tvStartPro.setText(strTime4);
    }

    @Override
    public void showTimeLine(String strTime1, String strTime2, String strTime3, String strTime4) {
        convertType = 3;

        firstTime = strTime1;
        secondTime = strTime2;
        thirdTime = strTime3;
        fourthTime = strTime4;

        tvStart.setText(strTime1);
        // tvEnd shows the second time. The third time is stored for the success screen but not
        // displayed on this screen.
        tvEnd.setText(strTime2);
        tvStartPro.setText(strTime4);
    }

    @Override
    public void hideTimeLine() {
        timeline.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_exchange)
    public void setTvExchange(View view) {
        // Uses request code 1, but onActivityResult reacts to any RESULT_OK whatever the request
        // code.
        Intent intent = new Intent(this,FundConvertListActivity.class);
        intent.putExtra("fund_name",outFundName);
        intent.putExtra("fundcode",outFundCode);
        intent.putExtra("change",true);
        startActivityForResult(intent,1);
    }

    @OnClick(R.id.tv_convert_all)
    public void setTvConvertAll(View view) {
        etAmount.setText(availableShare);
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        // Only emptiness of the amount is checked here. An empty field shows a prompt and stops.
        if (TextUtils.isEmpty(etAmount.getText().toString())) {
            ToastUtil.show((Context)this, (CharSequence)getString(R.string.please_input_amount));
            return;
        }

        // Missing codes stop the tap silently, with no message.
        if (TextUtils.isEmpty(outFundCode) || TextUtils.isEmpty(inFundCode)) {
            return;
        }

        // Converting a fund into itself is refused before the password step.
        if (outFundCode.equals(inFundCode)) {
            showToast(R.string.same_fund_cannot_convert_each_other);
            return;
        }

        showPwdDialog(0);
    }

    @Override
    public void onSubmitFinished() {
        // Hides the dialog's loading state and re-enables its confirm button once a submission
        // ends. Nothing happens if the dialog is gone.
        PwdDialogFragment dialog = (PwdDialogFragment) getSupportFragmentManager().findFragmentByTag("pay_dialog");
        if (dialog != null) {
            dialog.hideLoading();
            dialog.setConfirmEnabled(true);
        }
    }

    @Override
    public void showPasswordError(String message, int remaining) {
        // Both the message and the remaining count are passed straight to the dialog.
        PwdDialogFragment dialog = (PwdDialogFragment) getSupportFragmentManager().findFragmentByTag("pay_dialog");
        if (dialog != null) {
            dialog.showError(message,remaining);
        }
    }

    @Override
    public void onConvertSuccess(String volume) {
        Intent intent = new Intent(this,ConvertSuccessActivity.class);
        intent.putExtra("convert_out_name",outFundName);
        intent.putExtra("convert_in_name",inFundName);
        intent.putExtra("convert_vol",volume);
        // convertType tells the success screen whether to show two steps or four.
        intent.putExtra("type",convertType);
        intent.putExtra("time1",firstTime);
        intent.putExtra("time2",secondTime);
        intent.putExtra("time3",thirdTime);
        intent.putExtra("time4",fourthTime);

        startActivity(intent);
        // Finishing removes this confirmation screen, so going back does not return to a form that
        // was already submitted.
        finish();
    }

    private void showPwdDialog(int pwdType) {
        FragmentManager fm = getSupportFragmentManager();
        PwdDialogFragment dialog = (PwdDialogFragment) fm.findFragmentByTag("pay_dialog");
        // Looking up the tag first means repeated sure taps reuse one dialog instead of stacking
        // several. commitAllowingStateLoss lets the add go through even after the activity has
        // saved its state.
        if (dialog == null) {
            dialog = PwdDialogFragment.newInstance(pwdType);
            dialog.setListener(this);
            fm.beginTransaction().add(dialog, "pay_dialog").commitAllowingStateLoss();
        }
    }

    @Override
    public void onPasswordSubmit(String password, int keyboardType) {
        // Sends the amount as the raw field text together with the literal arguments. If no view
        // is attached, the exception is logged and the submission is not sent.
        try {
            ((FundConvertPresenter) getPresenter()).submitConvert(outFundCode,inFundCode,etAmount.getText().toString(),"1",password,"1");
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    private void dismissPwdDialog() {
        // Does nothing when no fragment with the pay_dialog tag exists.
        PwdDialogFragment dialog = (PwdDialogFragment) getSupportFragmentManager().findFragmentByTag("pay_dialog");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the screen from the returned intent, replacing both fund codes and
        // names and fetching convert info again. If that intent lacks a code, loadIntent closes
        // the screen. A cancelled result keeps the current pair.
        if (resultCode == Activity.RESULT_OK) {
            loadIntent(data);
        }
    }
}
