/*
 * Validates form inputs against regular expressions. Each throwing method returns true or throws a
 * ValidationException whose message is the field name plus a rule text.
 */
package unnamed;

import android.text.TextUtils;

public class InputValidator {

    /**
     * Null or empty input throws name plus "不能为空", and a regex mismatch throws name plus the rule.
     * The boolean result is therefore true whenever the method returns.
     */
    private static boolean check(String s, String regex, String name, String rule) throws ValidationException {
        if (TextUtils.isEmpty(s)) {
            throw new ValidationException(name + "不能为空");
        }
        if (!s.matches(regex)) {
            throw new ValidationException(name + rule);
        }
        return true;
    }

    public static boolean isValidPhone(String s) throws ValidationException {
        // Requires 1 followed by exactly ten digits, for example 13812345678.
        return check(s, "^1\\d{10}$", "手机号", "格式不正确");
    }

    public static boolean matchesAlphaNumeric(String s) throws ValidationException {
        return check(s, "^[A-Za-z0-9_]{4,20}$", "用户名", "格式不正确");
    }

    public static boolean isValidCode(String s) throws ValidationException {
        return check(s, "^\\d{4,6}$", "验证码", "格式不正确");
    }

    public static boolean isValidPassword(String s) throws ValidationException {
        return check(s, "^[A-Za-z0-9]{6,20}$", "密码", "须为6-20位字母或数字");
    }

    public static boolean validateNewPassword(String s) throws ValidationException {
        // The name is empty, so messages carry only the rule or "不能为空".
        return check(s, "^[A-Za-z0-9]{6,20}$", "", "须为6-20位字母或数字");
    }

    public static boolean validatePassword(String s) throws ValidationException {
        // Requires exactly six digits, unlike the 6 to 20 letters or digits accepted for login
        // passwords.
        return check(s, "^\\d{6}$", "交易密码", "须为6位数字");
    }

    public static boolean isValidEmail(String s) {
        // Returns false instead of throwing, and null gives false.
        return s != null && s.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }
}
