/*
 * Butter Knife binding for AccountAdapter.AccountInfoHolder, filling its username and
 * tvUserDangercompetence text fields from the row view and clearing them again in unbind.
 */
package com.jalvotro.android.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AccountAdapter$AccountInfoHolder_ViewBinding implements Unbinder {
    private AccountAdapter.AccountInfoHolder target;

    @UiThread
    public AccountAdapter$AccountInfoHolder_ViewBinding(AccountAdapter.AccountInfoHolder target, View source) {
        this.target = target;

        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvUserDangercompetence = Utils.findRequiredViewAsType(source, R.id.tv_user_dangercompetence, "field 'tvUserDangercompetence'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAdapter.AccountInfoHolder target = this.target;
        // target is nulled on the first unbind, so a second call finds null here and throws
        // instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUsername = null;
        target.tvUserDangercompetence = null;
    }
}
