/*
 * Implements the trading record calls on FundService. Each call creates the service through
 * CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.TradingDealResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class TradingDealModelImpl implements TradingDealContract.TradingDealModel {

    @Override
    public void queryTradingDeals(ResponseSubscriber<TradingDealResp> subscriber) {
        // Both queries return a TradingDealResp. This one fetches the ongoing deals, and the next
        // fetches the broker trading list.
        subscriber.request(CommonUtils.createApiService(FundService.class).getGoingTradingDeals());
    }

    @Override
    public void queryTradingDetails(ResponseSubscriber<TradingDealResp> subscriber) {
        subscriber.request(CommonUtils.createApiService(FundService.class).getBrokerTrading());
    }

    @Override
    public void cancelOrder(String appsheetserialno, ResponseSubscriber<ApiResult> subscriber) {
        // The serial number is passed unchanged. The cancel reply is a plain ApiResult.
        subscriber.request(CommonUtils.createApiService(FundService.class).cancelOrder(appsheetserialno));
    }
}
