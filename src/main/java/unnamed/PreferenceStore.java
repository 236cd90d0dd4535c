/*
 * Key names and read/write helpers for the application's SharedPreferences, fetched from
 * YLCFApplicationLike on every call. String values under selected keys are encrypted with
 * CryptoKeys.PREFERENCE_KEY: the putSecureString setters encrypt on write and getSecureString
 * decrypts on read, so a key must always go through these paired helpers. The int and boolean
 * helpers store plain values and, like the secure setters, skip the write when the stored value
 * already matches. putSecureStringAsync uses apply; the other setters commit synchronously.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvotro.android.fund.ui.YLCFApplicationLike;

public class PreferenceStore {
    public static String mobileTelNo = "mobiletelno";
    public static String realName = "realname";
    public static String identityNo = "identityno";
    public static String status = "status";
    public static String gjsStatus = "gjsstatus";
    public static String accountId = "account_id";
    public static String idExpireTime = "id_expire_time";
    public static String isVailcard = "isVailcard";
    public static String isActive = "isactive";
    public static String isSign = "isSign";
    public static String valiType = "valiType";
    public static String openAccountType = "openAccountType";
    public static String showVailType = "showvailtype";
    public static String activeMobileTelNo = "activeMobiletelno";


    public static final String timeKey = "ISoUTtIME";
    public static String isShowGesture = "is_show_gesture";

    public static String isShowFinger = "is_show_finger";

    public static String openAccountStatus = "open_account_status";

    public static String isCrashLog = "is_crash_log";

    public static String crashLogName = "crash_log_name";

    public static String isShowJpush = "is_show_jpush";

    public static String dontShowAgain = "dont_show_again";

    public static String isFirstLoad = "is_first_load";

    public static String deviceId = "device_id";

    public static String versionCode = "versioncode";

    public static final String boundFundCard = "bound_fund_card";
    public static final String saveCity = "save_city";
    public static final String saveProvince = "save_province";
    public static final String saveSection = "save_section";
    public static final String noticeId = "notice_id";
    public static final String screenHeight = "screen_height";
    public static final String screenWidth = "screen_width";
    public static final String noticeShowing = "notice_showing";
    public static final String fundItemCount = "fund_item_count";
    public static final String showUname = "show_uname";
    public static final String fingerTimes = "finger_times";
    public static final String isQualified = "is_qualified";
    public static final String investorVerifySwitch = "investor_verify_switch";
    public static final String idCardStatus = "id_card_status";
    public static final String idCardTermStatus = "id_card_term_status";
    public static final String taxStatus = "tax_status";
    public static final String qualifiedInvestor = "qualified_investor";
    public static final String isInvestorStatus = "is_investor_status";
    public static final String riskLevel = "risk_level";

    public static final String idCardOld = "id_card_old";
    public static final String riskOld = "risk_old";




    public static String isBuyer = "isBuyer";
    public static String userId = "user_id";
    public static String hasTranPwd = "hasTranPwd";
    public static String username = "username";
    public static String password = "password";

    /**
     * Nothing is cached; each helper fetches the preferences again, so the application instance
     * must already exist.
     */
    public static SharedPreferences getPreferences() {
        return YLCFApplicationLike.getInstance().getPreferences();
    }

    /**
     * A missing key is read as the empty string before decryption; whenever decrypt returns null
     * the result is "", so callers never get null.
     */
    public static String getSecureString(String key) {
        String encryptVal = getPreferences().getString(key, "");
        String oldValue = CryptoUtil.decrypt(CryptoKeys.PREFERENCE_KEY, encryptVal);
        return oldValue == null ? "" : oldValue;
    }

    /**
     * With nothing stored yet, the value is encrypted and committed directly; otherwise the stored
     * value is decrypted and rewritten only when it differs from value.
     */
    public static void putSecureString(String key, String value) {
        SharedPreferences prefs = getPreferences();
        String encryptVal = prefs.getString(key, "");
        if (TextUtils.isEmpty(encryptVal)) {
            //New value
            prefs.edit().putString(key, CryptoUtil.encrypt(CryptoKeys.PREFERENCE_KEY, value)).commit();
            return;
        }

        // If the stored text decrypts to null, the new value is not written and the old ciphertext
        // stays.
        String oldValue = CryptoUtil.decrypt(CryptoKeys.PREFERENCE_KEY, encryptVal);
        if (oldValue != null && !oldValue.equals(value)) {
            //Modified
            prefs.edit().putString(key, CryptoUtil.encrypt(CryptoKeys.PREFERENCE_KEY, value)).commit();
        }
    }

    /**
     * Same rules as putSecureString, but apply() writes to disk in the background while reads see
     * the new value at once.
     */
    public static void putSecureStringAsync(String key, String value) {
        SharedPreferences prefs = getPreferences();
        String encryptVal = prefs.getString(key, "");
        if (TextUtils.isEmpty(encryptVal)) {
            //New value
            prefs.edit().putString(key, CryptoUtil.encrypt(CryptoKeys.PREFERENCE_KEY, value)).apply();
            return;
        }

        String oldValue = CryptoUtil.decrypt(CryptoKeys.PREFERENCE_KEY, encryptVal);
        if (oldValue != null && !oldValue.equals(value)) {
            //Modified
            prefs.edit().putString(key, CryptoUtil.encrypt(CryptoKeys.PREFERENCE_KEY, value)).apply();
        }
    }

    /**
     * Writes when nothing (0) is stored or the id changed; getUserId also reads 0 when no user is
     * stored.
     */
    public static void setUserId(int u) {
        SharedPreferences prefs = getPreferences();
        int old = prefs.getInt(userId, 0);
        if (old == 0 || old != u) prefs.edit().putInt(userId, u).commit();
    }

    public static int getUserId() {
        return getPreferences().getInt(userId, 0);
    }

    /**
     * The comparison uses false as the default, so writing false to an absent key stores nothing;
     * getBoolean2 still reads it as false.
     */
    public static void putBoolean2(String key, boolean value) {
        SharedPreferences prefs = getPreferences();
        boolean old = prefs.getBoolean(key, false);
        if (old != value) {
            prefs.edit().putBoolean(key, value).commit();
        }
    }

    /**
     * Same skip rule with 0: putInt2(key, 0) on an absent key writes nothing, and getInt2 reads it
     * as 0 anyway.
     */
    public static void putInt2(String key, int value) {
        SharedPreferences prefs = getPreferences();
        int old = prefs.getInt(key, 0);
        if (value != old) {
            prefs.edit().putInt(key, value).commit();
        }
    }

    public static int getInt2(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static boolean getBoolean2(String key) {
        return getPreferences().getBoolean(key, false);
    }
}
