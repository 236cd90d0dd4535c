/*
 * Fetches the personal center data from AccountApi on the shared Retrofit client. The refresh flag
 * is not used.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.MyInfoResp;

/**
 * 「我的」页面Model
 */
public class MyInfoModel implements MyInfoContract.Model {
    @Override
    public void loadMyInfo(boolean refresh, ResponseSubscriber<MyInfoResp> subscriber) {
        AccountApi personalCenterApi = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(personalCenterApi.getPersonalCenter());
    }
}
