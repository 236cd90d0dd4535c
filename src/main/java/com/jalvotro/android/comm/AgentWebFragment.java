/*
 * Hosts an X5 web view in a fragment, builds the page URL from the fragment arguments and adds
 * client version, device and, when one is held, user token query parameters before loading. The
 * factory methods put the options into the arguments bundle. onViewCreated reads them, sets up the
 * web view clients, creates a token presenter and makes the first load through onProceed.
 * onProceed is also used for reloads after a share success, a countdown finish, setCurrentUrl and
 * unhiding. currentUrl is shared state: refreshCurrentUrl strips the old token from it and
 * clearUserToken truncates it. Link clicks go through handleUrl, and page-finish events notify the
 * title, dialog and back-state listeners.
 */
package com.jalvotro.android.comm;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.InterWebListener;
import com.ycbjie.webviewlib.X5WebView;
import com.ycbjie.webviewlib.X5WebViewClient;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.view.WebCallbacks;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.util.NativeHtml5;
import com.jalvotro.android.v42.vo.ShareBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppUtils;
import unnamed.LogHelper;
import unnamed.PreferenceStore;
import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.TokenContract;
import unnamed.TokenPresenterImpl;
import android.support.annotation.Nullable;

public class AgentWebFragment extends Fragment implements ShareCallback, TokenContract.TokenView, UserTokenReceiver {
    public static final String TAG = "AgentWebFragment";
    public static final String URL_KEY = "url_key";
    public static final String TOKEN_KEY = "token_key";
    public static final String TYPE_KEY = "type_key";
    public static final String PROGRESS_KEY = "progress_key";
    public static final String START_REFRESH_KEY = "start_refresh";
    public static final String FIRST_PAGE_KEY = "first_page";

    private X5WebView webView;
    private ProgressBar progressBar;
    private String url;
    private String currentUrl;
    private String userToken;
    /**
     * When set from the arguments, refreshCurrentUrl runs right after the first load in
     * onViewCreated.
     */
    private boolean startRefresh;
    /**
     * Chooses in refreshCurrentUrl between asking the presenter for a token and reloading directly
     * through onProceed.
     */
    private boolean tokenEnabled;
    private boolean showProgress;
    /**
     * Set by markResumeRefresh and cleared by the next visible onResume or unhide that refreshes,
     * so a flagged refresh runs once.
     */
    private boolean resumeRefresh;
    /**
     * Set by clearUserToken so that the next unhide reloads the page without the token.
     */
    private boolean needRefresh;
    /**
     * When true, the next finished page calls showResult on the dialog listener once and then
     * clears the flag.
     */
    private boolean pendingPageFinish;
    /**
     * When set and the host is MainFrameActivity, that activity becomes the title and dialog
     * listener; it also forces a reload on every unhide.
     */
    private boolean firstPage;
    /**
     * A value of 1 sends links that mention pdf to the PDF viewer instead of the web view; it
     * reads as 0 when the key is absent.
     */
    private int webType;

    private WebCallbacks.TitleChangeListener titleListener;
    private WebCallbacks.WebJumpListener jumpListener;
    private WebCallbacks.ActionListener dialogListener;
    private BackStateListener backStateListener;
    private TokenContract.TokenPresenter webPresenter;
    /**
     * Set by postShareAction and cleared by postShare. After a successful share, a flag of "1"
     * with a non-empty pendingUrl makes that URL the new page.
     */
    private String pendingFlag;
    private String pendingUrl;
    private View rootView;
    /**
     * Incremented for each link that handleUrl loads in place, and decremented on each
     * goBackInWebView call whether or not a back step happens.
     */
    int historyDepth;

