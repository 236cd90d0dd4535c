/*
 * Connects BigAmountDetailActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up every bound view by id and assigns it to the activity's package-private
 * fields. It also sets debounced click listeners that forward to tip2, sure, accountName,
 * accountNum and bankName. unbind reverses this by nulling those fields and removing the
 * listeners, and a binding can be unbound only once. Every lookup is required, so construction
 * fails with an exception if any id is missing from the layout.
 */
package com.jalvotro.android.finance.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

/**
 * <br/>
 * Package com.jalvotro.android.finance.ui
 */

public class BigAmountDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private BigAmountDetailActivity target;

    /**
     * Each view that gets a click listener is kept here so unbind can remove its listener later.
     * For the three copy buttons, these fields are the only reference the binding holds.
     */
    private View viewTip2;
    private View viewSure;
    private View viewCopyAccountName;
    private View viewCopyAccountNum;
    private View viewCopyBankName;

    @UiThread
    public BigAmountDetailActivity_ViewBinding(BigAmountDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigAmountDetailActivity_ViewBinding(final BigAmountDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has a different class.
        // The description string names the field in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvBigAmountType1 = Utils.findRequiredViewAsType(source, R.id.tv_big_amount_type1, "field 'tvBigAmountType1'", TextView.class);
        target.tvBigAmountType2 = Utils.findRequiredViewAsType(source, R.id.tv_big_amount_type2, "field 'tvBigAmountType2'", TextView.class);
        target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.rlAccountInfo = Utils.findRequiredViewAsType(source, R.id.rl_account_info, "field 'rlAccountInfo'", RelativeLayout.class);
        target.tvYhkInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_yhk_info_title, "field 'tvYhkInfoTitle'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);

        // A view that has both a field and a click method is looked up once as a plain View. It is
        // then cast for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_big_amount_tip2, "field 'tvBigAmountTip2' and method 'tip2'");
        target.tvBigAmountTip2 = Utils.castView(view, R.id.tv_big_amount_tip2, "field 'tvBigAmountTip2'", TextView.class);
        viewTip2 = view;
        // Butterknife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it after the first one. A rapid double tap therefore runs tip2 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tip2(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sure(clicked);
            }
        });

        target.ivYhk = Utils.findRequiredViewAsType(source, R.id.iv_yhk, "field 'ivYhk'", ImageView.class);

        // The copy buttons have no field on the activity. Only the listener is bound, and the view
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_copy_account_name, "method 'accountName'");
        viewCopyAccountName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.accountName();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_copy_account_num, "method 'accountNum'");
        viewCopyAccountNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.accountNum();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_copy_bank_name, "method 'bankName'");
        viewCopyBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bankName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BigAmountDetailActivity target = this.target;
        // A repeated call finds target already null and throws, so each binding is cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is nulled before anything else, so a later call fails the check above
        // even if the rest of this body throws.
        this.target = null;

        // Drops every activity reference into the layout. Code that touches these fields after
        // unbinding gets a NullPointerException instead of a detached view.
        target.title = null;
        target.toolbar = null;
        target.tvProductName = null;
        target.tvAmountTitle = null;
        target.tvSymbol = null;
        target.tvAmount = null;
        target.tvBigAmountType1 = null;
        target.tvBigAmountType2 = null;
        target.tvCompanyTitle = null;
        target.tvNameTitle = null;
        target.tvName = null;
        target.tvAccountTitle = null;
        target.tvAccount = null;
        target.tvBankTitle = null;
        target.tvBank = null;
        target.rlAccountInfo = null;
        target.tvYhkInfoTitle = null;
        target.tvBankName = null;
        target.tvBigAmountTip2 = null;
        target.tvSure = null;
        target.ivYhk = null;

        // Removing each listener releases the anonymous listener objects, which capture the
        // activity.
        viewTip2.setOnClickListener(null);
        viewTip2 = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewCopyAccountName.setOnClickListener(null);
        viewCopyAccountName = null;
        viewCopyAccountNum.setOnClickListener(null);
        viewCopyAccountNum = null;
        viewCopyBankName.setOnClickListener(null);
        viewCopyBankName = null;
    }
}
