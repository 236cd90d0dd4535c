/*
 * Contract for reporting an integer percent and an integer state.
 */
package com.jalvotro.android.fund.ui.setting.util;

public interface ProgressCallback {
    public void onProgress(int percent);
    public void onStateChanged(int state);
}