    /**
     * Each factory stores only its own keys. Keys it leaves out read back as false, 0 or null in
     * readArguments.
     */
    public static AgentWebFragment newInstanceWithToken(String url, boolean tokenEnabled) {
        AgentWebFragment fragment = new AgentWebFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(TOKEN_KEY, tokenEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    public static AgentWebFragment newInstanceWithType(String url, int webType) {
        AgentWebFragment fragment = new AgentWebFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putInt(TYPE_KEY, webType);
        fragment.setArguments(args);
        return fragment;
    }

    public static AgentWebFragment newInstanceWithProgress(String url, boolean tokenEnabled, boolean showProgress) {
        AgentWebFragment fragment = new AgentWebFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(TOKEN_KEY, tokenEnabled);
        args.putBoolean(PROGRESS_KEY, showProgress);
        fragment.setArguments(args);
        return fragment;
    }

    public static AgentWebFragment newInstanceWithFlags(String url, boolean tokenEnabled, boolean showProgress,
        boolean startRefresh, boolean firstPage) {
        AgentWebFragment fragment = new AgentWebFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(TOKEN_KEY, tokenEnabled);
        args.putBoolean(PROGRESS_KEY, showProgress);
        args.putBoolean(START_REFRESH_KEY, startRefresh);
        args.putBoolean(FIRST_PAGE_KEY, firstPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agentweb, container, false);
    }

    /**
     * readArguments must run before configureWebView, because showProgress decides whether the
     * progress bar is visible. The presenter must exist before refreshCurrentUrl, which skips
     * token handling while it is null.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        webView = view.findViewById(com.android.jalvotro.core.R.id.webview);
        progressBar = view.findViewById(R.id.progress);
        readArguments();
        configureWebView(webView);
        webPresenter = new TokenPresenterImpl(this);
        // currentUrl gets the client parameters before the first onProceed loads it.
        currentUrl = buildUrl();
        onProceed();
        // In token mode this strips any token from the loaded URL and requests one when a user id
        // is stored; otherwise it loads the page a second time.
        if (startRefresh) {
            refreshCurrentUrl();
        }
        if (firstPage) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainFrameActivity) {
                MainFrameActivity mainActivity = (MainFrameActivity) activity;
                setTitleListener(mainActivity);
                setDialogListener(mainActivity);
            }
        }
        // Registered here and unregistered in onDestroyView, so ShareBean events reach onEvent
        // only while the view exists.
        EventBus.getDefault().register(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * With no arguments every field keeps its default, so buildUrl falls back to the bundled error
     * page.
     */
    private void readArguments() {
        if (getArguments() != null) {
            startRefresh = getArguments().getBoolean(START_REFRESH_KEY);
            showProgress = getArguments().getBoolean(PROGRESS_KEY);
            firstPage = getArguments().getBoolean(FIRST_PAGE_KEY);
            webType = getArguments().getInt(TYPE_KEY);
            tokenEnabled = getArguments().getBoolean(TOKEN_KEY);
            url = getArguments().getString(URL_KEY);
        }
    }

    /**
     * Chooses one action per link: dialer, PDF viewer, jump listener, payment app or loading in
     * place. It returns true on every path, so the web view never loads a link on its own.
     */
    private boolean handleUrl(WebView view, String url) {
        // Matches tel: anywhere in the URL, not only as a prefix.
        if (url.contains("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(url);
            intent.setData(data);
            startActivity(intent);
            return true;
        }
        // lastIndexOf only tests whether the text is present, so pdf or PDF anywhere in the path
        // or query counts, but only when webType is 1.
        if (webType == 1 && (url.lastIndexOf("pdf") != -1 || url.lastIndexOf("PDF") != -1)) {
            CommonUtils.openPdfViewer(getActivity(), url);
            return true;
        }
        // A set jump listener takes every remaining link, so the branches below run only when no
        // listener is set.
        if (jumpListener != null) {
            jumpListener.onJump(url);
            return true;
        }
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            // startActivity throws when no app can handle the scheme. The catch then offers a
            // dialog whose positive button opens a download page.
            try {
                if (getContext() != null) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            } catch (Exception e) {
                if (getContext() != null) {
                    new AlertDialog.Builder(getContext())
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                getContext().startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                }
            }
            return true;
        }
        // Counts this in-place navigation before loading it.
        historyDepth++;
        view.loadUrl(url);
        return true;
    }

    public String buildUrl() {
        String thisUrl = url;
        if (TextUtils.isEmpty(thisUrl)) {
            thisUrl = "file:///android_asset/error.html";
        }
        if (!thisUrl.contains("clientVer")) {
            // 添加版本参数
            if (thisUrl.contains("?")) {
                thisUrl += "&clientVer=" + AppUtils.getVersionName(getActivity());
            } else {
                thisUrl += "?clientVer=" + AppUtils.getVersionName(getActivity());
            }
        }
        // Always uses & as the separator, so the URL is expected to carry a query string by this
        // point.
        if (!thisUrl.contains("device=")) {
            // 添加设备参数
            thisUrl += "&device=android";
        }
        return thisUrl;
    }

    /**
     * Applies the same parameter logic as buildUrl to any URL. onProceed runs it on currentUrl for
     * each load, and the contains checks stop a parameter from being added twice.
     */
    public String appendClientParams(String baseUrl) {
        String thisUrl = baseUrl;
        if (TextUtils.isEmpty(thisUrl)) {
            thisUrl = "file:///android_asset/error.html";
        }
        if (!thisUrl.contains("clientVer")) {
            // 添加版本参数
            if (thisUrl.contains("?")) {
                thisUrl += "&clientVer=" + AppUtils.getVersionName(getActivity());
            } else {
                thisUrl += "?clientVer=" + AppUtils.getVersionName(getActivity());
            }
        }
        if (!thisUrl.contains("device=")) {
            // 添加设备参数
            thisUrl += "&device=android";
        }
        return thisUrl;
    }

    /**
     * Turns JavaScript back on, since onStop switches it off.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        if (getWebView() != null) {
            getWebView().getSettings().setJavaScriptEnabled(true);
        }
        super.onResume();
        // Refreshes only while visible, and only when markResumeRefresh flagged it or the
        // application's cached value is null.
        if (!isHidden()
            && (resumeRefresh || YLCFApplicationLike.getInstance().getCachedValue() == null)) {
            refreshCurrentUrl();
            resumeRefresh = false;
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getWebView() != null) {
            getWebView().getSettings().setJavaScriptEnabled(false);
        }
    }

    /**
     * Calls the presenter's execute before dropping it, then destroys the web view. onDestroyView
     * has already unregistered from EventBus by this point in the lifecycle.
     */
    @Override
    public void onDestroy() {
        if (webPresenter != null) {
            webPresenter.execute();
            webPresenter = null;
        }
        if (getWebView() != null) {
            getWebView().destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void setJumpListener(WebCallbacks.WebJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public void setDialogListener(WebCallbacks.ActionListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setTitleListener(WebCallbacks.TitleChangeListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Stores the token that onProceed appends and getUrlWithoutToken removes.
     */
    @Override
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public void onProceed() {
        if (!TextUtils.isEmpty(userToken)) {
            String fixedUrl = appendClientParams(currentUrl);
            // An existing userToken parameter is kept as it is, so currentUrl must be stripped
            // first, as refreshCurrentUrl does, before a new token can be loaded.
            if (!fixedUrl.contains("userToken=")) {
                if (!fixedUrl.contains("?")) {
                    fixedUrl += "?userToken=" + userToken;
                } else {
                    fixedUrl += "&userToken=" + userToken;
                }
            }
            loadUrl2(fixedUrl);
        } else {
            loadUrl2(appendClientParams(currentUrl));
        }
    }

    /**
     * In token mode this resets currentUrl to the loaded URL minus any userToken parameter and
     * asks the presenter for a token; it does no load itself. Without token mode it reloads
     * currentUrl through onProceed.
     */
    public void refreshCurrentUrl() {
        if (tokenEnabled) {
            if (webPresenter != null) {
                if (getWebView() != null) {
                    String temUrl = getWebView().getUrl();
                    if (!TextUtils.isEmpty(temUrl)) {
                        // strip the old token from the loaded url
                        String tokenStr = "";
                        if (temUrl.contains("&userToken=")) {
                            tokenStr += "&userToken=";
                        }
                        if (temUrl.contains("?userToken=")) {
                            tokenStr += "userToken=";
                        }
                        // Removes &userToken=value and turns ?userToken=value into ?, where the
                        // value ends at & or #. Example: h?userToken=T&a=1 becomes h?&a=1, and the
                        // ?& step below turns that into h?a=1.
                        String cleanUrl = temUrl.replaceAll("&userToken=[^&#]*", "").replaceAll("\\?userToken=[^&#]*", "?");
                        cleanUrl = cleanUrl.replace("&userToken=", "");
                        cleanUrl = cleanUrl.replace("userToken=&", "");
                        if (cleanUrl.contains("?&")) {
                            cleanUrl = cleanUrl.replace("?&", "?");
                        }
                        currentUrl = cleanUrl;
                    }
                }
                // A token is requested only when PreferenceStore reports a non-zero user id.
                if (PreferenceStore.getUserId() != 0) {
                    webPresenter.ensureUserToken();
                }
            }
        } else {
            onProceed();
        }
    }

    public boolean canGoBack2() {
        return getWebView().canGoBack();
    }

    /**
     * Returns true only when the web view stepped back in its history. It returns false when there
     * is no web view or no history, and historyDepth still drops.
     */
    public boolean goBackInWebView() {
        if (getWebView() != null) {
            historyDepth--;
            if (canGoBack2()) {
                getWebView().goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the URL and attaches a NativeHtml5 bridge under the name js2java_android; the
     * analytics SDK is then pointed at the web view.
     */
    public void loadUrl2(String targetUrl) {
        if (getWebView() != null) {
            getWebView().loadUrl(targetUrl);
            getWebView().addJavascriptInterface(new NativeHtml5(getActivity()), "js2java_android");
        }

        SensorsDataAPI.sharedInstance(getContext()).showUpX5WebView(getWebView());
    }

    public String getCurrentUrl() {
        String targetUrl = null;
        if (getWebView() != null) {
            targetUrl = getWebView().getUrl();
        }
        return targetUrl;
    }

    /**
     * Removes the current token value from the loaded URL in three forms: after &, before &, or on
     * its own. Example: h?a=1&userToken=T becomes h?a=1, and h?userToken=T becomes h?. Returns
     * null when there is no web view or the URL is empty.
     */
    public String getUrlWithoutToken() {
        String cleanUrl = null;
        if (getWebView() != null) {
            String temUrl = getWebView().getUrl();
            if (!TextUtils.isEmpty(temUrl)) {
                cleanUrl = temUrl.replace("&userToken=" + userToken, "");
                cleanUrl = cleanUrl.replace("userToken=" + userToken + "&", "");
                cleanUrl = cleanUrl.replace("userToken=" + userToken, "");
            }
        }
        return cleanUrl;
    }

    public X5WebView getWebView() {
        return webView;
    }

    private void configureWebView(X5WebView mWebView) {
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, mixed http and https content is loaded in compatibility mode.
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        mWebView.getX5WebChromeClient().setWebListener(new InterWebListener() {
            @Override
            public void startProgress(int newProgress) {
                LogHelper.logMessage("newProgress:" + newProgress);
                // Progress updates reach the bar only while it is visible, which is decided by
                // showProgress.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void showTitle(String title) {
                // Titles containing http are skipped, so a title that looks like a URL never
                // reaches the listener.
                if (titleListener != null && !title.contains("http")) {
                    titleListener.onTitleChanged(title);
                }
            }

            @Override
            public void hindProgressBar() {

            }

            @Override
            public void showErrorView(int type) {

            }
        });

        mWebView.setWebViewClient(new X5WebViewClient(mWebView, getContext()) {

            // Both overloads, the string form and the request form, go through handleUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pendingPageFinish && dialogListener != null) {
                    dialogListener.showResult();
                    pendingPageFinish = false;
                }
                if (titleListener != null) {
                    titleListener.onPageFinished(url);
                }
                if (backStateListener != null) {
                    // atRoot stays true when the view is null or has no back history.
                    boolean atRoot = true;
                    if (view != null && view.canGoBack()) {
                        atRoot = false;
                    }
                    if (backStateListener != null) {
                        backStateListener.onBackStateChanged(atRoot);
                    }
                }
            }
        });
    }

    public void setBackStateListener(BackStateListener backStateListener) {
        this.backStateListener = backStateListener;
    }

    /**
     * Reloads currentUrl through onProceed with whatever token is stored at that moment.
     */
    @Override
    public void onCountdownFinish() {
        onProceed();
    }

    @Override
    public void onCountdownStart() {

    }

    @Override
    public void showToast(int resId) {

    }

    /**
     * Drops the token and cuts currentUrl one character before userToken=, so every later
     * parameter goes too. Example: h?a=1&userToken=T&b=2 becomes h?a=1. The reload waits for the
     * next unhide through needRefresh.
     */
    public void clearUserToken() {
        userToken = null;
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("userToken=")) {
            currentUrl = currentUrl.substring(0, currentUrl.indexOf("userToken=") - 1);
            LogHelper.logMessage(currentUrl);
        }
        needRefresh = true;
    }

    /**
     * The next visible onResume or unhide then calls refreshCurrentUrl.
     */
    public void markResumeRefresh() {
        resumeRefresh = true;
    }

    /**
     * Posts the share screen to the view's message queue and records updateUrl and updateFlag for
     * onShareSuccess. The fields are set before the posted runnable runs.
     */
    public void postShareAction(final String title, final String description, final String url, final String picUrl, String updateFlag, String updateUrl) {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                ShareHelper.startShareActivity(getActivity(), title, description, picUrl, url, TAG);
            }
        });
        pendingUrl = updateUrl;
        pendingFlag = updateFlag;
    }

    /**
     * Clears any pending update first, so a success from this plain share cannot reload a URL
     * recorded by an earlier postShareAction.
     */
    public void postShare(final String title, final String description, final String url, final String picUrl) {
        pendingUrl = null;
        pendingFlag = null;
        rootView.post(new Runnable() {
            @Override
            public void run() {
                ShareHelper.startShareActivity(getActivity(), title, description, picUrl, url, TAG);
            }
        });
    }

    /**
     * Only flag "1" with a non-empty pending URL switches the page, and the pending fields are
     * left set afterwards.
     */
    @Override
    public void onShareSuccess() {
        if (!TextUtils.isEmpty(pendingUrl)) {
            if ("1".equals(pendingFlag)) {
                currentUrl = pendingUrl;
                onProceed();
            }
        }
    }

    @Override
    public void onShareCancel() {

    }

    @Override
    public void onShareError() {

    }

    /**
     * Replaces the page and loads it at once with the client parameters and the token.
     */
    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
        onProceed();
    }

    @Override
    public void onCountdownTick(Long time) {

    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * On becoming visible up to three loads can run, in this order: the reload deferred by
     * clearUserToken, a refresh like the one in onResume, and onProceed for firstPage.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (needRefresh) {
                onProceed();
                needRefresh = false;
            }
            if (resumeRefresh || YLCFApplicationLike.getInstance().getCachedValue() == null) {
                refreshCurrentUrl();
                resumeRefresh = false;
            }
            if (firstPage) {
                onProceed();
            }
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Only ShareBean events whose source equals TAG, the tag passed to startShareActivity, are
     * shared, with this fragment as the callback.
     */
    @Subscribe
    public void onEvent(ShareBean shareBean) {
        if (TAG.equals(shareBean.getFrom())) {
            ShareHelper.shareByUmeng(getContext(), shareBean, this);
        }
    }

    /**
     * Forwards the key to the web view but always returns false, so the caller treats the key as
     * not consumed.
     */
    @Override
    public boolean onKey(int keyCode, KeyEvent event) {
        getWebView().onKeyDown(keyCode, event);
        return false;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * atRoot is true when the page that just finished has no back history.
     */
    public interface BackStateListener {
        void onBackStateChanged(boolean atRoot);
    }
}
