/*
 * Requests the home advertisement for this device's screen size and the android platform.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.HomeAdInfoResp;

public class HomeAdModelImpl implements HomeAdContract.HomeAdModel {

    @Override
    public void requestHomeAd(ResponseSubscriber<HomeAdInfoResp> subscriber) {
        HomeApi api = HttpClientProvider.getRetrofit().create(HomeApi.class);
        // Screen size as width x height, e.g. 1080 and 1920 give "1080x1920".
        String screen = ScreenUtil.screenWidth + "x" + ScreenUtil.screenHeight;
        subscriber.request(api.getHomeAd(screen, "android"));
    }
}
