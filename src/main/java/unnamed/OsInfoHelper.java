/*
 * Returns the device's user-visible Android release string from Build.VERSION.RELEASE.
 */
package unnamed;

import android.os.Build;

public class OsInfoHelper {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
