/*
 * Builds the HomeApi service on each call and passes its getInvestorStatus request to the
 * subscriber, which runs it and delivers the InvestorStatusResp.
 */
package unnamed;

import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.InvestorStatusResp;

public class InvestorStatusModelImpl implements InvestorStatusContract.InvestorStatusModel {
    @Override
    public void fetchInvestorStatus(ResponseSubscriber<InvestorStatusResp> subscriber) {
        HomeApi homeApi = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(homeApi.getInvestorStatus());
    }
}
