package unnamed;

import android.text.TextUtils;

public class LogUtil2 {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static String formatVersion(String version) {
        return TextUtils.isEmpty(version) ? "" : version.startsWith("V") ? version : "V" + version;
    }
}
