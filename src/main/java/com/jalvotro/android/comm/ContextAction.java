/*
 * Callback that takes a Context together with a typed parameter and returns nothing.
 */
package com.jalvotro.android.comm;

import android.content.Context;

public interface ContextAction<T> {
    void accept(Context context, T params);
}
