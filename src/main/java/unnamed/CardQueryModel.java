/*
 * First step of rebinding the trading phone: sends the SMS code, then checks it together with the
 * mobile. The send uses the shared Retrofit client. The check uses CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 重新绑定交易手机号第一步短信code发送及校验model
 */
public class CardQueryModel implements BindPhoneContract.Model {
    @Override
    public void sendCode(String bindMobile, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(accountApi.sendRegCode(bindMobile));
    }

    @Override
    public void bindPhone(String bindMobile, String validCode, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.bindMobile(bindMobile, validCode));
    }
}
