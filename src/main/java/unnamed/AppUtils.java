/*
 * Reports the version name and code compiled into BuildConfig.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.fund.BuildConfig;

public class AppUtils {

    public static String getVersionName(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    public static int getVersionCode(Context context) {
        return BuildConfig.VERSION_CODE;
    }
}
