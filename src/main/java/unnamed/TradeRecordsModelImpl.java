/*
 * Builds a FundService through CommonUtils and hands its getTradeRecords call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.TradeRecordsResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class TradeRecordsModelImpl implements TradeRecordsContract.TradeRecordsModel {

    @Override
    public void requestTradeRecords(int type, String fundCode, int pageIndex, String startDate, String endDate, String businessType, String transBlockIds, ResponseSubscriber<TradeRecordsResp> callback) {
        FundService quotationService = CommonUtils.createApiService(FundService.class);
        // The service takes its arguments in a different order from this method: block ids come
        // right after the page index, before the dates and business type, and the constant 20 is
        // passed last.
        callback.request(quotationService.getTradeRecords(
                type, fundCode, pageIndex, transBlockIds, startDate, endDate, businessType, 20
        ));
    }
}
