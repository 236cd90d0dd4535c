/*
 * Loads fund details and reads, adds or removes a fund's collected state. Each request runs on a
 * FundService created from HttpClientProvider's Retrofit at call time.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.resp.FundResp;

/**
 * 基金详情收藏Model
 */
public class FundDetailCollectModel implements FundInfoContract.Model {

    @Override
    public void requestFundInfo(String openApp, boolean navigation, ResponseSubscriber<FundResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit()
                .create(FundService.class).getFundDetails(openApp, YLCFApplicationLike.defaultFlag));
    }

    @Override
    public void requestCollectedState(String fundCode, ResponseSubscriber<FundIsCollectedVO> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).isCollected(fundCode));
    }

    /**
     * FundDetailModel calls the same addCollect, deleteCollect and isCollected methods, so changes
     * to these calls affect both models.
     */
    @Override
    public void addCollection(String fundCode, ResponseSubscriber<ApiResult> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit()
                .create(FundService.class).addCollect(fundCode));
    }

    @Override
    public void removeCollection(String fundCode, ResponseSubscriber<ApiResult> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit()
                .create(FundService.class).deleteCollect(fundCode));
    }
}
