/*
 * Runs the account management screen. The first presenter slot holds an AccountInfoPresenter,
 * which loads the user's account details into the views; the second holds an AppUpdatePresenter,
 * used for the version and share entries. initView starts the first load, registers with EventBus
 * and disables logout. onUserInfoLoaded or onLoadFailed enable logout again and stop the
 * pull-to-refresh spinner. Account or bank card events only mark the data stale, and onResume
 * reloads it. A swipe refresh or any returned activity result reloads at once. Logout clears
 * preferences and WebView cookies, posts a LogoutEvent, returns RESULT_OK and finishes.
 */
package com.jalvotro.android.account.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.UpdateDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkMultiCompatActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.vo.User;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.v42.ui.AccountBigPayUI42;
import com.jalvotro.android.v42.ui.BankCardManagerActivity42;
import com.jalvotro.android.v42.ui.MyInfoActivity;
import com.jalvotro.android.v42.ui.PasswordManagerActivity42;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.ShareBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AccountChangedEvent;
import unnamed.AccountContract;
import unnamed.AccountInfoPresenter;
import unnamed.AppUpdatePresenter;
import unnamed.AppUtils;
import unnamed.BankCardChangedEvent;
import io.reactivex.disposables.Disposable;
import unnamed.HttpClientProvider;
import unnamed.IntentRouter;
import unnamed.LogoutEvent;
import io.reactivex.Observer;
import unnamed.PreferenceStore;
import unnamed.ShareContract;
import unnamed.ShareHelper;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class AccountManagerActivity extends BaseBkMultiCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener, AccountContract.AccountView, ShareContract.ShareView {

    /**
     * Also marks where a share started: it is passed to startShareActivity, and onEvent(ShareBean)
     * forwards only shares whose origin equals it.
     */
    private final static String TAG = "AccountManagerActivity";

    @BindView(R.id.message)
    LinearLayout message;
    @BindView(R.id.investor_type)
    LinearLayout investorType;
    @BindView(R.id.pwd_management)
    LinearLayout pwdManagement;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.version_info)
    LinearLayout versionInfo;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_version_info)
    TextView tvVersionInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_investor_status)
    TextView tvInvestorStatus;
    @BindView(R.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @BindView(R.id.tv_inviter_num)
    TextView tvInviterNum;
    @BindView(R.id.tv_investor_type)
    TextView tvInvestorType;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.bank_card)
    LinearLayout bankCard;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.jpush_checkbox)
    SwitchCompat jpushCheckbox;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.inviter_num)
    LinearLayout inviterNum;
    @BindView(R.id.tv_user_dangercompetence)
    TextView tvUserDangercompetence;
    @BindView(R.id.v_logout)
    CardView vLogout;

    /**
     * Set in shareImage once storage permission is granted and returned by captureQrCode; null
     * until then.
     */
    private Bitmap updateBitmap;

    /**
     * Set by the account and bank card events; onResume clears it only after a reload call that
     * did not throw.
     */
    private boolean needsReload;

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_account_manager);
        try {
            ((AccountInfoPresenter) getPresenter()).loadAccountInfo(this, false);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        swipe.setOnRefreshListener(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Stays disabled until the first load ends in onUserInfoLoaded or onLoadFailed.
        vLogout.setEnabled(false);
    }

    @OnClick(R.id.v_logout)
    public void setvLogout(View view) {
        YLCFApplicationLike.getInstance().clearPreferences();
        // 发送退出登陆事件
        EventBus.getDefault().post(new LogoutEvent());
        ToastUtil.show(this, "您已安全退出账户!");
        clearSession();
        // The empty intent with RESULT_OK tells the calling screen that the user logged out.
        setResult(RESULT_OK, new Intent());
        YLCFApplicationLike.channelName = null;
        PreferenceStore.putBoolean2("not_show_act", false);
        finish();
    }

    private void clearSession() {
        // createInstance must precede CookieSyncManager.getInstance, which otherwise throws
        // IllegalStateException; sync then flushes the cookie removal.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int messageId) {
        onMessage(getString(messageId));
    }

    @Override
    public void onUserInfoLoaded() {
        try {
            AccountInfoResp accountInfo = ((AccountInfoPresenter) getPresenter()).getAccountInfo();
            User user = accountInfo.getUser();

            String verifyStatusName;
            int vipDrawableId;

            tvUsername.setText(user.getRealname());
            tvInvestorStatus.setText(accountInfo.getInvestorVerifyStatusName());

            int level = accountInfo.getVipLevel();
            // Level 0 shows the format string filled with the registered member label and passes
            // drawable id 0, which means no end drawable. Other levels take their badge from
            // CommonUtils.
            if (level == 0) {
                verifyStatusName = String.format(getString(R.string.member_grade_mh_occupy), getString(R.string.register_member));
                vipDrawableId = 0;
            } else {
                vipDrawableId = CommonUtils.getVipDrawableId(level, this);
                verifyStatusName = getString(R.string.member_grade_mh);
            }
            tvUserDangercompetence.setText(verifyStatusName);
            tvUserDangercompetence.setCompoundDrawablesWithIntrinsicBounds(0, 0, vipDrawableId, 0);

            // accountInfo.getCount() fills the placeholder in num_bank_card_occupy, for example a
            // count of 2 gives that text with 2.
            tvBankCardNum.setText(String.format(getString(R.string.num_bank_card_occupy), accountInfo.getCount()));
            String inviteMobileno = accountInfo.getInviteMobileno();
            // The inviter row is shown only for a non-empty number that CommonUtils.isValidPhone
            // accepts; otherwise it is hidden.
            if (!TextUtils.isEmpty(inviteMobileno) && CommonUtils.isValidPhone(inviteMobileno)) {
                inviterNum.setVisibility(View.VISIBLE);
                tvInviterNum.setText(inviteMobileno);
            } else {
                inviterNum.setVisibility(View.GONE);
            }

            tvVersionInfo.setText(AppUtils.getVersionName(this));

            tvInvestorType.setText(accountInfo.getInvestType());
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        try {
            ((AppUpdatePresenter) getPresenter1()).showShareChannels(this, false, false);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        // Clears the spinner when a pull-to-refresh started this load.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        vLogout.setEnabled(true);
    }

    @Override
    public void onLoadFailed() {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        vLogout.setEnabled(true);
    }

    @Override
    public Bitmap captureQrCode() {
        // Returns the bitmap from the latest share once permission was granted. It is null
        // before that.
        return updateBitmap;
    }

    @Override
    public void dismissDialog() {
        // Shows the "new version" label in red on the version row.
        tvVersionInfo.setText("有新版本");
        tvVersionInfo.setTextColor(ContextCompat.getColor(this, R.color.red));
    }

    @Override
    public void shareImage(final String title, final String content, final String targetUrl, final Bitmap bitmap) {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // The permission request emits one Boolean. A denial returns early, and errors reach the
        // empty onError, so either way no dialog appears.
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                onPermissionGranted((Boolean) o);
            }

            public void onPermissionGranted(Boolean aBoolean) {
                if (!Boolean.TRUE.equals(aBoolean)) {
                    return;
                }
                UpdateDialogFragment fragment = UpdateDialogFragment.newInstance(content,
                        title, targetUrl);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                UpdateDialogFragment dialog = (UpdateDialogFragment)
                        supportFragmentManager.findFragmentByTag("tag_update");
                // Any dialog already added under "tag_update" is dismissed first, so only the new
                // one stays.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Stored before the fragment is added.
                updateBitmap = bitmap;
                // commitAllowingStateLoss lets the transaction commit even if the permission
                // result arrives after the activity state was saved, where commit() would throw.
                supportFragmentManager.beginTransaction().add(fragment, "tag_update").commitAllowingStateLoss();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    @OnClick({R.id.message, R.id.pwd_management, R.id.investor_type, R.id.share,
            R.id.bank_card, R.id.user_info, R.id.investor_status_type, R.id.version_info})
    public void itemClick(View v) {
        switch (v.getId()) {
            case R.drawable.ic_zhanghuguanli_dunpai:
                startActivityForResult(new Intent(this, AccountBigPayUI42.class), 1120);
                break;
            case R.id.user_info:
                CommonUtils.trackViewClickSafe(this, v, "账户管理_个人信息");
                startActivity(new Intent(this, MyInfoActivity.class));
                break;
            case R.id.bank_card:
                CommonUtils.trackViewClickSafe(this, v, "账户管理_银行卡");
                startActivity(new Intent(this, BankCardManagerActivity42.class));
                break;
            case R.id.investor_status_type:
                String identity = "1";
                IntentRouter.startInvestorStatusVerification(identity, true, this);
                break;
            case R.id.pwd_management:
                CommonUtils.trackViewClickSafe(this, v, "账户管理_密码管理");
                startActivity(new Intent(this, PasswordManagerActivity42.class));
                break;
            case R.id.investor_type:
                try {
                    // Any exception here, such as one from reading account info that is not there,
                    // is only printed, and the browser is not opened.
                    AccountInfoResp accountInfo = ((AccountInfoPresenter) getPresenter()).getAccountInfo();
                    Intent intent = new Intent(this, BrowerActivity.class);
                    intent.putExtra("url", accountInfo.getRiskTestLink());
                    intent.putExtra("exitTip", false);
                    intent.putExtra("isNeesToken", true);
                    intent.putExtra("refresh_title", true);
                    // onActivityResult reloads the account for every request code, this one
                    // included.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.version_info:
                try {
                    ((AppUpdatePresenter) getPresenter1()).showShareChannels(this, true, false);
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.message:
                // The message row only flips the push switch; this code does nothing else with its
                // state.
                jpushCheckbox.setChecked(!jpushCheckbox.isChecked());
                break;
            case R.id.share:
                // The share call passes TAG as its origin, so the ShareBean that comes back is
                // handled in onEvent(ShareBean).
                ShareHelper.startShareActivity(this, getString(R.string.share_title),
                        getString(R.string.share_content), "", HttpClientProvider.resolveUrl(getString(R.string.download_url)),
                        TAG);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(AccountChangedEvent event) {
        // Only marks the data stale; the reload waits for onResume, so nothing loads while the
        // screen is in the background.
        needsReload = true;
    }

    @Subscribe
    public void onEvent(BankCardChangedEvent event) {
        needsReload = true;
    }

    @Subscribe
    public void onEvent(ShareBean shareBean) {
        if (TAG.equals(shareBean.getFrom())) {
            ShareHelper.shareByUmeng(this, shareBean, null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Must return an AccountInfoPresenter, because getPresenter() is cast to that type
        // throughout this class.
        return newAccountPresenter();
    }

    protected AccountInfoPresenter newAccountPresenter() {
        return new AccountInfoPresenter();
    }

    @Override
    protected ViewContract createView() {
        return getAccountViewBinding();
    }

    protected AccountContract.AccountView getAccountViewBinding() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter1() {
        // Must return an AppUpdatePresenter, because getPresenter1() is cast to that type here.
        return newInvestPresenter();
    }

    protected AppUpdatePresenter newInvestPresenter() {
        return new AppUpdatePresenter();
    }

    @Override
    protected ViewContract createView1() {
        return getInvestViewBinding();
    }

    protected ShareContract.ShareView getInvestViewBinding() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsReload is reset only if loadAccountInfo does not throw, so a failed attempt is
        // retried on the next resume.
        if (needsReload) {
            try {
                ((AccountInfoPresenter) getPresenter()).loadAccountInfo(this, true);
                needsReload = false;
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        try {
            ((AccountInfoPresenter) getPresenter()).loadAccountInfo(this, true);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returned activity, whatever its request or result code, cancelled
        // results included.
        try {
            ((AccountInfoPresenter) getPresenter()).loadAccountInfo(this, true);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }
}
