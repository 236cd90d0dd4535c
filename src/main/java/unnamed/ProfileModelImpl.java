/*
 * Sends the stored user id and the user name, encrypted with ScreenUtil.KEY, to the nextMobile
 * endpoint.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class ProfileModelImpl implements ProfileModel {
    @Override
    public void queryProfile(String username, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.nextMobile(PreferenceStore.getUserId(), CryptoUtil.encrypt(ScreenUtil.KEY, username)));
    }
}
