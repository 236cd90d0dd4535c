/*
 * Builds the shared OkHttp client, Gson instance and Retrofit object that the service interfaces
 * run on, and offers small helpers for URLs, text bodies and JSON. The nested holder class creates
 * all three on the first call to getRetrofit or getGson2. The client takes its TLS trust manager
 * from PinnedTrustStore, logs request lines, and passes every request through HeaderInterceptor,
 * which adds user, device and version query parameters and headers. Retrofit parses replies with
 * the shared Gson and subscribes each call on RxJava's io scheduler.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvotro.android.comm.CookieInterceptor;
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

import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientProvider {

    /** System property api.base.url (runs against the local stand-in set it), else the literal. */
    public static String getBaseUrl() {
        // Retrofit rejects a base URL whose path does not end in "/", so a value set through the
        // property must keep the trailing slash.
        return System.getProperty("api.base.url", "https://m.wealth-app.example/WealthMobile/mapi/");
    }

    /** Resolves a URL resource the tree lacks (a relative path) against the base URL. */
    public static String resolveUrl(String path) {
        // A relative path such as "vip/searchAddress.do" goes under the base URL's path, while one
        // starting with "/" replaces that path; HttpUrl.get throws IllegalArgumentException for an
        // invalid base.
        return HttpUrl.get(getBaseUrl()).resolve(path).toString();
    }

    public static Retrofit getRetrofit() {
        return ClientHolder.retrofit;
    }

    public static Gson getGson2()
    {
        // Reaching ClientHolder first runs its static initializers, whose retrofit field already
        // calls createGson, so this returns that same instance.
        return  ClientHolder.createGson();
    }

    public static RequestBody toTextBody(String text) {

        // With no charset in the media type, OkHttp encodes the text as UTF-8 and sends
        // "text/plain; charset=utf-8".
        return RequestBody.create(MediaType.parse("text/plain"), text);

    }


    public static <T> String toJson2(T t){
        return  HttpClientProvider.getGson2().toJson(t);
    }


    private static class ClientHolder {
        static Gson gsonInstance = null;
        /**
         * Static fields initialize in textual order, so gsonInstance must stay above retrofit;
         * otherwise its "= null" would run after createGson and drop the instance Retrofit uses.
         */
        static OkHttpClient httpClient = createHttpClient();
        /**
         * createWithScheduler(Schedulers.io()) makes every call subscribe on io threads, so
         * subscribers that update UI must switch threads themselves.
         */
        private static final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(httpClient)
                .build();

        private static Gson createGson() {
            if (gsonInstance == null) {
                gsonInstance = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").serializeNulls().create();
            }
            return gsonInstance;
        }

        //配置 HttpClient
        private static OkHttpClient createHttpClient() {
            SSLSocketFactory sslSocketFactory = null;
            X509TrustManager trustManager = null;
            try {
                trustManager = PinnedTrustStore.createTrustManager();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    LogHelper.logMessage(message);
                }
            });
            // BASIC logs only request and response lines with body sizes. As an application
            // interceptor, it sees requests before HeaderInterceptor, so logged URLs lack the
            // added parameters.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Failed connections are not retried, so a POST error reaches the subscriber instead
            // of being resent. HeaderInterceptor is a network interceptor, so it runs after
            // CookieInterceptor and logging, and runs again on each redirect hop.
            return new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                        }
                    })
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(new CookieInterceptor())
                    .addInterceptor(logging)
                    .build();
        }


    }



    private static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            YLCFApplicationLike app = YLCFApplicationLike.getInstance();
            HttpUrl.Builder urlBuilder = url.newBuilder();
            int userId = PreferenceStore.getUserId();
            // A stored id of 0 means no user, so no userid is added; setQueryParameter replaces
            // any existing value of that name.
            if (userId != 0) {
                urlBuilder.setQueryParameter("userid", String.valueOf(userId));
            }
            String imei = PreferenceStore.getSecureString("imei");
            // A stored "0" becomes null, so deviceIMEI goes out without a value instead of "0".
            String deviceImei = "0".equals(imei) ? null : imei;
            HttpUrl newUrl = urlBuilder
                    .setQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                    .setQueryParameter("deviceUUID", DeviceIdHelper.getDeviceId())
                    .setQueryParameter("deviceType", "Android")
                    .setQueryParameter("clientVer", AppUtils.getVersionName(app))
                    .setQueryParameter("versionCode", String.valueOf(AppUtils.getVersionCode(app)))
                    .setQueryParameter("systemVersion", OsInfoHelper.getSystemVersion())
                    .setQueryParameter("deviceIMEI", deviceImei)
                    .setQueryParameter("deviceName", DeviceNameHelper.getDeviceName())
                    .setQueryParameter("metaData", PreferenceStore.getSecureString("channel"))
                    .build();

            Request.Builder builder = request.newBuilder()
                    .url(newUrl)
                    .header("Accept-Encoding", "gzip")
                    .addHeader("User-Agent", "Mozilla/5.0(Linux;U;Android 2.2.1;en-us;Nexus One Build.FRG83) AppleWebKit/553.1(KHTML,like Gecko) Version/4.0 Mobile Safari/533.1");
            // An empty or null channel name adds no Cookie header.
            if (!TextUtils.isEmpty(YLCFApplicationLike.channelName)) {
                builder.addHeader("Cookie", YLCFApplicationLike.channelName);
            }
            return chain.proceed(builder.build());
        }

    }

}
