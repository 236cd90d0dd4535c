/*
 * Hosts BankCardFragment and feeds it the bound card that CardListPresenter loads on every resume.
 * The base activity gets its view contract, presenter and layout through the overridden hooks, and
 * onBankCardLoaded forwards each result to the fragment. EventBus registration in initViews,
 * undone in onDestroy, lets a FinishPageEvent close the page.
 */
package com.jalvotro.android.v42.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.v42.vo.BankAlreadyBindV42;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CardListContract;
import unnamed.CardListPresenter;
import unnamed.FinishPageEvent;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

/**
 * 银行卡管理页面
 */
public class BankCardManagerActivity42 extends BaseBkCompatActivity implements BankCardFragment.OnFragmentInteractionListener,
        CardListContract.CardListView{
    public static final String DEFAULT_TAG = "default_tag";
    @BindView(R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    BankCardFragment bankCardFragment;

    @Override
    protected ViewContract createView() {
        return getViewContract();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCardListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.activity_bank_card_manager_v42;
    }

    /**
     * Protected so that a subclass can supply a different view contract or presenter.
     */
    protected CardListContract.CardListView getViewContract() {
        return this;
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        Log.i("绑卡","BankCardManagerActivity42 onFragmentInteraction");
    }

    protected CardListPresenter createCardListPresenter() {
        return new CardListPresenter();
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(com.jalvotro.android.fund.R.string.title_activity_bank_card_manager);
        // Paired with the unregister in onDestroy; without this call onEvent never fires.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void parseIntent(Bundle savedInstanceState) {
        super.parseIntent(savedInstanceState);
        // With saved state, the fragment manager restores the fragment itself, and adding it again
        // would create a duplicate. bankCardFragment is then looked up by its tag.
        if (savedInstanceState == null) {
            bankCardFragment = BankCardFragment.newInstance("fundBankCardFragment");
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // cost of the transaction possibly being lost on restore.
            getSupportFragmentManager().beginTransaction().add(android.support.design.R.id.container, bankCardFragment, "tag_fund_lists").commitAllowingStateLoss();
        } else {
            bankCardFragment = (BankCardFragment) getSupportFragmentManager().findFragmentByTag("tag_fund_lists");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the card shown refreshes after returning from the add or change
        // screens. If the presenter has no attached view, the exception is only printed.
        try{
            ((CardListPresenter)getPresenter()).loadBankCards();
        }catch (ViewNotAttachedException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     *  显示操作错误信息
     */
    @Override
    public void onMessage(String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.show((Context) this, (CharSequence) error);
        }
    }

    /**
     *  显示操作错误信息
     */
    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void onBankCardLoaded(BankAlreadyBindV42 bankCard) {
        // The fragment is null if the tag lookup found nothing after a restore, and the result is
        // then dropped.
        if (bankCardFragment!=null){
            bankCardFragment.showBankCard(bankCard);
        }
    }

    @Subscribe
    public void onEvent(FinishPageEvent event) {
         finish();
    }
}
