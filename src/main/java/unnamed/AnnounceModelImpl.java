/*
 * Fetches one page of notices of the given type, twenty per page, through a HomeApi service built
 * from the shared Retrofit client.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.AnnounceResp;

public class AnnounceModelImpl implements AnnounceContract.AnnounceModel {

    @Override public void requestAnnounce(String type, int page, boolean loadMore, ResponseSubscriber<AnnounceResp> subscriber) {
        HomeApi api = HttpClientProvider.getRetrofit().create(HomeApi.class);
        subscriber.request(api.getNoticeList(page, 20, type));
    }
}
