/*
 * Butter Knife binding for SettingTradePswdActivityV42. It looks up the two password fields, their
 * checkboxes and the confirm button in a view tree and assigns them to the activity's @BindView
 * fields. Confirm clicks reach setBtnConfirm through a debouncing listener. unbind reverses this
 * by clearing the fields and removing that listener.
 */
package com.jalvotro.android.v42.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SettingTradePswdActivityV42_ViewBinding implements Unbinder {
    private SettingTradePswdActivityV42 target;

    /**
     * Keeps the confirm button so unbind can remove the click listener set on it.
     */
    private View view2131296365;

    @UiThread
    public SettingTradePswdActivityV42_ViewBinding(SettingTradePswdActivityV42 target) {
        // Binds against the window's decor view, so the layout must already be set or the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingTradePswdActivityV42_ViewBinding(final SettingTradePswdActivityV42 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.etNewPassword1 = Utils.findRequiredViewAsType(source, R.id.et_new_password_1, "field 'etNewPassword1'", ClearEditText.class);
        target.cbShowPswd1 = Utils.findRequiredViewAsType(source, R.id.cb_show_pswd_1, "field 'cbShowPswd1'", CheckBox.class);
        target.etNewPassword2 = Utils.findRequiredViewAsType(source, R.id.et_new_password_2, "field 'etNewPassword2'", ClearEditText.class);
        target.cbShowPswd2 = Utils.findRequiredViewAsType(source, R.id.cb_show_pswd_2, "field 'cbShowPswd2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'setBtnConfirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131296365 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap on confirm reaches setBtnConfirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBtnConfirm(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingTradePswdActivityV42 target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNewPassword1 = null;
        target.cbShowPswd1 = null;
        target.etNewPassword2 = null;
        target.cbShowPswd2 = null;
        target.btnConfirm = null;

        view2131296365.setOnClickListener(null);
        view2131296365 = null;
    }
}
