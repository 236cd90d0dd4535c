/*
 * Implements the public fund model. A request builds a FundService from the Retrofit instance and
 * hands its getMyFundList call to the subscriber. Caching passes the response and loader to
 * CommonUtils.uploadObjectAsync under "public_fund", the key the presenter later reads.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class PublicFundModelImpl implements PublicFundContract.PublicFundModel {

    @Override
    public void cachePublicFund(RequestLoader requestLoader, PublicFundResp resp) {
        CommonUtils.uploadObjectAsync(requestLoader, resp, "public_fund");
    }

    @Override
    public void requestPublicFund(ResponseSubscriber<PublicFundResp> callback) {
        FundService fundService = HttpClientProvider.getRetrofit().create(FundService.class);
        callback.request(fundService.getMyFundList());
    }
}
