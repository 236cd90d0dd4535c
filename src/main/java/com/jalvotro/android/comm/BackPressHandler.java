/*
 * One-method contract whose canHandle answers, as a boolean, whether the implementer handles it.
 */
package com.jalvotro.android.comm;

public interface BackPressHandler {
    boolean canHandle();
}
