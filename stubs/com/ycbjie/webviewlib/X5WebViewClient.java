// Stand-in for YCWebView's X5WebViewClient: the plain tbs WebViewClient.
package com.ycbjie.webviewlib;

import android.content.Context;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
    public X5WebViewClient(X5WebView v, Context c) {}
}
