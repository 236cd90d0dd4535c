package com.android.ylcf.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.ScreenUtil;

/**
 * Keeps ScreenUtil.isNetworkConnected in step with the device's connectivity.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ScreenUtil.isNetworkConnected = info != null && info.isConnected();
    }
}
