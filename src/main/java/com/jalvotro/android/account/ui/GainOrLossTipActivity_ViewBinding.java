/*
 * Butter Knife binding for GainOrLossTipActivity. The constructor looks up each bound view in the
 * given root, stores it in the activity's fields and attaches click listeners that call left,
 * right, tipType, sure and cancel. unbind clears those fields and listeners and may run only once
 * per binding; both are marked for the UI thread.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.xw.repo.BubbleSeekBar;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Holds the target and the clickable views so unbind can detach the listeners it attached.
 */
public class GainOrLossTipActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GainOrLossTipActivity target;

    /**
     * Kept only so unbind can remove their click listeners; views without a handler need no such
     * field.
     */
    private View ivLeftView;
    private View ivRightView;
    private View cbAllView;
    private View cbShortMessageView;
    private View cbPublicNumView;
    private View cbDialogView;
    private View tvSureView;
    private View tvCancelView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public GainOrLossTipActivity_ViewBinding(GainOrLossTipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, and the description
     * string names the field and method in that error. A layout lacking a bound id therefore fails
     * here instead of later with a NullPointerException.
     */
    @UiThread
    public GainOrLossTipActivity_ViewBinding(final GainOrLossTipActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found, cast into the field, stored for unbind, then
        // given a listener.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils
                .findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvFundNameCode = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_name_code,
                        "field 'tvFundNameCode'",
                        TextView.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.iv_left,
                "field 'ivLeft' and method 'left'");
        target.ivLeft = Utils.castView(view, com.jalvotro.android.fund.R.id.iv_left, "field 'ivLeft'",
                ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener shares one flag across all its instances: a click turns it off
        // and a runnable posted to the view turns it back on, so rapid taps on any bound buttons
        // run one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.left(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.iv_right,
                "field 'ivRight' and method 'right'");
        target.ivRight = Utils
                .castView(view, com.jalvotro.android.fund.R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.right(v);
            }
        });
        target.seekbarProfit = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.seekbar_profit,
                        "field 'seekbarProfit'", BubbleSeekBar.class);
        target.seekbarLoss = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.seekbar_loss,
                        "field 'seekbarLoss'", BubbleSeekBar.class);
        target.etGain = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_gain,
                "field 'etGain'", EditText.class);
        target.llGain = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_gain, "field 'llGain'",
                        LinearLayout.class);
        // Bound as a plain View, so no type check is made.
        target.vGain = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.v_gain, "field 'vGain'");
        target.etLoss = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_loss,
                "field 'etLoss'", EditText.class);
        target.llLoss = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_loss, "field 'llLoss'",
                        LinearLayout.class);
        target.vLoss = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.v_loss, "field 'vLoss'");
        target.tvCurrent = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_current, "field 'tvCurrent'",
                        TextView.class);
        // All four delivery buttons route to tipType, which tells them apart by the view passed
        // in.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.cb_all,
                "field 'cbAll' and method 'tipType'");
        target.cbAll = Utils
                .castView(view, com.jalvotro.android.fund.R.id.cb_all, "field 'cbAll'", RadioButton.class);
        cbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tipType(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.cb_short_message,
                "field 'cbShortMessage' and method 'tipType'");
        target.cbShortMessage = Utils.castView(view, com.jalvotro.android.fund.R.id.cb_short_message,
                "field 'cbShortMessage'",
                RadioButton.class);
        cbShortMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tipType(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.cb_public_num,
                "field 'cbPublicNum' and method 'tipType'");
        target.cbPublicNum = Utils.castView(view, com.jalvotro.android.fund.R.id.cb_public_num,
                "field 'cbPublicNum'",
                RadioButton.class);
        cbPublicNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tipType(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.cb_dialog,
                "field 'cbDialog' and method 'tipType'");
        target.cbDialog = Utils
                .castView(view, com.jalvotro.android.fund.R.id.cb_dialog, "field 'cbDialog'", RadioButton.class);
        cbDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tipType(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_sure,
                "field 'tvSure' and method 'sure'");
        target.tvSure = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'",
                TextView.class);
        tvSureView = view;
        // The debounce keeps a quick double tap on sure from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_cancel,
                "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils
                .castView(view, com.jalvotro.android.fund.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel(v);
            }
        });
        target.tvHoldLossTo = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_hold_loss_to,
                        "field 'tvHoldLossTo'", TextView.class);
        target.tvHoldProfitTo = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_hold_profit_to,
                        "field 'tvHoldProfitTo'", TextView.class);
        target.tvSetType = Utils
                .findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_set_type, "field 'tvSetType'",
                        TextView.class);
    }

    /**
     * Clears every field set on the activity and removes every listener attached, so activity and
     * views stop referencing each other; a second call throws IllegalStateException because target
     * is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GainOrLossTipActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing makes the guard above trip on any later call.
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.tvFundNameCode = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.seekbarProfit = null;
        target.seekbarLoss = null;
        target.etGain = null;
        target.llGain = null;
        target.vGain = null;
        target.etLoss = null;
        target.llLoss = null;
        target.vLoss = null;
        target.tvCurrent = null;
        target.cbAll = null;
        target.cbShortMessage = null;
        target.cbPublicNum = null;
        target.cbDialog = null;
        target.tvSure = null;
        target.tvCancel = null;
        target.tvHoldLossTo = null;
        target.tvHoldProfitTo = null;
        target.tvSetType = null;

        // The anonymous listeners hold target, so removing them matters as much as nulling the
        // fields.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        cbAllView.setOnClickListener(null);
        cbAllView = null;
        cbShortMessageView.setOnClickListener(null);
        cbShortMessageView = null;
        cbPublicNumView.setOnClickListener(null);
        cbPublicNumView = null;
        cbDialogView.setOnClickListener(null);
        cbDialogView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
