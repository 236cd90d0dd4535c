/*
 * Reads one meta-data value from this app's application entry in the manifest.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppInfoUtil {

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Gives null when there is no meta-data bundle, the key is absent or the package
            // lookup fails. Non-string values go through String.valueOf.
            return info.metaData == null || info.metaData.get(key) == null ? null : String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
