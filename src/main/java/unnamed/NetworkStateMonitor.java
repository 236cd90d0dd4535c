/*
 * Seeds ScreenUtil.isNetworkConnected with the current state, then registers a
 * ConnectionChangeReceiver on the application for connectivity-change broadcasts.
 */
package unnamed;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.android.ylcf.core.receiver.ConnectionChangeReceiver;

public class NetworkStateMonitor {

    public static void init(ConnectivityManager manager, Application app) {
        ScreenUtil.isNetworkConnected = ScreenUtil.isConnected(app);
        app.registerReceiver(new ConnectionChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
