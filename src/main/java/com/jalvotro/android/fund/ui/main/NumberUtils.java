/*
 * Parses numeric strings leniently: blank or unparsable input counts as 0, and the sign test uses
 * that value.
 */
package com.jalvotro.android.fund.ui.main;

import unnamed.AccountMaskUtils;

public class NumberUtils {
    public static float parseFloatOrZero(String string) {
        if (AccountMaskUtils.isBlank(string)) return 0.0f;
        float value = 0;
        try {
            value = Float.valueOf(string);
        } catch (Exception ignore) {
        }
        return value;
    }

    public static boolean isNegative(String string) {
        // "-3.5" gives true, while "abc" parses to 0 and gives false.
        return parseFloatOrZero(string) < 0;
    }
}
