/*
 * Implements the user settings calls. It confirms a new mobile number and requests a code for it,
 * saves the user name locally, and fetches an image code as a raw ResponseBody.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;

import okhttp3.ResponseBody;
import com.jalvotro.android.v42.util.CommonUtils;

public class UserSettingsModelImpl implements UserSettingsModel {

    @Override
    public void updateUserSettings(String newMobileTelNo, String validCode, String userId, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        // The stored user id from PreferenceStore is sent as well as the userId argument.
        subscriber.request(accountApi.confirmNextMobile(PreferenceStore.getUserId(), newMobileTelNo,
                validCode, userId));
    }

    @Override
    public void changeUserSetting(String newMobileTelNo, String userId, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        // Passes the new mobile and userId to sendRegCode436 in that order.
        subscriber.request(accountApi.sendRegCode436(newMobileTelNo, userId));

    }

    @Override
    public void saveSessionKeys(String username) {
        // The same user name is stored under both the username and mobileTelNo keys.
        PreferenceStore.putSecureString(PreferenceStore.username, username);
        PreferenceStore.putSecureString(PreferenceStore.mobileTelNo, username);
    }

    @Override
    public void queryUserSettings(ResponseSubscriber<ResponseBody> subscriber) {
        HomeApi homeApi = CommonUtils.createApiService(HomeApi.class);
        // The subscriber gets a raw ResponseBody rather than a parsed ApiResult, so the caller has
        // to handle the body itself.
        subscriber.request(homeApi.getImgCode());
    }
}
