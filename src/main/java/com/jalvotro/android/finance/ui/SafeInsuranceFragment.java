/*
 * Shows, inside a WebView, a page whose URL comes from the fragment arguments. bindViews finds the
 * container and the WebView. initViews then configures the WebView and loads the URL, so bindViews
 * must have run first or webView is null. After loading, the WebView is handed to the analytics
 * SDK.
 */
package com.jalvotro.android.finance.ui;

import android.os.Bundle;
import android.support.design.R;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.jalvotro.android.main.ui.BaseFragment;

public class SafeInsuranceFragment extends BaseFragment {

    private FrameLayout container;
    private WebView webView;

    private static final String ARG_PARAM1 = "param1";

    private String url;

    /**
     * The URL is stored in the arguments bundle and read back in onCreate.
     */
    public static SafeInsuranceFragment newInstance(String param1) {
        SafeInsuranceFragment fragment = new SafeInsuranceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initViews() {
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        // Scripts may also open windows without a user gesture. All three zoom settings below are
        // off, so the page cannot be zoomed by pinch or by buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);

        // 支持localStorage，启动DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setLoadWithOverviewMode(true);//设置webview加载的页面的模式
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setBlockNetworkImage(false);
        // A null or empty URL leaves the WebView blank; nothing else is loaded.
        if (!TextUtils.isEmpty(url))
            webView.loadUrl(url);

        // Hands the WebView to the analytics SDK's web-view hook, with its boolean option set to
        // false.
        SensorsDataAPI.sharedInstance(getContext()).showUpWebView(webView, false);
    }

    @Override
    protected void bindViews(View view) {
        container = view.findViewById(R.id.container);
        // The WebView id comes from another module's R class, while the container id uses the
        // android.support.design R imported above.
        webView = view.findViewById(com.android.jalvotro.core.R.id.webview);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.fragment_safe_insurance;
    }
}
