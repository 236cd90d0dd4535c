/*
 * Runs the fund-account password reset: check that the mobile is registered for reset, send a
 * reset code, verify mobile and code, then submit the new password. Each step creates its own
 * AccountApi and hands the call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.IdentityVO;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金账户找回密码页面Model
 */
public class IdentityModel implements IdentityContract.Model {
    @Override
    public void checkAccount(String mobileNo, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.checkMobileNoForResetPwd(mobileNo));

    }

    @Override
    public void sendVerifyCode(String bindMobile, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.sendResetPwdCode(bindMobile));

    }

    @Override
    public void verifyIdentity(String bindMobile, String validCode, ResponseSubscriber<IdentityVO> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        // Verification returns an IdentityVO rather than a plain ApiResult.
        subscriber.request(accountApi.verifyChangePwdMobileNo(bindMobile, validCode));

    }

    @Override
    public void submitVerifyCode(String userName, String tradePwd, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        // The new trade password is signed with SignUtil before sending. The user name goes as
        // given.
        subscriber.request(accountApi.verifyChangePwd(userName, SignUtil.sign(tradePwd, "SIGN_KEY_PLACEHOLDER")));

    }
}
