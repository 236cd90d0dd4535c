/*
 * Adds "V" unless already present, so "1.2" gives "V1.2". Empty or null gives "".
 */
package unnamed;

import android.text.TextUtils;

public class LogUtil2 {

    public static String formatVersion(String version) {
        return TextUtils.isEmpty(version) ? "" : version.startsWith("V") ? version : "V" + version;
    }
}
