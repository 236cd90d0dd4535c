package com.zenbevio.secure.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * Stand-in for the pay SDK's pay-service base: the host activity a shows the pay page in the web
 * view e; links the subclass handles in a(String) are kept out of the web view; c is set once a
 * bank app was opened.
 */
public abstract class a_2 {
    protected final Host a;
    protected final WebView e;
    protected boolean c;

    public a_2(Context context, String payUrl) {
        a = (Host) context;
        e = new WebView(context);
        e.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return a(url);
            }
        });
    }

    public abstract String a();

    public void a(JSONObject statusObject, String basePayUrl, JSONObject formObject) {
    }

    protected boolean a(String url) {
        return false;
    }

    public abstract boolean b();

    public abstract PayResult c();

    /**
     * The activity that runs a payment and hands back its result.
     */
    public static class Host extends Activity {
        public void a(PayResult result) {
            setResult(RESULT_OK, new Intent().putExtra("pay_result", result.result));
            finish();
        }
    }
}
