package com.jalvotro.android.fund;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;
import com.jalvotro.android.v42.service.TopActivityMonitor;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.CryptoUtil;
import unnamed.HttpClientProvider;
import unnamed.PreferenceStore;
import unnamed.ScreenUtil;
import unnamed.SignUtil;

/** Shared by the job tests: the backend stand-in (once per JVM, the app's base URL pointed at it), waiting, reading screens. */
public final class TestSupport {
    private static BackendServer server;
    private static int nextMobile;

    static {
        backend(); // the app fixes its base URL on first use
    }

    private TestSupport() {
    }

    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), for at most 15 s. */
    public static boolean await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return true;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** The texts of the shown text views under a view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Turns ButterKnife's debounced clicks back on: they stay off for the JVM when a test ends before the looper ran their reset. */
    public static void enableClicks() {
        try {
            Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets requests still in flight finish and their replies land on the main looper: no call running, no Rx thread at work
     *  and nothing due on the main looper, three polls in a row. */
    public static void settle() {
        Dispatcher requests = ((OkHttpClient) HttpClientProvider.getRetrofit().callFactory()).dispatcher();
        int[] quiet = {0};
        await(() -> {
            boolean idle = requests.runningCallsCount() == 0 && ShadowLooper.shadowMainLooper().isIdle() && Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("Rx") && t.getState() == Thread.State.RUNNABLE);
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] == 3;
        });
    }

    /** Between tests: settles, then stops the test's background monitor, so that it marks no later test's return from the
     *  background, and the endless timers of its screens (home notices, countdowns), so that none lays out a gone screen. */
    public static void finish() {
        settle();
        Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof TopActivityMonitor).forEach(t -> ((TopActivityMonitor) t).stopMonitor());
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** Clicks a control as a finger would, once it has a size and shows a word or a picture (its own or a shown child's). */
    public static boolean tap(final View control) {
        if (!await(() -> control.getWidth() > 0 && control.getHeight() > 0 && showsSomething(control))) {
            throw new AssertionError(control.getResources().getResourceEntryName(control.getId()) + " has no size or shows nothing");
        }
        return control.performClick();
    }

    private static boolean showsSomething(View v) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** Whether a submit is a row at least 40 dp high whose word stands in the middle of the screen (as the subscribe form's 确定). */
    public static boolean centred(TextView sure) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        sure.getLocationInWindow(at);
        return sure.getHeight() >= 40 * sure.getResources().getDisplayMetrics().density && (sure.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                && Math.abs(2 * at[0] + sure.getPaddingLeft() + sure.getWidth() - sure.getPaddingRight() - sure.getRootView().getWidth()) <= 1;
    }

    /** Waits until some shown text under the view contains the given text, then lets the screen's other replies land, so that
     *  none of them undoes what the test does next. */
    public static boolean shows(final View view, final String text) {
        boolean shown = await(() -> texts(view).toString().contains(text));
        settle();
        return shown;
    }

    /** POSTs a form to the stand-in as the app would and returns the reply body. */
    public static String post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(backend().baseUrl() + path).post(form.build()).build())
                    .execute().body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new user (password "secret1", sent as the app encodes it) at the stand-in, logs in and keeps the session as the app does after a login; returns the mobile. */
    public static String signIn() {
        String mobile = "139" + String.format("%08d", ++nextMobile);
        post("sendValCode/regVal.do", "mobiletelno", mobile);
        post("passport/regfast.do", "mobiletelno", mobile, "code", backend().code(mobile), "aesPwd", SignUtil.sign("secret1", "SIGN_KEY_PLACEHOLDER"));
        login(mobile);
        return mobile;
    }

    /** Logs a signIn() user in again (as the app sends the password) and keeps the fresh session as the app does. */
    public static void login(String mobile) {
        YLCFApplicationLike.getInstance().saveUserAccount(new Gson().fromJson(post("login.do", "loginname", mobile, "aesPwd", CryptoUtil.encrypt(ScreenUtil.KEY, "secret1")), UserAccountResp.class));
    }

    /** signIn(), then opens a fund account (card bound by SMS), sets the trade password "258369" and takes the risk test at the
     *  given level (1-5), sending what the app's screens send; keeps the account as the app does after loading it; returns the mobile. */
    public static String openAccount(int risk) {
        return openAccount(risk, true);
    }

    /** openAccount(risk), with or without the trade password (without: a new user who opened the account and set none). */
    public static String openAccount(int risk, boolean tradePassword) {
        String mobile = signIn(), u = "?userid=" + PreferenceStore.getUserId();
        post("reg/p2pAccount/saveUserFundBankInfo.do" + u, "identityno", "11010519491231002X", "realname", "张三", "bankcardno", "6222000011112222",
                "bankno", "001", "provincecode", "110000", "citycode", "110100");
        post("reg/fundAccount/fundQuickPaySendCode.do" + u, "mobiletelno", mobile);
        post("reg/fundAccount/fundQuickPayValiCode.do" + u, "mobiletelno", mobile, "code", backend().code(mobile));
        if (tradePassword) post("account/saveUserTranPwd.do" + u, "aesTranPwd", SignUtil.sign("258369", "SIGN_KEY_PLACEHOLDER"));
        try {
            new OkHttpClient().newCall(new Request.Builder().url(new Gson().fromJson(post("account/myAccountInfo.do" + u), AccountInfoResp.class)
                    .getRiskTestLink() + "&level=" + risk).build()).execute().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        YLCFApplicationLike.getInstance().saveAccountInfo(new Gson().fromJson(post("account/myAccountInfo.do" + u), AccountInfoResp.class));
        return mobile;
    }
}
