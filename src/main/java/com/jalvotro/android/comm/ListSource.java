/*
 * List contract that exposes an int size and a refresh call with no arguments.
 */
package com.jalvotro.android.comm;

public interface ListSource {
    int getSize();

    void refresh();
}
