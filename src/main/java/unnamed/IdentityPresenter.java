/*
 * Runs an identity check by SMS in steps. checkAccount validates the account and, if accepted,
 * sends a code to that same value; verifyIdentity checks account and code and stores the returned
 * serial ID; submitVerifyCode then sends that serial ID with the SMS captcha. The serialId field
 * links the last two steps, so submit must follow a successful verify. A 90-second countdown
 * starts when a code is sent and stops once verification returns a serial ID. detach drops model
 * and view, destroys the countdown and disposes the request loader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.IdentityVO;
import com.jalvotro.android.v42.util.CommonUtils;

public class IdentityPresenter implements IdentityContract.Presenter {

    private IdentityContract.Model model;

    private IdentityContract.View view;

    /**
     * Set by a successful verifyIdentity; submitVerifyCode sends nothing while it is null or
     * empty.
     */
    private String serialId;

    private final CountDownContract.Progress countDownTimer;

    private RequestLoader httpHelper;

    public IdentityPresenter(IdentityContract.View view) {
        this.view = view;
        model = new IdentityModel();
        // The view must also be a Context, or this cast throws ClassCastException.
        httpHelper = new RequestLoader((Context) view);
        countDownTimer = new SmsCountdown(view);
    }

    @Override public void detach() {
        model = null;
        view = null;
        if (countDownTimer != null) {
            countDownTimer.destroy();
        }
        if (httpHelper != null) {
            httpHelper.dispose();
            httpHelper = null;
        }
    }

    @Override public void checkAccount(final String account) {
        // After detach the model is null, so no request is made.
        if (model != null) {
            model.checkAccount(account, new ResponseSubscriber<ApiResult>(httpHelper) {
                @Override protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                }

                @Override protected void onSuccess(ApiResult result) {
                    boolean isOk = CommonUtils.checkApiResult(result, view);
                    if (isOk) {
                        // The account string is reused as the mobile number that receives the
                        // code.
                        sendVerifyCode(account);
                    }
                }
            });
        }
    }

    @Override public void sendVerifyCode(String mobile) {
        if (model != null) {
            model.sendVerifyCode(mobile, new ResponseSubscriber<ApiResult>(httpHelper) {
                @Override protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                }

                @Override protected void onSuccess(ApiResult result) {
                    boolean isOk = CommonUtils.checkApiResult(result, view);
                    if (isOk) {
                        if (view != null) {
                            view.showToast(R.string.send_code_success);
                        }
                        if (countDownTimer != null) {
                            countDownTimer.start(90);
                        }
                    }
                }
            });
        }
    }

    @Override public void verifyIdentity(String account, String code) {
        if (model != null) {
            model.verifyIdentity(account, code, new ResponseSubscriber<IdentityVO>(httpHelper) {
                @Override protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                }

                @Override protected void onSuccess(IdentityVO result) {
                    boolean isOk = CommonUtils.checkBaseResp(result, view);
                    if (isOk) {
                        serialId = result.getSerialID();
                        // An accepted response without a serial ID leaves the screen and the
                        // countdown as they are.
                        if (!TextUtils.isEmpty(serialId)) {
                            if (view != null) {
                                view.showVerifyCode();
                            }
                            if (countDownTimer != null) {
                                countDownTimer.stop();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override public void submitVerifyCode(String code, String smsCaptcha) {
        if (model != null) {
            if (TextUtils.isEmpty(serialId)) {
                return;
            }
            model.submitVerifyCode(serialId, smsCaptcha, new ResponseSubscriber<ApiResult>(httpHelper) {
                @Override protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                }

                @Override protected void onSuccess(ApiResult result) {
                    boolean isOk = CommonUtils.checkApiResult(result, view);
                    if (isOk) {
                        if (view != null) {
                            view.showSubmitSuccess();
                        }
                    }
                }
            });
        }
    }
}
