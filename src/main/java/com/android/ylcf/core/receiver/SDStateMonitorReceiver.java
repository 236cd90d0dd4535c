/*
 * Reacts only to the media-eject action and shows a short toast with a fixed message, not one from
 * string resources.
 */
package com.android.ylcf.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Tells the user when the external storage is ejected.
 */
public class SDStateMonitorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a broadcast with a null action just does nothing.
        if (Intent.ACTION_MEDIA_EJECT.equals(intent.getAction())) {
            Toast.makeText(context, "存储卡已移除", Toast.LENGTH_SHORT).show();
        }
    }
}
