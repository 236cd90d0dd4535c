/*
 * Declares the login call, which takes an account, a password and a code, and the call that
 * uploads the push registration id.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;

/**
 * 基金账户登录接口
 */
public interface UserAccountModel {
    void queryUserAccount(String userAccount, String loginPwd, String validCode, ResponseSubscriber<UserAccountResp> subscriber);

    void uploadPushId(Context context, ResponseSubscriber<ApiResult> subscriber);
}
