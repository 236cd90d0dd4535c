/*
 * Sends the collected-fund list, add and remove requests: each method builds a FundService from
 * the shared Retrofit instance and hands the resulting call to subscriber.request.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.MyCollectedResp;

/**
 * 网络请求操作
 */
public class CollectedFundModelImpl implements CollectedFundContract.CollectedFundModel {

    @Override
    public void requestCollectedFunds(int pageIndex, boolean needRefresh, ResponseSubscriber<MyCollectedResp> subscriber) {
        // A new service object is created through Retrofit.create on every call; only pageIndex is
        // sent for the list.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getMyCollect(pageIndex));
    }

    @Override
    public void requestAddCollected(String fundCode, ResponseSubscriber<ApiResult> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).addCollect(fundCode));
    }

    @Override
    public void requestRemoveCollected(String fundCode, ResponseSubscriber<ApiResult> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).deleteCollect(fundCode));
    }
}
