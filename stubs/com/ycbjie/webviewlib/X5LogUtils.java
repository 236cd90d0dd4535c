// Stand-in for YCWebView's log switch.
package com.ycbjie.webviewlib;

public class X5LogUtils {
    public static void setIsLog(boolean on) {}
}
