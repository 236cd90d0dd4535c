/*
 * Sends the stored user id together with the given code to updateInnerCodeToMobile. The subscriber
 * receives the ApiResult.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class SecurityModelImpl implements SecurityModel {
    @Override
    public void queryAccountSecurity(String code, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi mobileApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(mobileApi.updateInnerCodeToMobile(PreferenceStore.getUserId(), code));
    }
}
