/*
 * Handles a password or code login and what follows it. login2 sends the credentials through the
 * model. On success it decides from stored preferences whether to open FingerIdentifyActivity,
 * saves the account, calls prefetchAccount, and sets RESULT_OK with the user id on the calling
 * Activity. Error statuses 99, 97 and -2 get their own view calls, and any other failure shows its
 * message. prefetchAccount uploads the push id, but only while the stored user id is nonzero.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.jalvotro.android.account.ui.FingerIdentifyActivity;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.vo.User;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class LoginPresenter extends BasePresenter<UserAccountView> implements LoginCallback {
    private UserAccountModel model = new UserAccountModelImpl();

    @Override
    public void login2(final Context context, final String loginName, final String password, String code) {
        if(model != null) {
            // context must be an Activity, because it is later cast to Activity for setResult.
            model.queryUserAccount(loginName, password, code, new ResponseSubscriber<UserAccountResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().onMessage(message);
                    } catch (ViewNotAttachedException ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(UserAccountResp uar) {
                    try {
                        if(uar != null) {
                            if(uar.isSucceed()) { //登录成功
                                String fingetLoginName = PreferenceStore.getSecureString(PreferenceStore.username);
                                //如果第一次登录没有开启指纹，设置为false
                                if(!TextUtils.isEmpty(loginName)) {//不为空则输入了用户名和密码
                                    // The fingerprint prompt is considered only when the name
                                    // typed matches the stored username, or when a verification
                                    // code was given.
                                    if(loginName.equals(fingetLoginName) || !TextUtils.isEmpty(code)) {
                                        // For example, isShowFinger true with finger_times 3 opens
                                        // the fingerprint screen if the device is ready. A device
                                        // that isn't ready resets the flag to false and the count
                                        // to 0. A count of 5 skips this branch and falls to the
                                        // first_login check.
                                        if(PreferenceStore.getBoolean2(PreferenceStore.isShowFinger)
                                                && PreferenceStore.getInt2("finger_times") <= 4) {
                                            if(CommonUtils.isFingerprintReady(context)) {
                                                Intent intent = new Intent(context, FingerIdentifyActivity.class);
                                                context.startActivity(intent);
                                            } else {
                                                PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
                                                PreferenceStore.putInt2("finger_times", 0);
                                            }
                                        } else if(PreferenceStore.getBoolean2("first_login")) {
                                            if(CommonUtils.isFingerprintReady(context)) {
                                                Intent intent = new Intent(context, FingerIdentifyActivity.class);
                                                context.startActivity(intent);
                                            }
                                        }
                                    }
                                } else {
                                    // With an empty login name, the fingerprint screen opens only
                                    // when no username is stored. Otherwise the fingerprint flag
                                    // and count are reset.
                                    if(TextUtils.isEmpty(fingetLoginName)) {//输入了验证码
                                        if(CommonUtils.isFingerprintReady(context)) {
                                            Intent intent = new Intent(context, FingerIdentifyActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        PreferenceStore.putBoolean2(PreferenceStore.isShowFinger, false);
                                        PreferenceStore.putInt2("finger_times", 0);
                                    }
                                }

                                // The account is saved before prefetchAccount, which uploads only
                                // when PreferenceStore reports a nonzero user id.
                                YLCFApplicationLike.getInstance().saveUserAccount(uar);
                                User user = uar.getUser();

                                //加载用户相关内容
                                prefetchAccount(context);

                                Intent intent = new Intent();
                                if(user != null) {
                                    intent.putExtra("userid", user.getUser_id());
                                    // Identifies this user to the analytics SDK by user id and
                                    // clears the static channelName.
                                    SensorsDataAPI.sharedInstance(context).login(String.valueOf(user.getUser_id()));
                                    YLCFApplicationLike.channelName = null;
                                }

                                ((Activity)context).setResult(Activity.RESULT_OK, intent);
                                getView().showLoading();
                            } else if(uar.getStat() == 99 || uar.getStat() == 97) {
                                int userId = uar.getUser().getUser_id();
                                getView().showAccount(uar);
                                getView().showError(userId, loginName);
                                getView().onMessage(uar.getMsg());
                            } else if (uar.getStat() == -2){
                              // Status -2 shows the login name taken from the reply, not the name
                              // that was typed.
                              getView().showMessage(uar.getLoginname());
                                getView().onMessage(uar.getMsg());
                  } else {
                                getView().onMessage(uar.getMsg());
                            }
                        } else {
                            // A null reply is reported as a network error.
                            getView().onMessage(context.getString(R.string.net_error));
                        }
                    } catch (ViewNotAttachedException ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void prefetchAccount(final Context context) {
        // A user id of 0 means no stored login, so nothing is uploaded.
        if(model != null && PreferenceStore.getUserId() != 0) {

            // Both callbacks are empty, so the push-id upload is fire-and-forget and its result is
            // never shown.
            model.uploadPushId(context, new ResponseSubscriber<ApiResult>(getLoader()) {

                @Override
                protected void onSuccess(ApiResult atur) {}

                @Override
                protected void onFailure(String message) {}
            });
        }

    }
}
