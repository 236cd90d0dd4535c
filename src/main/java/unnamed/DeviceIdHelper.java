/*
 * Saves and reads a device id under the secure preference key "deviceUUID". generateDeviceId makes
 * a fresh random UUID on each call and does not store it.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public class DeviceIdHelper {

    public static String getDeviceId() {
        return PreferenceStore.getSecureString("deviceUUID");
    }

    public static void setDeviceId(String deviceId) {
        PreferenceStore.putSecureString("deviceUUID", deviceId);
    }

    public static String generateDeviceId(Context context) {
        return UUID.randomUUID().toString();
    }
}
