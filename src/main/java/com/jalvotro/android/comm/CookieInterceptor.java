/*
 * Captures cookies from HTTP responses into the shared static YLCFApplicationLike.channelName.
 * intercept lets the request proceed first. Only while that field is empty does it merge every
 * set-cookie header through mergeCookies and store the result via saveCookie. Once a value is
 * stored, later responses leave it untouched.
 */
package com.jalvotro.android.comm;

import android.text.TextUtils;

import com.jalvotro.android.fund.ui.YLCFApplicationLike;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieInterceptor  implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (TextUtils.isEmpty(YLCFApplicationLike.channelName)) {
            List<String> cookies = originalResponse.headers("set-cookie");
            if (!cookies.isEmpty()) {
                String sessionId = mergeCookies(cookies);
                saveCookie(sessionId);
            }
        }
        return originalResponse;
    }

    private String mergeCookies(List<String> arrayList) {
        StringBuilder sb = new StringBuilder();
        Set<String> set = new HashSet<>();
        for (String cookie : arrayList) {
            // Parts keep any leading space, so ' Path=/' and 'Path=/' are distinct; the HashSet
            // drops only exact repeats and gives the joined parts no set order.
            String strings[] = cookie.split(";");
            for (String s : strings) {
                if (!set.contains(s)) {
                    set.add(s);
                }
            }
        }
        for (String s : set) {
            sb.append(s).append(";");
        }

        int last = sb.lastIndexOf(";");
        if (sb.length() - 1 == last) {
            sb.deleteCharAt(last);
        }

        return sb.toString();
    }

    private synchronized void saveCookie(String cookie) {
        YLCFApplicationLike.channelName = cookie;
    }
}
