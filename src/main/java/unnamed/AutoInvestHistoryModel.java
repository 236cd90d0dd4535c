/*
 * Sends automatic investment history and plan operation requests on a FundService built by
 * CommonUtils, handing each call object to subscriber.request.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

/**
 * 定投Model
 */
public class AutoInvestHistoryModel implements AutoInvestContract.AutoInvestModel {

    @Override
    public void requestAutoInvestHistory(String pageSize, int pageNo, ResponseSubscriber<AutoInvestHistoryResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        // pageSize and pageNo pass through unchanged, with a fixed 30 as the third argument.
        subscriber.request(service.getAutoInvestHistory(pageSize, pageNo, 30));
    }

    @Override
    public void requestAutoInvestOperation(String operate, String busiPrgIdSecureServiceUrl, String busiPrgId, ResponseSubscriber<ApiResult> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        // busiPrgIdSecureServiceUrl is signed with a fixed key string, and autoInvestOperation
        // receives the signature, not the raw value, in its password slot.
        String password = SignUtil.sign(busiPrgIdSecureServiceUrl, "sign-key-placeholder");
        subscriber.request(service.autoInvestOperation(operate, password, busiPrgId));
    }
}
