/*
 * Fetches the MainFundResp through getPublicFundProducts on a FundService built by CommonUtils,
 * then hands the call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.MainFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 主基金Model
 */
public class MainFundModel implements HomeContract.HomeModel {

    @Override
    public void requestMainFund(ResponseSubscriber<MainFundResp> subscriber) {
        FundService fundService = CommonUtils.createApiService(FundService.class);
        subscriber.request(fundService.getPublicFundProducts());
    }
}
