/*
 * Sends an email verification code and then checks it, sending the same address in both calls.
 * Sending returns an EmailCodeResp, and checking returns a plain ApiResult.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.EmailCodeResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 邮箱验证验证码发送model
 */
public class EmailCodeModel implements EmailBindContract.Model {
    @Override
    public void sendEmailCode(String email, ResponseSubscriber<EmailCodeResp> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.sendEmailCode(email));
    }

    @Override
    public void verifyEmailCode(String email, String emailCode, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.verifyEmailCode(email, emailCode));
    }
}
