/*
 * BroadcastReceiver that forwards each received intent's action and extras to the listener given
 * at construction. With a null listener, broadcasts are received and ignored.
 */
package com.jalvotro.android.fund.ui.user.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AccountChangeRecevier extends BroadcastReceiver {

    private AccountChangeListener listener;
    public AccountChangeRecevier(AccountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            // Extras are passed as the intent returns them and may be null when the broadcast
            // carries none.
            listener.onAccountChanged(intent.getAction(), intent.getExtras());
        }
    }
}
