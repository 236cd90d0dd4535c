/*
 * Sends the investor profile: creates a HomeApi service and hands the submitUserInfo call for the
 * thirteen fields to the subscriber.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class InvestorInfoModelImpl implements InvestorInfoContract.InvestorInfoModel {
    @Override
    public void submitInvestorInfoRequest(String productType, String financialGets, String orgProductNo, String orgProductRemark, String fundNo, String fundRemark,
            String totalValue, String otherFund, String isFinancialProduct, String riskLevel, String canInvestOverOneYear, String investorStatus,
            String signCode, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi homeApi = CommonUtils.createApiService(HomeApi.class);
        // The fields go to submitUserInfo in their declared order, so both signatures must stay
        // aligned. The resulting call is passed to subscriber.request.
        subscriber.request(homeApi.submitUserInfo(productType, financialGets, orgProductNo, orgProductRemark, fundNo, fundRemark,
                totalValue, otherFund, isFinancialProduct, riskLevel, canInvestOverOneYear, investorStatus, signCode));
    }
}
