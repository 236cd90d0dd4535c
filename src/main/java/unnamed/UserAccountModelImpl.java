/*
 * Logs in through AccountApi on the shared Retrofit client, and registers the device's JPush id
 * through HomeApi.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金账户登录接口实现
 */
public class UserAccountModelImpl implements UserAccountModel {
    @Override
    public void queryUserAccount(String userAccount, String loginPwd, String validCode, ResponseSubscriber<UserAccountResp> subscriber) {
        // A non-empty password is encrypted with ScreenUtil.KEY. An empty one stays empty and null
        // becomes empty, so the login request does not carry null for the password.
        if (!TextUtils.isEmpty(loginPwd)) {
            loginPwd = CryptoUtil.encrypt(ScreenUtil.KEY, loginPwd);
        } else {
            loginPwd = (loginPwd == null ? "" : loginPwd);
        }
        // A null account also becomes empty. validCode is passed as given and may be null.
        userAccount = (userAccount == null ? "" : userAccount);
        AccountApi api = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(api.login(userAccount, loginPwd, validCode, "30100"));
    }

    @Override
    public void uploadPushId(Context context, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi api = CommonUtils.createApiService(HomeApi.class);
        // The registration id comes from JPushInterface for this context and is sent with the
        // platform string "android".
        subscriber.request(api.addPushUser(JPushInterface.getRegistrationID(context), "android"));
    }
}
