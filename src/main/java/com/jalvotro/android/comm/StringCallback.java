/*
 * Callback that receives a single String message.
 */
package com.jalvotro.android.comm;

public interface StringCallback {
    void onMessage(String message);
}
