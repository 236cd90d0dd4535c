/*
 * Receives a key code and its KeyEvent, and answers with a boolean.
 */
package com.jalvotro.android.comm;

import android.view.KeyEvent;

public interface KeyHandler {
    boolean onKey(int keyCode, KeyEvent keyEvent);
}
