/*
 * Requests a fund's positions through a FundService made by CommonUtils.createApiService and hands
 * the call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.HoldFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 网络请求操作
 */
public class HoldFundModelImpl implements HoldFundContract.HoldFundModel {

    @Override
    public void requestHoldFund(String fundCode, ResponseSubscriber<HoldFundResp> subscriber) {
        subscriber.request(CommonUtils.createApiService(FundService.class).getFundPositions(fundCode));
    }
}
