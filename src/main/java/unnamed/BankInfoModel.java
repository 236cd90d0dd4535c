/*
 * Sends and then verifies the quick-pay code used when opening the account. Each call uses an
 * AccountApi from CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 银行卡资料填写model
 */
public class BankInfoModel implements VerifyCodeContract.Model {
    @Override
    public void sendCode(String bindMobile, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.sendOpenAccountQuickPayCode(bindMobile));
    }

    @Override
    public void verifyCode(String validCode, String payChannelCode, ResponseSubscriber<TranAccountResp> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        // Verification sends only the code and the pay channel code. The mobile number is not
        // repeated.
        subscriber.request(accountApi.verifyOpenAccountQuickPayCode(validCode, payChannelCode));
    }
}
