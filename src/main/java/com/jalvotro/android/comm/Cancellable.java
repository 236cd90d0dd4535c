/*
 * One-method contract: execute runs an action that takes and returns nothing.
 */
package com.jalvotro.android.comm;

public interface Cancellable {
    void execute();
}
