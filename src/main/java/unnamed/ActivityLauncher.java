/*
 * Static helpers that build an Intent for a target screen, attach the extras that screen reads,
 * and start it from the given Context. Helpers that take a URL, product or fund code usually
 * return early when it is null or empty, so missing data gives no error. Several helpers also pass
 * a request code to recordPageCode after starting. The fund-detail helpers all go through
 * startActivityWithIntent, which passes REQUEST_CODE_116. The trading flow checks
 * CommonUtils.isLogin() and opens the login screen when the user is not logged in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvotro.android.account.ui.AccountManagerActivity;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.account.ui.TradingDealActivity;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.expire.ui.util.ExBrowerActivity;
import com.jalvotro.android.finance.ui.BigAmountDetailActivity;
import com.jalvotro.android.finance.ui.BrokerProductActivity;
import com.jalvotro.android.finance.ui.InvestBrokerProductActivity;
import com.jalvotro.android.finance.ui.OrderBrokerProductActivity;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.vo.RecommandFundVO;
import com.jalvotro.android.fund.vo.RecommandProduct;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.ui.AddBankCardActivity42;

public class ActivityLauncher {
    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_104 = 104;
    public static final int REQUEST_CODE_106 = 106;
    public static final int REQUEST_CODE_107 = 107;
    public static final int REQUEST_CODE_108 = 108;
    public static final int REQUEST_CODE_109 = 109;
    public static final int REQUEST_CODE_115 = 115;
    public static final int REQUEST_CODE_121 = 121;
    public static final int REQUEST_CODE_129 = 129;
    public static final int REQUEST_CODE_110 = 110;
    public static final int REQUEST_CODE_111 = 111;
    public static final int REQUEST_CODE_112 = 112;
    public static final int REQUEST_CODE_113 = 113;
    public static final int REQUEST_CODE_114 = 114;

    public static final int REQUEST_CODE_116 = 116;
    public static final int REQUEST_CODE_117 = 117;
    public static final int REQUEST_CODE_120 = 120;
    public static final String HOME_PAGE_NAME = "page_home";
    private Context mContext = null;

    /**
     * Starts with plain startActivity; requestCode is only handed to recordPageCode and is not a
     * result request.
     */
    public static void startActivityForResultCode(Context sender, Intent intent, int requestCode) {
        sender.startActivity(intent);
        recordPageCode(sender, requestCode);
    }

    public static void startActivityByClass(Context sender, Class clazz, int requestCode) {
        sender.startActivity(new Intent(sender, clazz));
        recordPageCode(sender, requestCode);
    }

    /**
     * Returns before building anything when url is null or empty; the target gets the URL under
     * "url" and needToken set to true.
     */
    public static void startBrowserActivity(Context sender, Class clazz, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(sender, clazz);
        intent.putExtra("url", url);
        intent.putExtra("needToken", true);
        sender.startActivity(intent);
        recordPageCode(sender, requestCode);
    }

    /**
     * The only helper here that asks for a result: requestCode comes back in the caller's
     * onActivityResult, and no page code is passed to recordPageCode.
     */
    public static void startActivityForResultByClass(Activity activity, Class clazz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    /**
     * Shared start path for the fund helpers below; every call also passes REQUEST_CODE_116 to
     * recordPageCode.
     */
    public static void startActivityWithIntent(Context sender, Intent intent) {
        sender.startActivity(intent);
        recordPageCode(sender, REQUEST_CODE_116);
    }

    /**
     * Skips when the product or its fund code is missing; fundtype and isNewFund are copied from
     * the product as they are, even if null.
     */
    public static void startFundMainByProduct(Context sender, RecommandProduct product) {
        if (product == null || TextUtils.isEmpty(product.getFundcode())) {
            return;
        }
        Intent intent = new Intent(sender, FundMainActivity.class);
        intent.putExtra("fundcode", product.getFundcode());
        intent.putExtra("fundtype", product.getFundtype());
        intent.putExtra("isNewFund", product.getIsNewFund());
        startActivityWithIntent(sender, intent);
        recordPageCode(sender, REQUEST_CODE_116);
    }

    /**
     * Same checks as the product variant, but isNewFund is always the string "0".
     */
    public static void startFundMainByVo(Context sender, RecommandFundVO vo) {
        if (vo == null || TextUtils.isEmpty(vo.getFundcode())) {
            return;
        }
        Intent intent = new Intent(sender, FundMainActivity.class);
        intent.putExtra("fundcode", vo.getFundcode());
        intent.putExtra("fundtype", vo.getFundtype());
        intent.putExtra("isNewFund", "0");
        startActivityWithIntent(sender, intent);
        recordPageCode(sender, REQUEST_CODE_116);
    }

    /**
     * Sends only fundcode, so FundMainActivity gets no fundtype or isNewFund extra.
     */
    public static void startFundMainByCode(Context sender, String fundCode) {
        if (TextUtils.isEmpty(fundCode)) {
            return;
        }
        Intent intent = new Intent(sender, FundMainActivity.class);
        intent.putExtra("fundcode", fundCode);
        startActivityWithIntent(sender, intent);
        recordPageCode(sender, REQUEST_CODE_116);
    }

    /**
     * Only fundCode is checked, so fundType and isNewFund may be passed on as null.
     */
    public static void startFundMainByDetails(Context sender, String fundCode, String fundType, String isNewFund) {
        if (TextUtils.isEmpty(fundCode)) {
            return;
        }
        Intent intent = new Intent(sender, FundMainActivity.class);
        intent.putExtra("fundcode", fundCode);
        intent.putExtra("fundtype", fundType);
        intent.putExtra("isNewFund", isNewFund);
        startActivityWithIntent(sender, intent);
        recordPageCode(sender, REQUEST_CODE_116);
    }

    /**
     * Starts no activity; it only passes REQUEST_CODE_117 to recordPageCode.
     */
    public static void startHomeFunc(Context sender) {
        recordPageCode(sender, REQUEST_CODE_117);
    }

    public static void startActivityWithIntentAndCode(Context sender, Intent intent) {
        sender.startActivity(intent);
        recordPageCode(sender, REQUEST_CODE_120);
    }

    private static void startActivityAndFinish(Activity sender, Intent intent, boolean finish) {
        sender.startActivity(intent);
        if (finish) {
            sender.finish();
        }
    }

    private static void recordPageCode(Context sender, int i) {
    }

    public static void startAccountManager(Context sender) {
        Intent intent = new Intent(sender, AccountManagerActivity.class);
        sender.startActivity(intent);
    }

    public static void launchPrerequisite(Context sender) {
        sender.startActivity(new Intent(sender, AddBankCardActivity42.class));
    }

    public static void startLogin(Context sender) {
        Intent intent = new Intent(sender, LoginActivity.class);
        sender.startActivity(intent);
    }

    /**
     * Same as startLogin, but adds a "type" extra holding the string "4", not an int, so the
     * reader must fetch it as a String.
     */
    public static void startLoginWithType(Context sender) {
        Intent intent = new Intent(sender, LoginActivity.class);
        intent.putExtra("type", "4");
        sender.startActivity(intent);
    }

    /**
     * An empty url returns early; title is passed as given and may be null.
     */
    public static void startExplorer(Context sender, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(sender, ExBrowerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        sender.startActivity(intent);
    }

    /**
     * The deal screen opens only when CommonUtils.isLogin() is true; otherwise the login screen
     * opens, and nothing here reopens the deal screen after login.
     */
    public static void startTradingDeal(Context sender, boolean broker) {
        if (CommonUtils.isLogin()) {
            Intent intent = new Intent(sender, TradingDealActivity.class);
            intent.putExtra("broker", broker);
            sender.startActivity(intent);
        } else {
            startLogin(sender);
        }
    }

    /**
     * An empty or null productCode opens the native broker product screen keyed by fundCode;
     * otherwise productCode is used as the URL for BrowerActivity with its own flag extras, and
     * fundCode is not passed.
     */
    public static void startBrokerProduct(Context sender, String fundCode, String productCode){
        Intent intent;
        if(TextUtils.isEmpty(productCode)){
            intent = new Intent(sender, BrokerProductActivity.class);
            intent.putExtra("fundCode", fundCode);
        }else{
            intent = new Intent(sender, BrowerActivity.class);
            intent.putExtra("url", productCode);
            intent.putExtra("exitTip", false);
            intent.putExtra("isNeesToken", true);
            intent.putExtra("refresh_title", true);
        }
        sender.startActivity(intent);

    }

    /**
     * fundCode is not checked, so a null code is forwarded as a null extra.
     */
    public static void startInvestBrokerProduct(Context sender, String fundCode){
        Intent intent;
        intent = new Intent(sender, InvestBrokerProductActivity.class);
        intent.putExtra("fundCode", fundCode);
        sender.startActivity(intent);

    }

    public static void startOrderBrokerProduct(Context sender, String fundCode){
        Intent intent;
        intent = new Intent(sender, OrderBrokerProductActivity.class);
        intent.putExtra("fundCode", fundCode);
        sender.startActivity(intent);

    }

    /**
     * amount is forwarded as a String extra without parsing.
     */
    public static void startBigAmountDetail(Context sender, String fundCode, String amount){
        Intent intent;
        intent = new Intent(sender, BigAmountDetailActivity.class);
        intent.putExtra("fundCode", fundCode);
        intent.putExtra("amount", amount);
        sender.startActivity(intent);

    }
}
