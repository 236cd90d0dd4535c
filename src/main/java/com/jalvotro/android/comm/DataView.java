/*
 * View contract with three outputs: an error message, a plain message and typed data.
 */
package com.jalvotro.android.comm;

public interface DataView<T> {
    void showError(String message);

    void showMessage(String message);

    void showData(T data);
}
