package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvotro.android.comm.AppInterceptor;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Holds one shared client, converter and Gson, all built once when ClientHolder is first touched.
 */
public class HttpClientProvider {

    public static dcf getRetrofit() {
        return ClientHolder.retrofit;
    }

    /**
     * Returns the same Gson the request converter was built with, so toJson2 output matches
     * request bodies.
     */
    public static Gson getGson2()
    {
        return  ClientHolder.createGson();
    }

    public static bpl toTextBody(String text) {

        return bpl.a(bpf.b("text/plain"), text);

    }


    public static <T> String toJson2(T t){
        return  HttpClientProvider.getGson2().toJson(t);
    }


    private static class ClientHolder {
        /**
         * Static fields initialise in declaration order, so this must stay above retrofit.
         * Declared later, its "= null" would run after createGson and a second Gson would be built
         * on the next call.
         */
        static Gson gsonInstance = null;
        static bph httpClient = createHttpClient();
        private static final dcf retrofit = new dcf.a()
                .a("https://m.wealth-app.example/WealthMobile/mapi/")
                .a(dcr.a(createGson()))
                .a(dcp.a(bms.b()))
                .a(httpClient)
                .c();

        private static Gson createGson() {
            if (gsonInstance == null) {
                // The quoted 'T' and 'Z' are literal characters, not an offset. serializeNulls
                // writes null fields as JSON null instead of leaving them out.
                gsonInstance = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").serializeNulls().create();
            }
            return gsonInstance;
        }

        //配置 HttpClient
        private static bph createHttpClient() {
            SSLSocketFactory sslSocketFactory = null;
            X509TrustManager trustManager = null;
            try {
                // On GeneralSecurityException both values stay null and are still passed to the
                // builder below.
                trustManager = PinnedTrustStore.createTrustManager();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            bsd logging = new bsd(new bsd.b() {
                @Override
                public void a(String message) {
                    LogHelper.logMessage(message);
                }
            });
            logging.a(bsd.a.BASIC);
            // The same trust manager initialises the SSL context and goes to the builder with that
            // context's socket factory. The timeouts set here are 60, 30 and 30 seconds.
            return new bph.a()
                    .a(60, TimeUnit.SECONDS)
                    .b(30, TimeUnit.SECONDS)
                    .c(30, TimeUnit.SECONDS)
                    .c(false)
                    .a(sslSocketFactory, trustManager)
                    .a(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return brx.a.verify(hostname, session);
                        }
                    })
                    .b(new HeaderInterceptor())
                    .a(new AppInterceptor())
                    .a(logging)
                    .c();
        }


    }



    /**
     * Runs on every request from the shared client, including absolute URLs such as the
     * click-count one. It adds device and app query parameters and fixed headers.
     */
    private static class HeaderInterceptor implements bpe {

        @Override
        public bpm a(bpe.a chain) throws IOException {
            bpk request = chain.a();
            bpd url = request.a();
            YLCFApplicationLike app = YLCFApplicationLike.getInstance();
            bpd.a urlBuilder = url.v();
            int userId = PreferenceStore.getUserId();
            // A stored id of 0 adds no userid parameter.
            if (userId != 0) {
                urlBuilder.c("userid", String.valueOf(userId));
            }
            String imei = PreferenceStore.getSecureString("imei");
            // An IMEI stored as "0" is passed on as null rather than as the string "0".
            String deviceImei = "0".equals(imei) ? null : imei;
            // The timestamp is the current time in milliseconds, read each time a request passes
            // through.
            bpd newUrl = urlBuilder
                    .c("timestamp", String.valueOf(System.currentTimeMillis()))
                    .c("deviceUUID", DeviceIdHelper.getDeviceUuid())
                    .c("deviceType", "Android")
                    .c("clientVer", AppUtils.getVersionName(app))
                    .c("versionCode", String.valueOf(AppUtils.getVersionCode(app)))
                    .c("systemVersion", OsInfoHelper.getSystemVersion())
                    .c("deviceIMEI", deviceImei)
                    .c("deviceName", DeviceNameHelper.getDeviceName())
                    .c("metaData", PreferenceStore.getSecureString("channel"))
                    .c();

            bpk.a builder = request.f()
                    .a(newUrl)
                    .a("Accept-Encoding", "gzip")
                    .b("Content-Type", "application/json")
                    .b("Content-Type", "application/octet-stream")
                    .b("Content-Type", "image/*")
                    .b("Content-Type", "text/plain")
                    .b("User-Agent", "Mozilla/5.0(Linux;U;Android 2.2.1;en-us;Nexus One Build.FRG83) AppleWebKit/553.1(KHTML,like Gecko) Version/4.0 Mobile Safari/533.1");
            // The Cookie header is added only when channelName is non-empty.
            if (!TextUtils.isEmpty(YLCFApplicationLike.channelName)) {
                builder.b("Cookie", YLCFApplicationLike.channelName);
            }
            return chain.a(builder.d());
        }

    }

}
