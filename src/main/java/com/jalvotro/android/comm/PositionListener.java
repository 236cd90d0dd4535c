/*
 * Callback that receives an old and a new index.
 */
package com.jalvotro.android.comm;

public interface PositionListener {
    void onPositionChanged(int oldIndex, int newIndex);
}
