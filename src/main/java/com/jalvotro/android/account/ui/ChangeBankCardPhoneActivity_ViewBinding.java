/*
 * Binds ChangeBankCardPhoneActivity's six views under the window's decor view with Butter Knife.
 * It wires the check-phone button to checkPhone through a debounced listener, so rapid taps
 * trigger one check. The button is also held in tvCheckPhoneView so that unbind, after nulling the
 * activity's fields, can remove that listener; unbind may run only once and throws on a second
 * call.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class ChangeBankCardPhoneActivity_ViewBinding implements Unbinder {
    private ChangeBankCardPhoneActivity target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View tvCheckPhoneView;

    @UiThread
    public ChangeBankCardPhoneActivity_ViewBinding(ChangeBankCardPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeBankCardPhoneActivity_ViewBinding(final ChangeBankCardPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivBankIcon = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
        target.tvBankNo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_phone, "field 'etPhone'", EditText.class);
        // Looked up untyped first so the same view serves both the listener and the cast TextView
        // field; a missing id or a wrong type fails with an IllegalStateException.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_check_phone, "field 'tvCheckPhone' and method 'checkPhone'");
        target.tvCheckPhone = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_check_phone, "field 'tvCheckPhone'", TextView.class);
        tvCheckPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkPhone(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeBankCardPhoneActivity target = this.target;
        // A repeat call throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.ivBankIcon = null;
        target.tvBankNo = null;
        target.etPhone = null;
        target.tvCheckPhone = null;

        // Dropping the listener releases the reference it holds to the activity.
        tvCheckPhoneView.setOnClickListener(null);
        tvCheckPhoneView = null;
    }
}
