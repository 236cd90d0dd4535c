/*
 * Binds the eighteen @BindView fields of the success screen to their views and clears them again.
 * The constructors look up each id in the source view, cast the result and assign it straight into
 * the activity's package-visible fields. unbind sets all of those fields to null so the activity
 * no longer holds its views. A binding can be unbound once, and a second call throws.
 */
package com.jalvotro.android.v43;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class BuyFundSuccessActivityV43_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private BuyFundSuccessActivityV43 target;

    @UiThread
    public BuyFundSuccessActivityV43_ViewBinding(BuyFundSuccessActivityV43 target) {
        // Uses the window's decor view as the lookup root, so it must run after setContentView or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyFundSuccessActivityV43_ViewBinding(BuyFundSuccessActivityV43 target, View source) {
        this.target = target;

        // The imported R is the support-v4 one, so the unqualified R.id.title resolves there,
        // matching the @BindView on title, while every other id names its package in full. Each
        // findRequiredViewAsType call throws if the id is absent or the view has another type, and
        // the message string names the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivLeft1 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_left_1, "field 'ivLeft1'", ImageView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
        target.tvTagTip1 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_tip1, "field 'tvTagTip1'", TextView.class);
        target.ivLeft2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_left_2, "field 'ivLeft2'", ImageView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
        target.tvTagTip2 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_tip2, "field 'tvTagTip2'", TextView.class);
        target.ivLeft3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_left_3, "field 'ivLeft3'", ImageView.class);
        target.tvTag3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_3, "field 'tvTag3'", TextView.class);
        target.tvTagTip3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_tip3, "field 'tvTagTip3'", TextView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.layout_3, "field 'layout3'", LinearLayout.class);
        target.ivLeft4 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_left_4, "field 'ivLeft4'", ImageView.class);
        target.tvTag4 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_4, "field 'tvTag4'", TextView.class);
        target.tvTagTip4 = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_tag_tip4, "field 'tvTagTip4'", TextView.class);
        target.back2list = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.back2list, "field 'back2list'", Button.class);
        target.back2home = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.back2home, "field 'back2home'", Button.class);
        target.rededemTips = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.rededem_tips, "field 'rededemTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and then clears the field, so any later unbind hits the
        // IllegalStateException.
        BuyFundSuccessActivityV43 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference, including the toolbar and the buttons whose listeners were
        // set in initViews.
        target.title = null;
        target.toolbar = null;
        target.ivLeft1 = null;
        target.tvTag1 = null;
        target.tvTagTip1 = null;
        target.ivLeft2 = null;
        target.tvTag2 = null;
        target.tvTagTip2 = null;
        target.ivLeft3 = null;
        target.tvTag3 = null;
        target.tvTagTip3 = null;
        target.layout3 = null;
        target.ivLeft4 = null;
        target.tvTag4 = null;
        target.tvTagTip4 = null;
        target.back2list = null;
        target.back2home = null;
        target.rededemTips = null;
    }
}
