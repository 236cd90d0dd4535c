/*
 * Implements HomeDataSource by handing service calls to the given subscriber, which performs each
 * request, and by rebuilding the home layout from a stored copy.
 */
package unnamed;

import com.jalvotro.android.fund.vo.TokenVO;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class HomeRepository implements HomeDataSource {


    @Override
    public void loadHomeModular(ResponseSubscriber<HomeModularResp> responseSubscriber) {
        // The Retrofit call is created here but started by the subscriber's request method.
        responseSubscriber.request(HttpClientProvider.getRetrofit().create(HomeApi.class).getHomeModular());
    }

    @Override
    public void loadToken(ResponseSubscriber<TokenVO> responseSubscriber) {
        responseSubscriber.request(CommonUtils.createApiService(AccountApi.class).getUserToken());
    }

    @Override
    public HomeModularResp getHomeModular() {
        // The layout is stored as JSON under the secure key main_page and is parsed back with the
        // shared Gson instance.
        String string = PreferenceStore.getSecureString("main_page");
        return GsonHolder.getGson().fromJson(string, HomeModularResp.class);
    }
}
