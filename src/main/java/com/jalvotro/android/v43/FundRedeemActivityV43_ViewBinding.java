/*
 * Wires FundRedeemActivityV43 to its layout in the Butter Knife style. The constructor looks up
 * each bound view under the given root, casts it and stores it in the activity's package-private
 * fields. It also gives the six clickable views listeners that call the activity's handlers. Those
 * views are kept here as well, because unbind() needs them to clear the listeners after nulling
 * every field. Every lookup is required, so the layout must already contain each ID, and unbind()
 * may run only once.
 */
package com.jalvotro.android.v43;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lid.lib.LabelImageView;
import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FundRedeemActivityV43_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second call to unbind is detected.
     */
    private FundRedeemActivityV43 target;
    /**
     * These six fields exist only so unbind() can detach the listeners from the clickable views.
     */
    private View viewRedeemAll;
    private View viewConfirm;
    private View viewRedTime;
    private View viewYhk;
    private View viewYlqb;
    private View viewRate;

    @UiThread
    public FundRedeemActivityV43_ViewBinding(FundRedeemActivityV43 target) {
        // Uses the window's decor view as the search root, so the activity's content must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundRedeemActivityV43_ViewBinding(final FundRedeemActivityV43 target, View source) {
        this.target = target;
        // Here R is the support-library R imported above, and the toolbar ID comes from another
        // library's R; every other ID is qualified with the fund module's R.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fundReddem = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.fund_reddem, "field 'fundReddem'", TextView.class);
        // Clickable views are fetched as plain Views and cast separately, because the same
        // instance also gets a listener. The description names both the field and the method for
        // the error thrown when the ID is missing.
        View view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.red_time, "field 'redTime' and method 'redTime'");
        target.redTime = Utils.castView(view, com.jalvotro.android.fund.R.id.red_time, "field 'redTime'", TextView.class);
        this.viewRedTime = view;
        // The debouncing listener calls doClick rather than onClick and filters out repeat clicks
        // that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.redTime(v);
            }
        });
        target.cetRedeemNum = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.cet_redeem_num, "field 'cetRedeemNum'", ClearEditText.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.btn_redeem_all, "field 'btnRedeemAll' and method 'redeemAll'");
        target.btnRedeemAll = Utils.castView(view, com.jalvotro.android.fund.R.id.btn_redeem_all, "field 'btnRedeemAll'", TextView.class);
        this.viewRedeemAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.redeemAll(v);
            }
        });
        // Confirm only triggers the fee request in the activity; debouncing makes a double tap
        // less likely to send two requests.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.confirm, "field 'confirm' and method 'confirm'");
        target.confirm = Utils.castView(view, com.jalvotro.android.fund.R.id.confirm, "field 'confirm'", Button.class);
        this.viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm(v);
            }
        });
        target.label = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.label, "field 'label'", LabelImageView.class);
        target.cbYlqb = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.cb_ylqb, "field 'cbYlqb'", CheckBox.class);
        target.tvYlqb = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_ylqb, "field 'tvYlqb'", TextView.class);
        target.tvFundInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fund_info, "field 'tvFundInfo'", TextView.class);
        // rlYlqb and rlYhk route to the activity's paired handlers, ylqb and yhk, which set
        // payMode.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_ylqb, "field 'rlYlqb' and method 'ylqb'");
        target.rlYlqb = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_ylqb, "field 'rlYlqb'", RelativeLayout.class);
        this.viewYlqb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ylqb(v);
            }
        });
        target.cbYhk = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.cb_yhk, "field 'cbYhk'", CheckBox.class);
        target.ivYhk = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_yhk, "field 'ivYhk'", ImageView.class);
        target.tvYhk = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_yhk, "field 'tvYhk'", TextView.class);
        target.tvYhkTip = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_yhk_tip, "field 'tvYhkTip'", TextView.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_yhk, "field 'rlYhk' and method 'yhk'");
        target.rlYhk = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_yhk, "field 'rlYhk'", RelativeLayout.class);
        this.viewYhk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.yhk(v);
            }
        });
        target.fundHold = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.fund_hold, "field 'fundHold'", TextView.class);
        target.tvFastBank = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_fast_bank, "field 'tvFastBank'", TextView.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_rate, "field 'tvRate' and method 'rateDetail'");
        target.tvRate = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_rate, "field 'tvRate'", TextView.class);
        this.viewRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // rateDetail takes no View, so the clicked view is not passed on.
                target.rateDetail();
            }
        });
        // The dividers are bound as plain Views, so no cast is needed.
        target.divider1 = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.divider1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.divider2, "field 'divider2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FundRedeemActivityV43 target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as used before any field is touched.
        this.target = null;
        target.title = null;
        target.toolbar = null;
        target.fundReddem = null;
        target.redTime = null;
        target.cetRedeemNum = null;
        target.btnRedeemAll = null;
        target.confirm = null;
        target.label = null;
        target.cbYlqb = null;
        target.tvYlqb = null;
        target.tvFundInfo = null;
        target.rlYlqb = null;
        target.cbYhk = null;
        target.ivYhk = null;
        target.tvYhk = null;
        target.tvYhkTip = null;
        target.rlYhk = null;
        target.fundHold = null;
        target.tvFastBank = null;
        target.tvRate = null;
        target.divider1 = null;
        target.divider2 = null;
        // Removing the listeners drops the reference to the activity that the anonymous listener
        // classes kept alive through these views.
        this.viewRedTime.setOnClickListener(null);
        this.viewRedTime = null;
        this.viewRedeemAll.setOnClickListener(null);
        this.viewRedeemAll = null;
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
        this.viewYlqb.setOnClickListener(null);
        this.viewYlqb = null;
        this.viewYhk.setOnClickListener(null);
        this.viewYhk = null;
        this.viewRate.setOnClickListener(null);
        this.viewRate = null;
    }
}
