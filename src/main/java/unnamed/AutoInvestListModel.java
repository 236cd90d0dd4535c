/*
 * Fetches one page of automatic investment history by calling getAutoInvestHistory, as
 * AutoInvestHistoryModel does, but with null as the first argument and a fixed 30 as the third.
 */
package unnamed;

import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

/**
 * 定投历史列表Model
 */
public class AutoInvestListModel implements AutoInvestHistoryContract.AutoInvestHistoryModel {

    @Override
    public void requestAutoInvestList(int pageIndex, ResponseSubscriber<AutoInvestHistoryResp> subscriber) {
        subscriber.request(CommonUtils.createApiService(FundService.class)
                .getAutoInvestHistory(null, pageIndex, 30));
    }
}
