/*
 * Requests the advertisement picture for a type through a HomeApi that is created from
 * HttpClientProvider's Retrofit instance on each call.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.HeaderResp;

/**
 * 头部广告banner
 *
 */
public class HeaderModel implements HeaderContract.Model {
    @Override
    public void requestHeader(int type, ResponseSubscriber<HeaderResp> subscriber) {
        HomeApi headerApi = HttpClientProvider.getRetrofit().create(HomeApi.class);
        subscriber.request(headerApi.getAdvertisementPic(type));
    }
}
