// Stand-in for YCWebView's page-progress listener.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    void startProgress(int progress);
    void showTitle(String title);
    void hindProgressBar();
    void showErrorView(int type);
}
