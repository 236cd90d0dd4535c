/*
 * Butter Knife binding for AccountAdapter.AccountFuncHolder: the constructor finds the name text,
 * info text and left icon in the row view and writes them into the holder's fields, and unbind
 * sets those fields back to null.
 */
package com.jalvotro.android.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AccountAdapter$AccountFuncHolder_ViewBinding implements Unbinder {
    private AccountAdapter.AccountFuncHolder target;

    @UiThread
    public AccountAdapter$AccountFuncHolder_ViewBinding(AccountAdapter.AccountFuncHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name goes into that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'ivLeft'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAdapter.AccountFuncHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvInfo = null;
        target.ivLeft = null;
    }
}
