/*
 * Sends a verification code to a phone and checks the entered code. Each passing send starts a
 * 90-second countdown, and a passing verification hands its response to the view. The view comes
 * from BasePresenter; every getView use is wrapped so a ViewNotAttachedException only prints a
 * stack trace. detachView destroys the countdown and sets stopped, so a late send result cannot
 * build a new one.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeContract.View> implements VerifyCodeContract.Presenter {

    private VerifyCodeContract.Model model;
    private CountDownContract.Progress countdown;
    /**
     * Becomes true in detachView and is never reset.
     */
    private boolean stopped = false;

    public VerifyCodePresenter() {
        this.model = new BankInfoModel();
    }

    @Override
    public void detachView() {
        if (countdown != null) {
            countdown.destroy();
            countdown = null;
        }
        super.detachView();
        stopped = true;
    }

    @Override
    public void sendCode(String phone) {
        if (model != null) {
            model.sendCode(phone, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onSuccess(ApiResult response) {
                    try {
                        if (CommonUtils.checkApiResult(response, getView())) {
                            getView().showMessageRes(R.string.send_code_success);
                            // Built lazily from the current view on the first passing send, and
                            // restarted from 90 on each later one.
                            if (countdown == null && !stopped) {
                                countdown = new SmsCountdown(getView());
                            }
                            if (countdown != null) {
                                countdown.start(90);
                            }
                        }
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(reason, getView());
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void verifyCode(String phone, String code) {
        if (model != null) {
            model.verifyCode(phone, code, new ResponseSubscriber<TranAccountResp>(getContextLoader()) {
                @Override
                protected void onSuccess(TranAccountResp response) {
                    try {
                        if (CommonUtils.checkApiResult(response, getView())) {
                            // The whole response goes to the view only after CommonUtils accepts
                            // it.
                            getView().onVerifySuccess(response);
                        }
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(reason, getView());
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }
            });

        }
    }

}
