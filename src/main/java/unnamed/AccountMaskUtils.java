package unnamed;

import android.text.TextUtils;

public class AccountMaskUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String toDisplayText(String s) {
        return s == null ? "" : s;
    }

    public static String mask(String s) {
        return toDisplayText(s);
    }

    public static String format(String s) {
        return toDisplayText(s).trim();
    }

    public static String formatImageUrl(String s) {
        return format(s);
    }

    public static String getTailNumber(String s) {
        s = toDisplayText(s);
        return s.length() > 4 ? s.substring(s.length() - 4) : s;
    }

    public static String getCardTail(String s) {
        return getTailNumber(s);
    }

    public static String maskAccount(String s) {
        return getTailNumber(s);
    }

    public static String maskAccountNo(String s) {
        return getTailNumber(s);
    }

    public static String maskCardNo(String s) {
        return getTailNumber(s);
    }

    public static String maskBankCardNumber(String s) {
        return getTailNumber(s);
    }

    public static String maskPhone(String s) {
        return s == null || s.length() < 11 ? toDisplayText(s) : s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }

    public static String maskEmail(String s) {
        int at = s == null ? -1 : s.indexOf('@');
        return at < 1 ? toDisplayText(s) : s.charAt(0) + "***" + s.substring(at);
    }
}
