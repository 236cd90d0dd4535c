/*
 * Sends three paged queries for one fund (holding profit, trade records and held property), each
 * through a FundService made by CommonUtils.createApiService and handed to the caller's
 * subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.HoldProfitResp;
import com.jalvotro.android.fund.vo.resp.HoldPropertyResp;
import com.jalvotro.android.fund.vo.resp.MyTradResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 网络请求操作
 */
public class HoldingModelImpl implements HoldProfitContract.HoldProfitModel {

    @Override
    public void requestHoldProfit(String fundCode, int pageIndex, int days, Integer orderBy, ResponseSubscriber<HoldProfitResp> subscriber) {
        // Only the profit query takes days. orderBy is a boxed Integer and is passed on as given,
        // null included.
        subscriber.request(CommonUtils.createApiService(FundService.class).getHoldProfitList(fundCode, pageIndex, days, orderBy));
    }

    @Override
    public void requestTradeRecords(String fundCode, int pageIndex, Integer orderBy, ResponseSubscriber<MyTradResp> subscriber) {
        subscriber.request(CommonUtils.createApiService(FundService.class).getTransactionList(fundCode, pageIndex, orderBy));
    }

    @Override
    public void requestHoldProperty(String fundCode, int pageIndex, Integer orderBy, ResponseSubscriber<HoldPropertyResp> subscriber) {
        subscriber.request(CommonUtils.createApiService(FundService.class).getHoldPropertyList(fundCode, pageIndex, orderBy));
    }
}
