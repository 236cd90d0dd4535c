package unnamed;

import com.jalvotro.android.v42.vo.resp.HotResp;

/**
 * Asks for the patch of this system; the app applies none, so its patch number is "0".
 */
public class HotModelImpl implements HotContract.HotModel {

    @Override public void requestHot(ResponseSubscriber<HotResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(HomeApi.class).getHotFix("android", "0"));
    }
}
