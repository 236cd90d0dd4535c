// Stand-in for YCWebView's X5WebView: the tbs WebView with a chrome client that passes progress and title to an InterWebListener.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    private final X5WebChromeClient chrome = new X5WebChromeClient();

    public X5WebView(Context c) { this(c, null); }
    public X5WebView(Context c, AttributeSet a) {
        super(c, a);
        setWebChromeClient(chrome);
    }

    public X5WebChromeClient getX5WebChromeClient() { return chrome; }

    public static class X5WebChromeClient extends WebChromeClient {
        private InterWebListener listener;

        public void setWebListener(InterWebListener l) { listener = l; }

        @Override
        public void onProgressChanged(WebView v, int p) {
            if (listener == null) return;
            listener.startProgress(p);
            if (p >= 100) listener.hindProgressBar();
        }

        @Override
        public void onReceivedTitle(WebView v, String t) { if (listener != null) listener.showTitle(t); }
    }
}
