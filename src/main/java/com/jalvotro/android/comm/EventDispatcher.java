/*
 * Passes an int event type with any number of untyped arguments.
 */
package com.jalvotro.android.comm;

public interface EventDispatcher {
    void dispatchEvent(int eventType, Object... args);
}
