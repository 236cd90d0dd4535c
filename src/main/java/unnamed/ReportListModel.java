/*
 * Requests the fund profit report list from FundService and passes the call to the subscriber as a
 * ReportListResp.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.ReportListResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金收益报告Model
 */
public class ReportListModel implements ReportListContract.Model {
    @Override
    public void queryReportList(ResponseSubscriber<ReportListResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        subscriber.request(service.getFundProfitReport());
    }
}
