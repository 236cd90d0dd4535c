/*
 * Implements the AutoInvestContract2 model. The plan list comes from a FundService created through
 * HttpClientProvider's Retrofit, while cancellation builds its service through CommonUtils and
 * sends a signed password.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.MyAutoInvestResp;

/**
 * 定投模型
 */
public class AutoInvestModelImpl implements AutoInvestContract2.AutoInvestModel {

    @Override
    public void requestAutoInvestList(ResponseSubscriber<MyAutoInvestResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit()
                .create(FundService.class).getMyAutoInvest());
    }

    @Override
    public void requestCancelAutoInvest(String planId, String tradePassword, String fundCode, ResponseSubscriber<ApiResult> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        // The trade password is signed with a fixed key string before sending. autoInvestOperation
        // then receives planId, the signature and fundCode, in that order.
        String password = SignUtil.sign(tradePassword, "sign-key-placeholder");
        subscriber.request(service.autoInvestOperation(planId, password, fundCode));
    }
}
