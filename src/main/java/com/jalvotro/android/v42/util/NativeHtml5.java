/*
 * Bridge object whose @JavascriptInterface methods let script in a WebView page drive the hosting
 * Activity. The page can open login, register, fund, bank card, address and main screens, show or
 * hide a progress dialog, close the page, and hand share data to the web activity hosting it.
 * Several methods branch on the runtime type of mActivity, and others reach the rest of the app
 * through EventBus events. WebView calls these methods on a background thread, so those that touch
 * views or dialogs post their work with runOnUiThread.
 */
package com.jalvotro.android.v42.util;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.account.ui.RegisterActivity;
import com.jalvotro.android.comm.BaseCompatWebActivity;
import com.jalvotro.android.fund.ui.BaseBkWebCompatActivity;
import com.jalvotro.android.fund.ui.BaseWebActivity;
import com.jalvotro.android.fund.ui.FundListActivity;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.ui.act.FundRedeemActivity;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.ui.main.TrBrowerActivity;
import com.jalvotro.android.fund.view.dialog.ProgressTipDialog;
import com.jalvotro.android.v42.ui.PostalAddressActivity;
import com.jalvotro.android.v42.ui.SettingTradePswdActivityV42;
import com.jalvotro.android.web.ui.act.SecureWebActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityLauncher;
import unnamed.BrowserLoginEvent;
import unnamed.IntentRouter;
import unnamed.LogHelper;
import unnamed.PreferenceStore;
import unnamed.ReloadEvent;
import unnamed.ShowAccountEvent;

public class NativeHtml5 implements NativeHtml5Interface {
    /**
     * Request code for the login screen opened for result by h5_2_login and h5_2_bx_login, so the
     * host can tell that result apart in onActivityResult.
     */
    public static final int TAG_LOGIN = 345;
    /**
     * Host activity given to the constructor; most methods use it without a null check, while
     * h5_close, the share methods and h5_2_main_page return early on null.
     */
    private Activity mActivity;
    /**
     * Read and replaced only inside runOnUiThread blocks, so only the UI thread touches it.
     */
    private ProgressTipDialog dialog;

    public NativeHtml5(Activity activity) {
        mActivity = activity;
    }


    @Override
    @JavascriptInterface
    public void h5_2_login() {
        // Only a TrBrowerActivity host gets the BrowserLoginEvent; the login screen opens for
        // every host.
        if (mActivity instanceof TrBrowerActivity) {
            EventBus.getDefault().post(new BrowserLoginEvent());
        }
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivityForResult(intent, TAG_LOGIN);
    }

