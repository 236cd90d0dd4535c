// Stand-in for YCWebView's X5 start-up: the tbs WebView falls back to the system WebView, so nothing to set up.
package com.ycbjie.webviewlib;

import android.content.Context;

public class X5WebUtils {
    public static void init(Context c) {}
}
