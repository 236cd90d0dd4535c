/*
 * Declares calls that confirm a mobile number change, request a code for one, store session keys
 * locally, and fetch a raw response body.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;

import okhttp3.ResponseBody;

public interface UserSettingsModel {

    void updateUserSettings(String newMobileTelNo, String validCode, String userId, ResponseSubscriber<ApiResult> subscriber);

    void changeUserSetting(String token, String newMobileTelNo, ResponseSubscriber<ApiResult> subscriber);

    void saveSessionKeys(String username);

    void queryUserSettings(ResponseSubscriber<ResponseBody> subscriber);
}