    @Override
    @JavascriptInterface
    public void h5_2_bx_login() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivityForResult(intent, TAG_LOGIN);
    }

    @Override
    @JavascriptInterface
    public void reload() {
        // Posted from the UI thread rather than from the bridge thread that WebView uses for
        // script calls.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ReloadEvent());
            }
        });
    }

    @Override
    @JavascriptInterface
    public void h5_2_register() {
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    @JavascriptInterface
    public void h5_2_account() {
        LogHelper.logTagged("loginfo", "h5_2_account");
        // The page's activity finishes first and ShowAccountEvent is posted after; this bridge
        // does not open an account screen itself.
        mActivity.finish();
        EventBus.getDefault().post(new ShowAccountEvent());
    }

    @Override
    @JavascriptInterface
    public void h5_2_bindFundCard(String url) {
        LogHelper.logTagged("loginfo", "h5_2_bindFundCard");
        // The url is kept on the host only when it is a SecureWebActivity; then the same bank-card
        // flow as the no-argument h5_2_bindFundCard starts.
        if (mActivity instanceof SecureWebActivity) {
            ((SecureWebActivity) mActivity).setPendingUrl(url);
        }
        h5_2_bindFundCard();
    }

    @Override
    @JavascriptInterface
    public void h5_2_fundbuy(String fundCode) {
        LogHelper.logTagged("loginfo", "h5_2_fundbuy");
        // fundbuy and fundaip open the same screen through IntentRouter and differ only in the
        // final flag: false here, true for fundaip.
        IntentRouter.startBuyFundActivity(mActivity, fundCode, false);
    }

    @Override
    @JavascriptInterface
    public void h5_2_fundaip(String fundCode) {
        LogHelper.logTagged("loginfo", "h5_2_fundaip");
        IntentRouter.startBuyFundActivity(mActivity, fundCode, true);
    }

    @Override
    @JavascriptInterface
    public void h5_2_fundList() {
        LogHelper.logTagged("loginfo", "h5_2_fundList");
        Intent intent = new Intent(mActivity, FundListActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void showDialog() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any dialog still showing is dismissed before a new one replaces the field, so
                // repeated showDialog calls leave one dialog on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new ProgressTipDialog(mActivity);
                dialog.show();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void dismissDialog() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing when no dialog was created or it is already hidden.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setTradePwd() {
        LogHelper.logTagged("loginfo", "setTradePwd");
        Intent intent = new Intent(mActivity, SettingTradePswdActivityV42.class);
        mActivity.startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void h5_2_fundDetail(String fundcode, String fundtype, String isNewFund) {
        LogHelper.logTagged("loginfo", "h5_2_fundDetail");
        Intent intent = new Intent(mActivity, FundMainActivity.class);
        intent.putExtra("fundcode", fundcode);
        intent.putExtra("fundtype", fundtype);
        intent.putExtra("isNewFund", isNewFund);
        // All three values are passed as string extras, isNewFund included.
        ActivityLauncher.startActivityWithIntent(mActivity, intent);
    }

    @Override
    @JavascriptInterface
    public void h5_2_fundRedeem(String fundcode) {
        LogHelper.logTagged("NativeHtml5", "h5_2_fundRedeem fundcode:" + fundcode);
        Intent intent = new Intent(mActivity, FundRedeemActivity.class);
        intent.putExtra("fundcode", fundcode);
        mActivity.startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void h5_2_bindPhone() {
        LogHelper.logTagged("NativeHtml5", "h5_2_bindPhone");
        IntentRouter.startBindPhoneActivity(mActivity);
    }

    @Override
    @JavascriptInterface
    public void h5_2_bindCardManager() {
        LogHelper.logTagged("NativeHtml5", "h5_2_bindCardManager");
        IntentRouter.startBankCardManagerActivity(mActivity);
    }

    @Override
    @JavascriptInterface
    public void h5_2_bindFundCard() {
        LogHelper.logTagged("NativeHtml5", "h5_2_bindFundCard");
        IntentRouter.startAddBankCardActivity(mActivity);
    }

    @Override
    @JavascriptInterface
    public void h5_2_postAddress() {
        LogHelper.logTagged("loginfo", "h5_2_postAddress");
        Intent i = new Intent(mActivity, PostalAddressActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    @JavascriptInterface
    public void h5_2_buy_broker(String id) {
        // A logged-out user gets the login screen and the purchase stops here; nothing in this
        // method resumes it after login.
        if (!CommonUtils.isLogin()) {
            h5_2_login();
            return;
        }
        // Each IntentRouter check returns false to stop the chain; the broker product opens only
        // when fund access, a bound bank card and a trade password all pass.
        if (IntentRouter.checkFundEnabled(mActivity)) {
            if (IntentRouter.checkBankCardAdded(mActivity)) {
                if (IntentRouter.checkTradePasswordSet(mActivity)) {
                    ActivityLauncher.startInvestBrokerProduct(mActivity, id);
                }
            }
        }
    }

    @Override
    @JavascriptInterface
    public void h5_2_buy_broker(String id, String merchantName, String parentMobile) {
        if (!CommonUtils.isLogin()) {
            h5_2_login();
            return;
        }
        if (IntentRouter.checkFundEnabled(mActivity)) {
            if (IntentRouter.checkBankCardAdded(mActivity)) {
                if (IntentRouter.checkTradePasswordSet(mActivity)) {
                    // The same chain as the one-argument form, plus an investor status check that
                    // uses merchantName and parentMobile.
                    if (IntentRouter.checkInvestorStatus(merchantName, parentMobile, mActivity)) {
                        ActivityLauncher.startInvestBrokerProduct(mActivity, id);
                    }
                }
            }
        }
    }

    @Override
    @JavascriptInterface
    public void h5_2_broker_detail(String id){
        // Unlike the purchase methods, a logged-out user is sent through
        // ActivityLauncher.startLogin rather than h5_2_login.
        if(CommonUtils.isLogin()){
            ActivityLauncher.startBrokerProduct(mActivity,id,null);
        }else{
            ActivityLauncher.startLogin(mActivity);
        }
    }

    @Override
    @JavascriptInterface
    public void h5_close() {
        LogHelper.logTagged("loginfo", "h5_close");
        if (mActivity != null) {
            mActivity.finish();
        }
    }


    @Override
    @JavascriptInterface
    public void h5_act_close(String isNoPic) {
        LogHelper.logTagged("loginfo", "h5_act_close");
        // Stores true only for the exact string "1"; null or any other value stores false, and
        // calling equals on the constant keeps a null argument from throwing.
        PreferenceStore.putBoolean2("not_show_act", "1".equals(isNoPic));
        if (mActivity instanceof MainFrameActivity) {
            // Only a MainFrameActivity host is sent back, and onBackPressed runs on the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.onBackPressed();
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void h5_invite_friends(String phone, String user) {
        LogHelper.logTagged("loginfo", "h5_invite_friends");
        // Acts only inside a DetailBannerActivity, forwarding the phone value to
        // onPresenterMessage.
        if (mActivity != null && mActivity instanceof DetailBannerActivity) {
            ((DetailBannerActivity) mActivity).onPresenterMessage(phone);
        }
    }

    @Override
    @JavascriptInterface
    public void h5_2_act_main(String fund_code, String fund_name, String url, String show_dialog, String dialog_pict, String page) {
        LogHelper.logTagged("loginfo", "h5_2_act_main");
        // Acts only inside a DetailBannerActivity, forwarding fund_code to onLoadFailed.
        if (mActivity != null && mActivity instanceof DetailBannerActivity) {
            ((DetailBannerActivity) mActivity).onLoadFailed(fund_code);
        }
    }

    @Override
    @JavascriptInterface
    public void h5_2_main_page(int page) {
        LogHelper.logTagged("loginfo", "h5_2_main_page");
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent(mActivity, MainFrameActivity.class);
        // Only page goes into the extras here; the two-argument form also adds child_page.
        intent.putExtra("page", page);
        mActivity.startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void h5_2_main_page(int page, int page1) {
        LogHelper.logTagged("loginfo", "h5_2_main_page");
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent(mActivity, MainFrameActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("child_page", page1);
        mActivity.startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void h5_share(String title, String content, String link, String icon) {
        LogHelper.logTagged("loginfo", "h5_share");
        if (mActivity == null) {
            return;
        }
        // The first host type that matches, in this order, handles the share with its own method;
        // a host that matches none ignores the call.
        if (mActivity instanceof BaseWebActivity) {
            ((BaseWebActivity) mActivity).share(title, content, link, icon);

        } else if (mActivity instanceof BaseBkWebCompatActivity) {
            ((BaseBkWebCompatActivity) mActivity).share2(title, content, link, icon);

        } else if (mActivity instanceof BaseCompatWebActivity) {
            ((BaseCompatWebActivity) mActivity).shareLink(title, content, link, icon);

        } else if (mActivity instanceof MainFrameActivity) {
            ((MainFrameActivity) mActivity).sendFormToWebShort(title, content, link, icon);

        }
    }

    @Override
    @JavascriptInterface
    public void h5_share(String title, String content, String link, String icon, String method, String cb) {
        LogHelper.logTagged("loginfo", "h5_share2");
        if (mActivity == null) {
            return;
        }
        // Web compat hosts receive method and cb through callWebFragment; the MainFrameActivity
        // test below is a separate if, so it is checked whatever this chain did.
        if (mActivity instanceof BaseBkWebCompatActivity) {
            ((BaseBkWebCompatActivity) mActivity).callWebFragment(title, content, link, icon, method, cb);

        } else if (mActivity instanceof BaseCompatWebActivity) {
            ((BaseCompatWebActivity) mActivity).callWebFragment(title, content, link, icon, method, cb);

        }
        if (mActivity instanceof MainFrameActivity) {
            ((MainFrameActivity) mActivity).sendFormToWeb(title, content, link, icon, method, cb);

        }
    }
}
