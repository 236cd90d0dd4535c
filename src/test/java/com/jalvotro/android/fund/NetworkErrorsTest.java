/*
 * Checks the failure message ResponseSubscriber hands to onFailure in three cases: an HTTP 503, a
 * 200 whose body is parsed as an error, and a call made while ScreenUtil reports no network.
 * failure subscribes to a Retrofit call built by the app's own client and waits until one callback
 * fills the single-slot array. A JDK HttpServer on a free local port serves the first two cases
 * and is stopped before the network flag is touched.
 */
package com.jalvotro.android.fund;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;

import io.reactivex.Observable;
import unnamed.HomeApi;
import unnamed.HttpClientProvider;
import unnamed.ResponseSubscriber;
import unnamed.ScreenUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The failures ResponseSubscriber tells the screens, from real replies through the app's own client. */
public class NetworkErrorsTest extends JobTestBase {

    static String failure(Observable<ApiResult> call) {
        // One-element array so the anonymous subclass can write the outcome; null means no
        // callback has run yet.
        final String[] got = new String[1];
        new ResponseSubscriber<ApiResult>(new RequestLoader()) {
            @Override
            protected void onSuccess(ApiResult data) {
                // A success is stored as a plain marker, so the test's assertEquals fails showing
                // it rather than a null.
                got[0] = "success";
            }

            @Override
            protected void onFailure(String msg) {
                got[0] = msg;
            }
        }.request(call);
        // Fails the test if await gives up before either callback runs.
        assertTrue(TestSupport.await(() -> got[0] != null));
        return got[0];
    }

    static HomeApi api() {
        return HttpClientProvider.getRetrofit().create(HomeApi.class);
    }

    @Test
    public void aServerErrorAnUnparsableBodyAndNoNetworkEachHaveTheirMessage() throws Exception {
        // Port 0 lets the system choose a free port; the backlog 0 takes the default.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", ex -> {
            boolean down = ex.getRequestURI().getPath().endsWith("down.do");
            // For example, down.do gets 503 with length -1, meaning no body, while list.do gets
            // 200 with length 2, the two bytes written next.
            ex.sendResponseHeaders(down ? 503 : 200, down ? -1 : 2);
            if (!down) {
                ex.getResponseBody().write("[]".getBytes());
            }
            ex.close();
        });
        failing.start();
        String host = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        try {
            assertEquals("服务器错误", failure(api().postDynamicUrl(host + "down.do")));
            assertEquals("解析错误", failure(api().postDynamicUrl(host + "list.do")));
        } finally {
            failing.stop(0);
        }
        // A static flag, restored in finally so later tests see a connected network again.
        ScreenUtil.isNetworkConnected = false;
        try {
            assertEquals("网络不给力哦......", failure(api().postDynamicUrl(TestSupport.backend().baseUrl() + "savelog.do")));
        } finally {
            ScreenUtil.isNetworkConnected = true;
        }
    }
}
