/*
 * Returns the device model string from Build.MODEL.
 */
package unnamed;

import android.os.Build;

public class DeviceModelUtil {

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
