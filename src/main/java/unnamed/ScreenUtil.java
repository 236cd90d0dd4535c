/*
 * Holds process-wide screen and network state in static fields. Screen width and height stay 0
 * until init is called with an activity. The network flag is computed once when the class loads
 * and is not refreshed by this code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.jalvotro.android.fund.ui.YLCFApplicationLike;

public class ScreenUtil {

    public static final String KEY = "KEY_PLACEHOLDER";
    public static final String key = "key-placeholder";
    public static final String ENCRYPT_KEY = "ENCRYPT_KEY_PLACEHOLDER";
    public static final String CHANGE_CARD_KEY = "CHANGE_CARD_KEY_PLACEHOLDER";

    public static int screenWidth;
    public static int screenHeight;
    /**
     * Evaluated during class initialization from the application instance; a null instance makes
     * isConnected return false.
     */
    public static boolean isNetworkConnected = isConnected(YLCFApplicationLike.getInstance());

    public static void init(Activity activity) {
        // The pixel sizes are those of the activity's current configuration at the time of the
        // call, so a later rotation is not reflected unless init runs again.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static boolean isConnected(Context context) {
        // A null context short-circuits to null info without touching the connectivity service. A
        // device with no active network also gives null, so both cases return false.
        NetworkInfo info = context == null ? null : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
