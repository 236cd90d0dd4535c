/*
 * Opens app screens from any Context and gates the buying flows behind a chain of account checks
 * read from PreferenceStore. Each check either returns true or opens the screen that would satisfy
 * it (login, phone binding, bank card, trade password or investor verification) and returns false.
 * Callers join the checks with && or ||, so evaluation stops at the first failing check and one
 * call opens at most one remedy screen. The methods that start an activity for a result cast the
 * Context to Activity, so they need an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.finance.ui.InvestBrokerProductActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.AIPFundActivity;
import com.jalvotro.android.fund.ui.NormalBuyFundActivity;
import com.jalvotro.android.fund.ui.act.BuyFundActivity;
import com.jalvotro.android.fund.ui.act.FundRedeemActivity;
import com.jalvotro.android.v42.ui.AddBankCardActivity42;
import com.jalvotro.android.v42.ui.BankCardManagerActivity42;
import com.jalvotro.android.v42.ui.BindPhoneActivityV42;
import com.jalvotro.android.v42.ui.SettingTradePswdActivityV42;
import com.jalvotro.android.verify.ui.act.InvestorStatusVerificationActivity;

public class IntentRouter {

    public static void startLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The cast needs an Activity; any other Context fails with ClassCastException.
     */
    public static void startLoginActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    public static void startTradePasswordActivity(Context context) {
        context.startActivity(new Intent(context, SettingTradePswdActivityV42.class));
    }

    /**
     * Opens phone binding only for a logged-in user; otherwise checkLoggedIn opens login instead.
     */
    public static void startBindPhoneActivity(Context context) {
        if(checkLoggedIn(context)) {
            context.startActivity(new Intent(context, BindPhoneActivityV42.class));
        }
    }

    /**
     * An empty fund code returns before any check runs; after that the first failing check opens
     * its own screen and ends the call. The aip flag chooses AIPFundActivity or
     * NormalBuyFundActivity, and startHomeFunc is called with the same context after the screen
     * starts.
     */
    @Deprecated
    public static void startBuyFundActivityForResult(Context context, String fundCode, int requestCode, boolean aip) {
        if(TextUtils.isEmpty(fundCode) || !checkLoggedIn(context) || !checkFundEnabled(context)
                || !checkBankCardAdded(context) || !checkTradePasswordSet(context)) {
            return;
        }
        Intent intent;
        if(aip) {
            intent = new Intent(context, AIPFundActivity.class);
        } else {
            intent = new Intent(context, NormalBuyFundActivity.class);
        }
        intent.putExtra("fundcode", fundCode);
        ((Activity)context).startActivityForResult(intent, requestCode);
        ActivityLauncher.startHomeFunc(context);
    }

    /**
     * An empty fund code shows the no_fund_code toast and stops. The checks then pass "0" as
     * qualifiedInvestor, so only the general investor status is checked, never the qualified
     * level. The aip flag travels to BuyFundActivity as an extra instead of choosing a different
     * screen.
     */
    public static void startBuyFundActivity(Context context, String fundCode, boolean flag) {
        if(TextUtils.isEmpty(fundCode)) {
            ToastUtil.show(context,context.getString(R.string.no_fund_code));
            return;
        }
        PreferenceStore.getInt2("is_investor_status");
        if(checkLoggedIn(context) && checkFundEnabled(context) && checkBankCardAdded(context)
                && checkTradePasswordSet(context) && checkInvestorStatus(PreferenceStore.getSecureString("investor_verify_switch"), "0", context)) {
            Intent intent = new Intent(context, BuyFundActivity.class);
            intent.putExtra("aip", flag);
            intent.putExtra("fundcode", fundCode);
            context.startActivity(intent);
            ActivityLauncher.startHomeFunc(context);
        }
    }

    /**
     * Same as startBuyFundActivity except that checked must be true right after the login check;
     * false shows the check_tip toast and stops before the remaining checks.
     */
    public static void startBuyFundActivityChecked(Context context, String fundCode, boolean aip, boolean checked) {
        if(TextUtils.isEmpty(fundCode)) {
            ToastUtil.show(context,context.getString(R.string.no_fund_code));
            return;
        }
        PreferenceStore.getInt2("is_investor_status");
        if(checkLoggedIn(context) && ensureCheckTip(context, checked) && checkFundEnabled(context)
                && checkBankCardAdded(context) && checkTradePasswordSet(context)
                && checkInvestorStatus(PreferenceStore.getSecureString("investor_verify_switch"), "0", context)) {
            Intent intent = new Intent(context, BuyFundActivity.class);
            intent.putExtra("aip", aip);
            intent.putExtra("fundcode", fundCode);
            context.startActivity(intent);
            ActivityLauncher.startHomeFunc(context);
        }
    }
    /**
     * Returns checked unchanged and shows the check_tip toast when it is false.
     */
    private static boolean ensureCheckTip(Context context, boolean checked) {
        if (!checked) {
            ToastUtil.show(context, context.getString(R.string.check_tip));
            return false;
        }

        return true;
    }

    /**
     * Runs the buy checks without the investor-status check; an empty code returns with no toast,
     * and the code goes under the key fundCode rather than fundcode.
     */
    public static void startInvestBrokerProductActivity(Context context, String fundCode) {
        if (TextUtils.isEmpty(fundCode)) {
            return;
        }
        if(checkLoggedIn(context) && checkFundEnabled(context) && checkBankCardAdded(context)
                && checkTradePasswordSet(context)) {
            Intent intent = new Intent(context, InvestBrokerProductActivity.class);
            intent.putExtra("fundCode", fundCode);
            context.startActivity(intent);
        }
    }

    /**
     * 基金赎回
     */
    public static void startFundRedeemActivity(Context context, String fundCode, int flag) {
        // Opens redemption directly, with no account checks.
        Intent intent = new Intent(context, FundRedeemActivity.class);
        intent.putExtra("fundcode", fundCode);
        context.startActivity(intent);
    }

    public static void startBankCardManagerActivity(Context context) {
        if (checkLoggedIn(context)) {
            Intent intent = new Intent();
            intent.setClass(context, BankCardManagerActivity42.class);
            context.startActivity(intent);
        }
    }

    public static void startAddBankCardActivity(Context context) {
        if (checkLoggedIn(context)) {
            Intent intent = new Intent(context, AddBankCardActivity42.class);
            intent.putExtra("isFund", true);
            context.startActivity(intent);
        }
    }

    /**
     * Only the stored activeMobileTelNo value "1" counts as enabled; null, empty or any other
     * value opens phone binding and returns false. With no logged-in user, checkLoggedIn has
     * already opened login and this returns true, so every caller here puts checkLoggedIn first
     * and stops before reaching it.
     */
    public static boolean checkFundEnabled(Context context) {
        if (checkLoggedIn(context)) {
            String activeMobileTelNo = PreferenceStore.getSecureString(PreferenceStore.activeMobileTelNo);
            if (activeMobileTelNo!=null && activeMobileTelNo.length() > 0) {
                String isActiveStr = activeMobileTelNo;
                if ("1".equals(isActiveStr)) {
                    return true;
                }
            }
            startBindPhoneActivity(context);
            return false;
        }
        return true;
    }

    /**
     * A stored user id of 0 means nobody is logged in; login then opens and false is returned.
     */
    private static boolean checkLoggedIn(Context context) {
        long userId = PreferenceStore.getUserId();
        if (userId != 0) {
            return true;
        }
        startLoginActivity(context);
        return false;
    }

    /**
     * Only the exact string "1" counts; null or any other value opens the add-card screen, which
     * opens login instead if nobody is logged in.
     */
    public static boolean checkBankCardAdded(Context context) {
        String  isSign = PreferenceStore.getSecureString(PreferenceStore.isSign);
        if (isSign!=null&&isSign.equals("1")) {
            return true;
        }
        startAddBankCardActivity(context);
        return false;
    }

    /**
     * Only "1" counts as set; otherwise the trade password screen opens, with no login check
     * first.
     */
    public static boolean checkTradePasswordSet(Context context) {
        String number =PreferenceStore.getSecureString(PreferenceStore.hasTranPwd);
        if (number!=null&&number.equals("1")) {
            return true;
        }
        startTradePasswordActivity(context);
        return false;
    }

    /**
     * 检查投资者状态
     * @param verify_switch 开关  0：代表不检查
     */
    public static boolean checkInvestorStatus(String verify_switch, String qualifiedInvestor, Context context){
        // Any value other than "1", null included, returns true with no check. With the switch on,
        // is_investor_status must be 1, and when qualifiedInvestor is also "1", qualified_investor
        // must be 2. Example: switch "1", status 1, qualifiedInvestor "0" returns true; status 0
        // opens verification and returns false.
        if("1".equals(verify_switch)){
            int isInvestorStatus = PreferenceStore.getInt2("is_investor_status");
            if(1 == isInvestorStatus){
                if("1".equals(qualifiedInvestor)){
                    int status = PreferenceStore.getInt2("qualified_investor");
                    if (2 != status) {
                        startInvestorStatusVerification(qualifiedInvestor, false, context);
                        return false;
                    }
                }

                return true;
            }else{
                startInvestorStatusVerification(qualifiedInvestor, false, context);
                return false;
            }
        }
        else {
            return true;
        }
    }

    public static void startInvestorStatusVerification(String qualifiedInvestor, boolean isAccountOpening, Context context){
        Intent intent = new Intent(context, InvestorStatusVerificationActivity.class);
        intent.putExtra("qualified", qualifiedInvestor);
        // Both calls from checkInvestorStatus pass false here.
        intent.putExtra("isAccount", isAccountOpening);
        context.startActivity(intent);
    }
}
