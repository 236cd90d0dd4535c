/*
 * Sends a login-password reset with both the login and trade passwords encrypted with
 * ScreenUtil.KEY. The reply arrives as a UserIdVO.
 */
package unnamed;

import com.jalvotro.android.fund.vo.UserIdVO;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金账户登录id设置页面Model
 */
public class UserIdModel implements ResetPasswordContract.Model {
    @Override
    public void checkAccount(String loginPwd, String tranPwd, ResponseSubscriber<UserIdVO> subscriber) {
        AccountApi service = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(service.resetLoginPwd(CryptoUtil.encrypt(ScreenUtil.KEY, loginPwd), CryptoUtil.encrypt(ScreenUtil.KEY, tranPwd)));
    }
}
