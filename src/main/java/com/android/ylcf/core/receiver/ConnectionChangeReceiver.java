/*
 * Rechecks connectivity through ScreenUtil on every broadcast this receiver gets and stores the
 * answer in a static flag that other code reads.
 */
package com.android.ylcf.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ScreenUtil;

/**
 * Keeps ScreenUtil.isNetworkConnected in step with the device's connectivity.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ScreenUtil.isNetworkConnected = ScreenUtil.isConnected(context);
    }
}
