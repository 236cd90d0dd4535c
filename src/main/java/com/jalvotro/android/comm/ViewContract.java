/*
 * View contract: a String message through StringCallback, plus a toast from an int message id.
 */
package com.jalvotro.android.comm;

public interface ViewContract extends StringCallback {
    void showToast(int messageId);
}
