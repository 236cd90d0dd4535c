package unnamed;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.ylcf.core.receiver.ConnectionChangeReceiver;

public class NetworkStateMonitor {

    public static void init(ConnectivityManager manager, Application app) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        ScreenUtil.isNetworkConnected = info != null && info.isConnected();
        app.registerReceiver(new ConnectionChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
