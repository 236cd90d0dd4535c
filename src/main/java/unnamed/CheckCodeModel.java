/*
 * Requests the fund quick-pay SMS code for a bank card, then verifies it. The mobile number is
 * sent in both steps, and the pay channel code is added on verification. Verification returns a
 * TranAccountResp.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.FundCheckCodeResp;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 银行卡验证码填写model
 */
public class CheckCodeModel implements FundCheckContract.Model {
    @Override
    public void checkFundCode(String bindMobile, ResponseSubscriber<FundCheckCodeResp> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.sendFundQuickPayCode(bindMobile));
    }

    @Override
    public void transferFund(String bindMobile, String validCode, String payChannelCode, ResponseSubscriber<TranAccountResp> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.verifyFundQuickPayCode(bindMobile, validCode, payChannelCode));
    }
}
