/*
 * Null-tolerant string helpers for showing account data: blank checks, null to empty, tail
 * characters and partial masking.
 */
package unnamed;

public class AccountMaskUtils {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String toDisplayText(String s) {
        return s == null ? "" : s;
    }

    public static String format(String s) {
        return toDisplayText(s).trim();
    }

    public static String getTailNumber(String s) {
        s = toDisplayText(s);
        // Keeps the last four characters, so "6222001234" gives "1234". Shorter input is returned
        // whole.
        return s.length() > 4 ? s.substring(s.length() - 4) : s;
    }

    public static String maskPhone(String s) {
        // Needs at least 11 characters, so "13812345678" gives "138****5678". Shorter input is
        // returned as is, and null gives "".
        return s == null || s.length() < 11 ? toDisplayText(s) : s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }

    public static String maskEmail(String s) {
        int at = s == null ? -1 : s.indexOf('@');
        return at < 1 ? toDisplayText(s) : s.charAt(0) + "***" + s.substring(at);
    }
}
