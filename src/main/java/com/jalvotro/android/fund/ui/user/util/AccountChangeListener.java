/*
 * Callback for account broadcasts, receiving the intent's action and extras.
 */
package com.jalvotro.android.fund.ui.user.util;

import android.os.Bundle;

public interface AccountChangeListener {

    void onAccountChanged(String action, Bundle extras);
}
