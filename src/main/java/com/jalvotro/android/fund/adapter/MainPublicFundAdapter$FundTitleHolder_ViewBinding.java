/*
 * Connects a FundTitleHolder to its section header views, a plain View block and three text views.
 * The constructor finds each view by id in the source view and stores it on the holder. unbind
 * clears them and can succeed only once.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class MainPublicFundAdapter$FundTitleHolder_ViewBinding implements Unbinder {
    private MainPublicFundAdapter.FundTitleHolder target;

    @UiThread
    public MainPublicFundAdapter$FundTitleHolder_ViewBinding(MainPublicFundAdapter.FundTitleHolder target, View source) {
        this.target = target;

        // This view is kept as a plain View, so no cast to a narrower type is checked.
        target.vBlock = Utils.findRequiredView(
                source, R.id.v_block, "field 'vBlock'"
        );
        target.tvFixTitle = Utils.findRequiredViewAsType(
                source, R.id.tv_fix_title, "field 'tvFixTitle'", TextView.class
        );
        target.tvFixDesc = Utils.findRequiredViewAsType(
                source, R.id.tv_fix_desc, "field 'tvFixDesc'", TextView.class
        );
        target.tvLast = Utils.findRequiredViewAsType(
                source, R.id.tv_last, "field 'tvLast'", TextView.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so any later unbind throws
        // IllegalStateException.
        MainPublicFundAdapter.FundTitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBlock = null;
        target.tvFixTitle = null;
        target.tvFixDesc = null;
        target.tvLast = null;
    }
}
