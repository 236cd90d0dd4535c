/*
 * Requests the recommended fund list by calling getRecommendByType with the fixed type "12" on a
 * FundService from CommonUtils.createApiService, and hands the call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.RecommandFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 网络请求操作
 */
public class RecommendFundModelImpl implements RecommendFundContract.RecommendFundModel {

    @Override
    public void requestRecommendFunds(ResponseSubscriber<RecommandFundResp> subscriber) {
        FundService api = CommonUtils.createApiService(FundService.class);
        subscriber.request(api.getRecommendByType("12"));
    }
}
