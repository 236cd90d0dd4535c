/*
 * View contract that adds a coded message, a showing flag and a cancelable flag to ViewContract.
 */
package com.jalvotro.android.comm;

public interface ResultView extends ViewContract {
    void showCodeMessage(int code, String message);

    void setShowing(boolean showing);

    void setCancelable(boolean cancelable);
}
