/*
 * Lets the user set a gain and loss alert for one fund and choose how the alert is delivered. The
 * thresholds are either percentages on two seek bars or amounts typed into two fields. initViews
 * reads the fund code from the intent and asks the presenter to load data, and the presenter
 * answers through showGainLoss, which fills the bars, fields, summary line and delivery choice.
 * The arrow buttons call left or right to swap layouts and record the mode in setType. sure or
 * cancel send the settings or a cancel flag through the presenter, and its reply arrives in
 * onTradeSubmitted, while assetMap and the cached formatted strings from showGainLoss are read
 * later by the mode switch and submit.
 */
package com.jalvotro.android.account.ui;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.repo.BubbleSeekBar;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.comm.SetSuccessDialogFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.vo.resp.GainLossResp;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.GainLossContract;
import unnamed.GainLossPresenter;
import unnamed.GainLossSetEvent;
import unnamed.LogHelper;
import android.support.annotation.NonNull;
import unnamed.ToolbarHelper;

public class GainOrLossTipActivity extends
        BaseBkCompatActivity<GainLossPresenter, GainLossContract.View>
        implements BubbleSeekBar.b, GainLossContract.View {

    //按比例
    @BindView(R.id.seekbar_profit)
    BubbleSeekBar seekbarProfit;
    @BindView(R.id.seekbar_loss)
    BubbleSeekBar seekbarLoss;
    //按金额
    @BindView(R.id.et_gain)
    EditText etGain;
    /**
     * llGain, llLoss, vGain and vLoss are hidden in ratio mode and shown in amount mode by
     * applyModeLayout; etGain and etLoss keep their text while hidden, and sure sends it in either
     * mode.
     */
    @BindView(R.id.ll_gain)
    LinearLayout llGain;
    @BindView(R.id.v_gain)
    View vGain;
    @BindView(R.id.et_loss)
    EditText etLoss;
    @BindView(R.id.ll_loss)
    LinearLayout llLoss;
    @BindView(R.id.v_loss)
    View vLoss;

    @BindView(R.id.tv_current)
    TextView tvCurrent;

    /**
     * tipType keeps these four consistent: cbAll checked means the other three are checked too,
     * and any other choice clears cbAll and leaves only itself checked.
     */
    @BindView(R.id.cb_all)
    RadioButton cbAll;
    @BindView(R.id.cb_short_message)
    RadioButton cbShortMessage;
    @BindView(R.id.cb_public_num)
    RadioButton cbPublicNum;
    @BindView(R.id.cb_dialog)
    RadioButton cbDialog;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_fund_name_code)
    TextView tvFundNameCode;
    @BindView(R.id.tv_hold_loss_to)
    TextView tvHoldLossTo;
    @BindView(R.id.tv_hold_profit_to)
    TextView tvHoldProfitTo;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_set_type)
    TextView tvSetType;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String setType = "1";  //默认1按比例设置;2按金额设置
    /**
     * Delivery codes read back from getRemainding() and sent on submit; getTipTypeCode maps the
     * checked buttons to one of them.
     */
    private static final String TIP_ALL = "1";
    private static final String TIP_SHORT_MESSAGE = "2";
    private static final String TIP_PUBLIC_NUM = "3";
    private static final String TIP_DIALOG = "4";

    /**
     * Mode codes shared by setType and the condition field of the response; the summary builders
     * test only for MODE_RATIO, so any other condition is treated as amount mode.
     */
    private static final String MODE_RATIO = "1";
    private static final String MODE_AMOUNT = "2";

    /**
     * Taken from the "fundcode" intent extra and used for loading, submitting and click tracking.
     */
    private String fundCode;
    /**
     * Null until showGainLoss runs; sure reads it unguarded while cancel checks for null.
     */
    private GainLossResp.GainLossBean assetMap;
    /**
     * Formatted copies of response values, kept so left and right can rebuild the summary line
     * without reloading.
     */
    private String asset;
    private String currentHoldProfit;
    private String holdPec;
    private String commonAvgProfitPec;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_gain_loss);
        // fillSectionTexts gives the profit bar positive labels (type 1) and the loss bar negative
        // ones (type 2); the refilled array is returned to the bar.
        seekbarProfit.setCustomSectionTextArray(new BubbleSeekBar.a() {
            @NonNull
            @Override
            public SparseArray<String> a(int sectionCount, @NonNull SparseArray<String> array) {
                GainOrLossTipActivity.this.fillSectionTexts(array, 1);
                return array;
            }
        });
        seekbarLoss.setCustomSectionTextArray(new BubbleSeekBar.a() {
            @NonNull
            @Override
            public SparseArray<String> a(int sectionCount, @NonNull SparseArray<String> array) {
                GainOrLossTipActivity.this.fillSectionTexts(array, 2);
                return array;
            }
        });
        // getStringExtra yields null when the extra is absent, and that null is passed on to the
        // load; a ViewNotAttachedException is only printed, leaving the screen unfilled.
        fundCode = getIntent().getStringExtra("fundcode");
        try {
            getPresenter().loadGainLoss(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills the array for section indexes 0 to 24, each step half a percent from 3. Only indexes
     * 0, 4, 10, 14, 18 and 24 get text and the rest are empty strings. Type 1 yields 3, 5, 8, 10,
     * 12 and 15; any other type gives the same values negated, e.g. index 10 gives (int)(-3.0 -
     * 5.0) = -8. All the listed indexes are even, so the int cast never drops a half.
     */
    private void fillSectionTexts(SparseArray<String> array, int type) {
        array.clear();
        for (int i = 0; i <= 24; i++) {
            if (i == 0 || i == 4 || i == 10 || i == 14 || i == 18 || i == 24) {
                int num;
                if (type == 1) {  //处理收益区间3%-15%
                    num = (int) (i * 0.5 + 3.0);
                } else {   //处理亏损区间-15%~-3%
                    num = (int) (-3.0 - i * 0.5);
                }
                String numString = String.format(getString(R.string.percentage_occupy),
                        String.valueOf(num));
                array.put(i, numString);
            } else {
                array.put(i, "");
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both bars share this activity as listener; updateHoldText tells them apart by reference.
        seekbarProfit.setOnProgressChangedListener(this);
        seekbarLoss.setOnProgressChangedListener(this);
    }

    /**
     * Runs through the listener registered in initListeners and rewrites the caption of the bar
     * that reported; progressFloat and fromUser are not used.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                  boolean fromUser) {
        LogHelper.logMessage("onProgressChanged" + progress);
        updateHoldText(bubbleSeekBar, progress);
    }

    /**
     * Chooses the caption by comparing the view reference. For the two inputs it sets a fixed
     * caption and ignores progress; for a bar it formats the matching percentage. Loss is -3 - 0.5
     * * progress and profit 3 + 0.5 * progress, so progress 10 gives -8.0 and 8.0. The colour span
     * runs from character 6 to the end of the formatted text. Any other view changes nothing.
     */
    private void updateHoldText(View bubbleSeekBar, int progress) {
        if (bubbleSeekBar == etGain) {
            tvHoldProfitTo.setText(R.string.hold_profit_to);
        } else if (bubbleSeekBar == etLoss) {
            tvHoldLossTo.setText(R.string.hold_loss_to);
        } else if (bubbleSeekBar == seekbarLoss) {
            SpannableString ssLoss = new SpannableString(
                    String.format(getString(R.string.hold_loss_to_occupy),
                            CommonUtils.formatNumberOrDash(String.valueOf(-3.0 - progress * 0.5))));
            ssLoss.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.color_24a429)), 6, ssLoss.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvHoldLossTo.setText(ssLoss);
        } else if (bubbleSeekBar == seekbarProfit) {
            SpannableString ssLoss = new SpannableString(
                    String.format(getString(R.string.hold_gain_to_occupy),
                            CommonUtils.formatNumberOrDash(String.valueOf(progress * 0.5 + 3.0))));
            ssLoss.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.red)), 6, ssLoss.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvHoldProfitTo.setText(ssLoss);
        }
    }

    /**
     * Logs only; sure reads the final values straight from the bars.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        LogHelper.logMessage("getProgressOnActionUp");
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                  boolean fromUser) {
        LogHelper.logMessage("getProgressOnFinally" + progress);
    }

    /**
     * Percent strings are divided by 100 into fractions for setSeekBarProgress; Double.parseDouble
     * throws on null or non-numeric text. The bars are positioned before showGainLossWithReset
     * because in ratio mode it reads their progress to build the captions.
     */
    @Override
    public void showGainLoss(GainLossResp rsp) {
        assetMap = rsp.getAssetMap();
        setSeekBarProgress(Double.parseDouble(assetMap.getHoldProfitPec()) / 100d,
                Double.parseDouble(assetMap.getHoldLossPec()) / 100d
        );
        tvFundNameCode.setText(String.format(getString(R.string.kh_occupy),
                assetMap.getFundname(),
                assetMap.getFundcode()));
        // These copies feed the summary now and again whenever left or right is pressed.
        asset = CommonUtils.formatNumberOrDash(assetMap.getAsset());
        currentHoldProfit = CommonUtils.formatNumberOrDash(assetMap.getCurrentHoldProfit());
        holdPec = CommonUtils.formatNumberOrDash(assetMap.getHoldPec());
        commonAvgProfitPec = CommonUtils.formatNumberOrDash(assetMap.getCommonAvgProfitPec());
        showGainLossWithReset(asset, currentHoldProfit,
                holdPec,
                commonAvgProfitPec,
                assetMap.getCondition());
        // The raw amounts go into the inputs whatever the mode, so switching to amount mode later
        // shows them.
        etGain.setText(assetMap.getHoldProfit());
        etLoss.setText(assetMap.getHoldLoss());
        selectTipType(assetMap.getRemainding());
    }

    /**
     * Checks the buttons for a saved delivery code through tipType. Codes other than "2", "3" and
     * "4" fall to the all choice. That choice is checked explicitly first because tipType only
     * fans out when cbAll is already checked. A null code throws NullPointerException, as any
     * switch on a null String does.
     */
    private void selectTipType(String type) {
        switch (type) {
            case TIP_ALL:
            default:
                cbAll.setChecked(true);
                tipType(cbAll);
                break;
            case TIP_SHORT_MESSAGE:
                tipType(cbShortMessage);
                break;
            case TIP_PUBLIC_NUM:
                tipType(cbPublicNum);
                break;
            case TIP_DIALOG:
                tipType(cbDialog);
                break;
        }
    }

    @Override
    public void onTradeSubmitted(boolean result) {
        // Posted before the result is checked, so subscribers hear of every reply, true or false.
        org.greenrobot.eventbus.EventBus.getDefault().post(new GainLossSetEvent());
        if (result) {
            // A success dialog still showing under the tag is dismissed first, so only one is on
            // screen; commitNowAllowingStateLoss adds the new one at once even after the activity
            // state was saved.
            FragmentManager fm = getSupportFragmentManager();
            SetSuccessDialogFragment mSuccessFragment =
                    (SetSuccessDialogFragment) fm.findFragmentByTag("tag_set_success");
            if (mSuccessFragment != null) {
                mSuccessFragment.dismiss();
            }
            fm.beginTransaction().add(SetSuccessDialogFragment.newInstance(
                    String.format(getString(R.string.gl_set_success_tip), getTipTypeText()),
                    ""),
                    "tag_set_success").commitNowAllowingStateLoss();
        } else {
            // A false result shows the closed message instead of a dialog.
            showToast(R.string.closed);
        }
    }

    /**
     * Uses the same priority as getTipTypeCode, so the all label wins when every box is checked;
     * null when nothing is checked, which String.format renders as "null".
     */
    private String getTipTypeText() {
        if (cbAll.isChecked()) return getString(R.string.gl_tip_all);
        if (cbShortMessage.isChecked()) return getString(R.string.gl_tip_short_message);

        if (cbPublicNum.isChecked()) return getString(R.string.gl_tip_wei_xin);

        if (cbDialog.isChecked()) return getString(R.string.gl_tip_dialog);
        return null;
    }

    /**
     * Inverts the caption formulas on fractions: (fraction - 0.03) / 0.005 for profit and (-0.03 -
     * fraction) / 0.005 for loss. A profit of 0.08 and a loss of -0.08 both give about 10, and a
     * loss of -0.15 gives about 24, the end of the range.
     */
    private void setSeekBarProgress(double profitPec, double lossPec) {
        seekbarProfit.setProgress((float) ((profitPec - 0.03) / 0.005));
        seekbarLoss.setProgress((float) ((-0.03 - (lossPec)) / 0.005));
    }

    /**
     * Builds the summary from the given strings and colours four parts by fixed offsets into
     * R.string.current_gain_loss. The asset from index 5, the label from assetLength + 9, the
     * value from assetLength + 10 + holdLength, and the average rate plus one preceding character
     * at the end. Example: a 7-character asset and 3-character label colour 16 to 19 for the label
     * and start the value at 20.
     */
    private void showCurrentGainLoss(String asset, String holdProfit, String holdPec,
                                     String commonAvgProfitPec,
                                     String condition) {
        String hold;
        String profit;
        if (MODE_RATIO.equals(condition)) {
            hold = getString(R.string.profit_rate);
            profit = String.format(getString(R.string.percentage_occupy), holdPec);
        } else {
            hold = getString(R.string.profit);
            profit = String.format(getString(R.string.yuan_occupy), holdProfit);
        }
        // An empty or null asset counts as length 0.
        int assetLength = TextUtils.isEmpty(asset) ? 0 : asset.length();
        int holdLength = hold.length();
        int profitLength = profit.length();
        SpannableString spsAll = new SpannableString(
                String.format(getString(R.string.current_gain_loss), asset, hold, profit,
                        commonAvgProfitPec));
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)),
                5,
                assetLength + 5,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                assetLength + 9,
                assetLength + 9 + holdLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                assetLength + 10 + holdLength,
                assetLength + 10 + holdLength +
                        profitLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Starts one character before the average rate, so that character is coloured with it;
        // commonAvgProfitPec must be non-null here.
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)),
                spsAll.length() - commonAvgProfitPec.length() - 1, spsAll.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvCurrent.setText(spsAll);
    }

    /**
     * Builds the same summary as showCurrentGainLoss but first brings the layout in line with the
     * saved condition. For the amount condition it clicks ivRight, whose bound listener runs
     * right; right sets setType and builds a summary that this method then overwrites with the
     * same text. For the ratio condition it leaves layout and setType as they are and only
     * refreshes the two percentage captions from the bars.
     */
    private void showGainLossWithReset(String asset, String holdProfit, String holdPec,
                                       String commonAvgProfitPec,
                                       String condition) {
        String hold;
        String profit;
        if (MODE_RATIO.equals(condition)) {
            hold = getString(R.string.profit_rate);
            profit = String.format(getString(R.string.percentage_occupy), holdPec);
            updateHoldText(seekbarProfit, seekbarProfit.getProgress());
            updateHoldText(seekbarLoss, seekbarLoss.getProgress());
        } else {
            hold = getString(R.string.profit);
            ivRight.performClick();
            profit = String.format(getString(R.string.yuan_occupy), holdProfit);
            updateHoldText(etLoss, 0);
            updateHoldText(etGain, 0);
        }
        int assetLength = TextUtils.isEmpty(asset) ? 0 : asset.length();
        int holdLength = hold.length();
        int profitLength = profit.length();
        SpannableString spsAll = new SpannableString(
                String.format(getString(R.string.current_gain_loss), asset, hold, profit,
                        commonAvgProfitPec));
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)),
                5,
                assetLength + 5,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                assetLength + 9,
                assetLength + 9 + holdLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                assetLength + 10 + holdLength,
                assetLength + 10 + holdLength +
                        profitLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spsAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_f5a623)),
                spsAll.length() - commonAvgProfitPec.length() - 1, spsAll.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvCurrent.setText(spsAll);
    }

    /**
     * Bound to all four choices and also called from selectTipType. Pressing all while it is
     * checked checks the other three. Pressing any other choice clears all and leaves only the
     * pressed one, so the single channels act as one choice while all means every channel.
     */
    @OnClick({R.id.cb_all, R.id.cb_short_message, R.id.cb_public_num, R.id.cb_dialog})
    public void tipType(View v) {
        if (v == cbAll) {
            if (cbAll.isChecked()) {
                cbPublicNum.setChecked(true);
                cbShortMessage.setChecked(true);
                cbDialog.setChecked(true);
            }
        } else {
            cbAll.setChecked(false);
            cbDialog.setChecked(v == cbDialog);
            cbPublicNum.setChecked(v == cbPublicNum);
            cbShortMessage.setChecked(v == cbShortMessage);
        }
    }

    /**
     * In amount mode both inputs must be non-empty, and in ratio mode they are not checked. A
     * delivery choice is required, which fails only if nothing has been checked yet. Bar values
     * and input texts are both sent whatever the mode, with setType telling which apply; the last
     * argument is "0" where cancel passes "1".
     */
    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        if (MODE_AMOUNT.equals(setType) && (TextUtils.isEmpty(etGain.getText().toString()) ||
                TextUtils.isEmpty(
                        etLoss.getText().toString()))) {
            showToast(R.string.please_input_amount);
            return;
        }
        String type = getTipTypeCode();
        if (TextUtils.isEmpty(type)) {
            showToast(R.string.please_select_tip_type);
            return;
        }
        CommonUtils.trackViewClickSafe((Context) this, view, String.format("盈亏提醒设置_%1$s_确定", fundCode));
        // Any exception, including one from assetMap still being null before data loaded, is only
        // printed.
        try {
            getPresenter().submitTrade(fundCode, assetMap.getFundname(), setType,
                    getSeekBarValue(seekbarProfit, false),
                    getSeekBarValue(seekbarLoss, true), etGain.getText().toString(),
                    etLoss.getText().toString(),
                    assetMap.getAsset(), assetMap.getCommonAvgProfitPec(), type, "0");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel(View view) {
        // Sends only the fund code, the fund name when loaded, and "1" as the last argument with
        // every setting null; unlike sure it needs neither loaded data nor a delivery choice.
        try {
            CommonUtils.trackViewClickSafe((Context) this, view, String.format("盈亏提醒设置_%1$s_取消", fundCode));
            getPresenter().submitTrade(fundCode, assetMap == null ? null : assetMap.getFundname(), null, null,
                    null, null, null, null, null, null, "1");
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gain_or_loss_tip;
    }

    /**
     * cbAll is tested first because when it is checked the other three are too, so "1" is returned
     * rather than "2"; null makes sure stop with a prompt.
     */
    private String getTipTypeCode() {
        if (cbAll.isChecked()) return TIP_ALL;
        if (cbShortMessage.isChecked()) return TIP_SHORT_MESSAGE;

        if (cbPublicNum.isChecked()) return TIP_PUBLIC_NUM;

        if (cbDialog.isChecked()) return TIP_DIALOG;
        return null;
    }

    /**
     * progress * 0.005 + 0.03 as a fraction, negated for the loss bar, then times 100: progress 10
     * gives about 8 for profit and about -8 for loss. The text is Double's own string form, so
     * float rounding can show in it.
     */
    private String getSeekBarValue(BubbleSeekBar seekBar, boolean isLoss) {
        double value = seekBar.getProgress() * 0.005 + 0.03;
        if (isLoss) {
            value = -value;
        }
        return String.valueOf(value * 100.0);
    }

    @OnClick(R.id.iv_left)
    public void left(View view) {
        // Layout first, then setType, then the summary rebuilt from the cached strings with the
        // rate label.
        tvSetType.setText(R.string.according_to_ratio);
        applyModeLayout(MODE_RATIO);
        setType = MODE_RATIO;
        showCurrentGainLoss(asset, currentHoldProfit, holdPec,
                commonAvgProfitPec,
                MODE_RATIO);
    }

    /**
     * Shows one mode's widgets and hides the other's. The arrow for the current mode becomes
     * INVISIBLE, keeping its space, and the other arrow is shown. Captions are then refreshed from
     * bar positions in ratio mode or set to the fixed texts in amount mode. A mode other than the
     * two codes changes nothing.
     */
    private void applyModeLayout(String mode) {
        switch (mode) {
            case MODE_RATIO:
                ivRight.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.INVISIBLE);

                seekbarLoss.setVisibility(View.VISIBLE);
                seekbarProfit.setVisibility(View.VISIBLE);

                llGain.setVisibility(View.GONE);
                llLoss.setVisibility(View.GONE);
                vGain.setVisibility(View.GONE);
                vLoss.setVisibility(View.GONE);
                updateHoldText(seekbarProfit, seekbarProfit.getProgress());
                updateHoldText(seekbarLoss, seekbarLoss.getProgress());
                break;
            case MODE_AMOUNT:
                ivRight.setVisibility(View.INVISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                seekbarLoss.setVisibility(View.GONE);
                seekbarProfit.setVisibility(View.GONE);
                llGain.setVisibility(View.VISIBLE);
                llLoss.setVisibility(View.VISIBLE);
                vGain.setVisibility(View.VISIBLE);
                vLoss.setVisibility(View.VISIBLE);
                updateHoldText(etGain, 0);
                updateHoldText(etLoss, 0);
                break;
        }
    }

    @OnClick({R.id.iv_right})
    public void right(View view) {
        // Mirror of left for amount mode, also reached through ivRight.performClick in
        // showGainLossWithReset.
        tvSetType.setText(R.string.according_to_amount);
        applyModeLayout(MODE_AMOUNT);
        setType = MODE_AMOUNT;
        showCurrentGainLoss(asset, currentHoldProfit, holdPec,
                commonAvgProfitPec,
                MODE_AMOUNT);
    }

    @Override
    protected GainLossContract.View createView() {
        return this;
    }

    @Override
    protected GainLossPresenter createPresenter() {
        return new GainLossPresenter();
    }
}
