/*
 * Sends the fund-account registration requests: a mobile check, an SMS or voice code, and the
 * final registration. Each method creates its own AccountApi from the shared Retrofit client and
 * hands the call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.UserIdVO;

/**
 * 基金账户注册Model
 */
public class AccountRegisterModel implements RegisterContract.Model {
    @Override
    public void sendRegisterSms(String mobileNo, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(accountApi.checkMobileNo(mobileNo));
    }

    @Override
    public void sendVerifyCode(String bindMobile, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(accountApi.sendRegCode(bindMobile));
    }

    @Override
    public void requestVoiceCall(String bindMobile, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(accountApi.sendRegVoiceCode(bindMobile));
    }

    @Override
    public void register(String mobileTelNo, String validCode, String loginPwd, String tranPwd, String inviteCode, ResponseSubscriber<UserIdVO> subscriber) {
        AccountApi accountApi = HttpClientProvider.getRetrofit().create(AccountApi.class);
        // Both passwords are signed with SignUtil before sending, so registerFast gets signatures
        // in place of the password text. Mobile, code and invite code go as given.
        subscriber.request(accountApi.registerFast(mobileTelNo, validCode, SignUtil.sign(loginPwd, "SIGN_KEY_PLACEHOLDER"), SignUtil.sign(tranPwd, "SIGN_KEY_PLACEHOLDER"), inviteCode));
    }
}
