/*
 * Declares a no-argument completion notice, onComplete, for an implementer to run when its work is
 * done.
 */
package com.jalvotro.android.fund.lib.jpush;

public interface Callback {
    void onComplete();
}
