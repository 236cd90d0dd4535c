/*
 * Requests one page of the user's history for a fund by building a FundService from the shared
 * Retrofit instance and passing the getUserFundHistory call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.FundHistoryResp;

/**
 * 网络请求操作
 */
public class FundHistoryModelImpl implements FundHistoryContract.FundHistoryModel {

    @Override
    public void requestFundHistory(String fundCode, int pageIndex, ResponseSubscriber<FundHistoryResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getUserFundHistory(fundCode, pageIndex));
    }
}
