package com.jalvotro.android.comm;

import android.content.Intent;
import android.view.KeyEvent;

/**
 * A web page that holds the user token: reloads with it and takes back the results and keys of its host.
 */
public interface UserTokenReceiver extends ViewContract {
    boolean onKey(int keyCode, KeyEvent event);

    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
