// Stand-in for the CCB net-pay SDK's sync-message listener type.
package com.ccb.ccbnetpay.util;

public class SyncMessageReminder {
    public interface OnSyncMessageReceivedListener {
        void receivedMessage(int what, String content);
    }
}
