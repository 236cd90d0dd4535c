/*
 * Shows the review status of four verification items, lets the user open the upload screen for
 * each one, and disables any row whose status is "1" or "2" unless the screen was opened with
 * isAccount. initView asks InvestorStatusPresenterImpl for the statuses, and the result arrives in
 * onInvestorStatusLoaded. Every CloseEvent on the EventBus triggers the same reload. Outside
 * account mode, once the required items are all "2", an AccountInfoPresenter is asked for account
 * info, and the screen closes through onAccountLoaded or onNoData. In account mode, onDestroy
 * posts AccountChangedEvent only if at least one reload came from a CloseEvent.
 */
package com.jalvotro.android.verify.ui.act;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.TipDialogFragment;
import com.jalvotro.android.comm.TipTaxDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.v42.vo.resp.InvestorStatusResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AccountChangedEvent;
import unnamed.AccountInfoContract;
import unnamed.AccountInfoPresenter;
import unnamed.CloseEvent;
import unnamed.InvestorStatusContract;
import unnamed.InvestorStatusPresenterImpl;
import unnamed.RefreshDataEvent;
import unnamed.ToolbarHelper;

public class InvestorStatusVerificationActivity extends BaseBkLoadingCompatActivity implements InvestorStatusContract.InvestorStatusView, AccountInfoContract.AccountInfoView {


    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_card_pic)
    TextView tvCardPic;
    @BindView(R.id.tv_card_pic_info)
    TextView tvCardPicInfo;
    @BindView(R.id.ll_card_pic)
    LinearLayout llCardPic;
    @BindView(R.id.tv_card_term)
    TextView tvCardTerm;
    @BindView(R.id.tv_card_term_info)
    TextView tvCardTermInfo;
    @BindView(R.id.ll_card_term)
    LinearLayout llCardTerm;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_tax_info)
    TextView tvTaxInfo;
    @BindView(R.id.ll_tax)
    LinearLayout llTax;
    @BindView(R.id.tv_wealth)
    TextView tvWealth;
    @BindView(R.id.tv_wealth_info)
    TextView tvWealthInfo;
    @BindView(R.id.ll_wealth)
    LinearLayout llWealth;
    /**
     * Holds the last tax status from onInvestorStatusLoaded. It is null until the first load, and
     * tax() then goes straight to TaxNoticeActivity.
     */
    private String taxStatus;
    /**
     * Read from the "isAccount" intent extra, which defaults to false. When true, every row stays
     * enabled, no AccountInfoPresenter is created, and reloads are counted in updateCount.
     */
    private boolean isAccount;
    /**
     * Created only when isAccount is false. Its only uses are guarded by !isAccount or a null
     * check, so it is never called while null.
     */
    private AccountInfoPresenter tipHelper;

    @Override
    protected BasePresenter createPresenter() {
        return new InvestorStatusPresenterImpl();
    }

    @Override
    protected ViewContract createView() {
        return this;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.investor_status_verification);
        // On ViewNotAttachedException the load is skipped and only the stack trace is printed.
        // Nothing retries it until a CloseEvent arrives.
        try {
            ((InvestorStatusPresenterImpl) getPresenter()).loadInvestorStatus();
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().register(this);
        String qualified = getIntent().getStringExtra("qualified");
        isAccount = getIntent().getBooleanExtra("isAccount", false);
        // Only the exact string "1" shows the asset-proof row. A missing extra (null) or any other
        // value hides it, which also changes the completion check in onInvestorStatusLoaded.
        if ("1".equals(qualified)) {
            llWealth.setVisibility(View.VISIBLE);
        } else {
            llWealth.setVisibility(View.GONE);
        }

        // Account mode needs no account-info lookup, so tipHelper stays null there.
        if (!isAccount) {
            tipHelper = new AccountInfoPresenter();
            tipHelper.attachView(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investor_status_verification;
    }

    @OnClick(R.id.ll_card_pic)
    public void card(View view) {
        startActivity(new Intent(this, UploadIDCardActivity.class));
    }

    @OnClick(R.id.ll_card_term)
    public void cardTerm(View view) {
        startActivity(new Intent(this, UploadCardTermActivity.class));
    }

    @OnClick(R.id.ll_tax)
    public void tax(View view) {
        // Tax status "4" first shows a confirm dialog, and its confirm action opens
        // TaxNoticeActivity. Every other value, including null before the first load, opens
        // TaxNoticeActivity directly.
        if ("4".equals(taxStatus)) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // An existing fragment tagged "tag_copy" is passed through remove() in its own transaction
            // before the new dialog is added under the same tag.
            TipTaxDialogFragment copy = (TipTaxDialogFragment) supportFragmentManager.findFragmentByTag("tag_copy");
            if (null != copy) {
                supportFragmentManager.beginTransaction().remove(copy).commitAllowingStateLoss();
            }
            TipTaxDialogFragment verifyDialogFragment = TipTaxDialogFragment.newInstance(getString(R.string.sure), getString(R.string.reselect), "");
            verifyDialogFragment.setConfirmListener(new TipDialogFragment.ActionListener() {
                @Override
                public void onAction() {
                    startActivity(new Intent(InvestorStatusVerificationActivity.this, TaxNoticeActivity.class));
                }
            });
            // commitAllowingStateLoss lets the dialog be added even after the activity state is
            // saved. The cost is that the transaction may be lost on restore.
            supportFragmentManager.beginTransaction().add(verifyDialogFragment, "tag_copy").commitAllowingStateLoss();
        } else {
            startActivity(new Intent(this, TaxNoticeActivity.class));
        }
    }

    @OnClick(R.id.ll_wealth)
    public void wealth(View view) {
        startActivity(new Intent(this, UploadAssetPicActivity.class));
    }

    @Override
    public void onInvestorStatusLoaded(InvestorStatusResp data) {
        tvCardPicInfo.setText(data.getIdCardStatusName());
        tvCardTermInfo.setText(data.getInvestorInfoStatusName());
        tvTaxInfo.setText(data.getTaxInfoStatusName());
        tvWealthInfo.setText(data.getAssetsProofStatusName());

        // 身份证审核状态
        String idCardStatus = data.getIdCardStatus();
        // Because == binds tighter than |, this reads (not "1" and not "2") | isAccount. Example:
        // status "3" with isAccount false gives true | false, so the row is enabled. Status "2"
        // with isAccount false gives false, so the row is disabled.
        boolean picEnabled = ("1".equals(idCardStatus) || "2".equals(idCardStatus)) == false | isAccount;

        // 客户信息审核状态
        String investorInfoStatus = data.getInvestorInfoStatus();
        boolean termEnabled = ("1".equals(investorInfoStatus) || "2".equals(investorInfoStatus)) == false | isAccount;

        // 税务信息审核状态
        taxStatus = data.getTaxInfoStatus();
        boolean taxEnabled = ("1".equals(taxStatus) || "2".equals(taxStatus)) == false | isAccount;

        // 资产证明审核状态
        String assetsProofStatus = data.getAssetsProofStatus();
        boolean wealthEnabled = ("1".equals(assetsProofStatus) || "2".equals(assetsProofStatus)) == false | isAccount;


        // The first three statuses must each be exactly "2". tipHelper is non-null here because it
        // always exists when isAccount is false.
        if (!isAccount &&
                "2".equals(idCardStatus) &&
                "2".equals(investorInfoStatus) &&
                "2".equals(taxStatus)) {

            // Asset proof only counts when its row is visible, that is when qualified was "1", and
            // then it must also be "2". With the row hidden, the other three items are enough.
            if (llWealth.getVisibility() == View.VISIBLE) {
                if ("2".equals(assetsProofStatus)) {
                    tipHelper.loadAccountInfo(this, true);
                }
            } else {
                tipHelper.loadAccountInfo(this, true);
            }
        }
        // The enabled flags are applied on every load, so a reload after a CloseEvent refreshes
        // them too.
        llCardPic.setEnabled(picEnabled);
        llCardTerm.setEnabled(termEnabled);
        llTax.setEnabled(taxEnabled);
        llWealth.setEnabled(wealthEnabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts AccountChangedEvent only in account mode, and only after at least one CloseEvent
        // reload.
        if (isAccount&&updateCount>0) {
            EventBus.getDefault().post(new AccountChangedEvent());
        }
        if(null!=tipHelper){
            tipHelper.detachView();
        }
        // Matches the registration in initView; after this, onEvent no longer receives CloseEvent.
        EventBus.getDefault().unregister(this);
    }

   /**
    * Counts CloseEvent reloads in account mode only. It is package-private and is read only by
    * onDestroy.
    */
   int updateCount;
    @Subscribe
    public void onEvent(CloseEvent event) {
        try {
            if(isAccount){
                updateCount++;
            }
            ((InvestorStatusPresenterImpl) getPresenter()).loadInvestorStatus();
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccountLoaded() {
        EventBus.getDefault().post(new RefreshDataEvent());
        finish();
    }

    @Override
    public void onNoData() {
        finish();
    }
}
