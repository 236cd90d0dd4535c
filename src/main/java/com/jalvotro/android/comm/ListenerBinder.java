/*
 * Binds a PositionListener to the item at the given index.
 */
package com.jalvotro.android.comm;

public interface ListenerBinder {
    void bindListener(PositionListener positionListener, int index);
}
