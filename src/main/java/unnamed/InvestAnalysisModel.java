/*
 * Requests the holding-percentage analysis from FundService and hands the call to the subscriber,
 * which receives an InvestAnalysisResp.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金投资分析Model
 */
public class InvestAnalysisModel implements InvestAnalysisContract.Model {
    @Override
    public void queryInvestAnalysis(ResponseSubscriber<InvestAnalysisResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        subscriber.request(service.getHoldPercentAnalysis());
    }
}
