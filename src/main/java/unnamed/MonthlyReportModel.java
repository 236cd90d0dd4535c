/*
 * Requests the fund monthly report for a date range, passing the start and end strings to
 * FundService unchanged.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.MonthlyReportResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金月报Model
 */
public class MonthlyReportModel implements MonthlyReportContract.Model {
    @Override
    public void queryMonthlyReport(String startDate, String endDate, ResponseSubscriber<MonthlyReportResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        subscriber.request(service.getMonthlyReport(startDate, endDate));
    }
}
