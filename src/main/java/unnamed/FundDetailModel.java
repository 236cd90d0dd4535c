/*
 * Loads a fund's main page and reads or changes its collected state. Each method passes its string
 * argument unchanged to getFundMainPage, addCollect, deleteCollect or isCollected.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;

/**
 * 基金详情Model
 */
public class FundDetailModel implements FundDetailContract.Model {

    @Override
    public void requestFundDetail(String maErrorCode, ResponseSubscriber<FundDetailResp> subscriber) {
        FundService fundService = HttpClientProvider.getRetrofit().create(FundService.class);
        subscriber.request(fundService.getFundMainPage(maErrorCode));
    }

    @Override
    public void addCollection(String maErrorCode, ResponseSubscriber<ApiResult> subscriber) {
        // maErrorCode, userAuction and dataType are the values sent to these methods.
        // FundDetailCollectModel sends a fundCode argument to the same addCollect, deleteCollect
        // and isCollected calls.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).addCollect(maErrorCode));
    }

    @Override
    public void removeCollection(String userAuction, ResponseSubscriber<ApiResult> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).deleteCollect(userAuction));
    }

    @Override
    public void requestCollectedState(String dataType, ResponseSubscriber<FundIsCollectedVO> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).isCollected(dataType));
    }
}
