/*
 * Connects an AccountManagerActivity to the views of its window with Butter Knife. The constructor
 * looks up each required view by id, stores it in the activity's fields and attaches debounced
 * click listeners, and unbind later reverses both steps. Nine views get listeners: the logout card
 * calls setvLogout, and the other eight all call itemClick, so itemClick must tell them apart by
 * the view it receives. Each clickable view is also kept in a private field here, so unbind can
 * remove its listener even where the activity has no field for it. Construct once per activity and
 * call unbind at most once.
 */
package com.jalvotro.android.account.ui;

import android.support.v4.R;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class AccountManagerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the binding as already cleared.
     */
    private AccountManagerActivity target;

    /**
     * Views with listeners are kept only so unbind can detach those listeners; the eight fields
     * below follow the same pattern.
     */
    private View vLogoutView;

    private View bankCardView;

    private View pwdManagementView;

    private View investorTypeView;

    private View messageView;

    private View versionInfoView;

    private View shareView;

    private View userInfoView;

    private View investorStatusTypeView;

    @UiThread
    public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // layout; setContentView must already have run or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an IllegalStateException naming the field from the quoted
        // description when the id is missing under source, and the AsType form also fails on a
        // wrong view class, so a layout change that drops or retypes a view breaks binding at
        // once.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", FrameLayout.class);
        target.tvLogout = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_logout, "field 'tvLogout'", TextView.class);
        // Looked up untyped first so the same view serves both the listener below and the cast
        // CardView field.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.v_logout, "field 'vLogout' and method 'setvLogout'");
        target.vLogout = Utils.castView(view, com.jalvotro.android.fund.R.id.v_logout, "field 'vLogout'", CardView.class);
        vLogoutView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click from any
        // such listener is still pending, re-enabling on the next main-thread post, so a quick
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setvLogout(v);
            }
        });
        target.ivIcon = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvUserDangercompetence = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_user_dangercompetence, "field 'tvUserDangercompetence'", TextView.class);
        target.tvBankCardNum = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_bank_card_num, "field 'tvBankCardNum'", TextView.class);
        // bankCard, pwdManagement, investorType, message, versionInfo and share are each stored in
        // the activity and also routed to itemClick.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.bank_card, "field 'bankCard' and method 'itemClick'");
        target.bankCard = Utils.castView(view, com.jalvotro.android.fund.R.id.bank_card, "field 'bankCard'", LinearLayout.class);
        bankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.pwd_management, "field 'pwdManagement' and method 'itemClick'");
        target.pwdManagement = Utils.castView(view, com.jalvotro.android.fund.R.id.pwd_management, "field 'pwdManagement'", LinearLayout.class);
        pwdManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        target.tvInvestorType = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_investor_type, "field 'tvInvestorType'", TextView.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.investor_type, "field 'investorType' and method 'itemClick'");
        target.investorType = Utils.castView(view, com.jalvotro.android.fund.R.id.investor_type, "field 'investorType'", LinearLayout.class);
        investorTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        target.tvInviterNum = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_inviter_num, "field 'tvInviterNum'", TextView.class);
        target.inviterNum = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.inviter_num, "field 'inviterNum'", LinearLayout.class);
        // The switch is bound as a field only; no listener is attached here.
        target.jpushCheckbox = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.jpush_checkbox, "field 'jpushCheckbox'", SwitchCompat.class);
        view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.message, "field 'message' and method 'itemClick'");
        target.message = Utils.castView(view, com.yalantis.ucrop.R.id.message, "field 'message'", LinearLayout.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        target.tvVersionInfo = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.version_info, "field 'versionInfo' and method 'itemClick'");
        target.versionInfo = Utils.castView(view, com.jalvotro.android.fund.R.id.version_info, "field 'versionInfo'", LinearLayout.class);
        versionInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        target.tvShare = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvInvestorStatus = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_investor_status, "field 'tvInvestorStatus'", TextView.class);
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.share, "field 'share' and method 'itemClick'");
        target.share = Utils.castView(view, com.jalvotro.android.fund.R.id.share, "field 'share'", LinearLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        // userInfo and investorStatusType have no activity field; only the listener is attached,
        // and the view is remembered here for unbind.
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.user_info, "method 'itemClick'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.investor_status_type, "method 'itemClick'");
        investorStatusTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountManagerActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any later call.
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer keeps these views alive
        // after unbind.
        target.title = null;
        target.toolbar = null;
        target.swipe = null;
        target.container = null;
        target.tvLogout = null;
        target.vLogout = null;
        target.ivIcon = null;
        target.tvUsername = null;
        target.tvUserDangercompetence = null;
        target.tvBankCardNum = null;
        target.bankCard = null;
        target.pwdManagement = null;
        target.tvInvestorType = null;
        target.investorType = null;
        target.tvInviterNum = null;
        target.inviterNum = null;
        target.jpushCheckbox = null;
        target.message = null;
        target.tvVersionInfo = null;
        target.versionInfo = null;
        target.tvShare = null;
        target.tvInvestorStatus = null;
        target.share = null;

        // Removing the listeners drops the anonymous listeners, which capture target, from the
        // views; the binding's own view references are then cleared too.
        vLogoutView.setOnClickListener(null);
        vLogoutView = null;
        bankCardView.setOnClickListener(null);
        bankCardView = null;
        pwdManagementView.setOnClickListener(null);
        pwdManagementView = null;
        investorTypeView.setOnClickListener(null);
        investorTypeView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        versionInfoView.setOnClickListener(null);
        versionInfoView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        investorStatusTypeView.setOnClickListener(null);
        investorStatusTypeView = null;
    }
}
