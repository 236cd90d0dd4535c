package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.FyValidPayResp;

/**
 * Runs a two-step payment for one order. onPayMessage asks the model to validate and send a code,
 * keeps the returned mchntSsn and starts the countdown; onPayResult then submits the password with
 * that mchntSsn. onPayFailed queries payment status and, depending on step, either repeats the
 * code step or finishes the payment. orderNo is fixed at construction, mchntSsn is shared between
 * the first two calls, and after detachView each entry point returns without doing anything.
 */
public class FyPayPresenter extends BasePresenter<FyPayContract.View2> implements FyPayContract.PayListener {

    private FyPayContract.Model model;
    /**
     * Built from the ValidCodeView passed to the constructor, apart from the View2 that
     * BasePresenter supplies.
     */
    private CountDownContract.Progress countdown;

    private String orderNo;
    /**
     * Null until a validatePay success stores it; onPayFailed never changes it.
     */
    private String mchntSsn;

    public FyPayPresenter(CountDownContract.ValidCodeView view, String orderNo) {
        countdown = new SmsCountdown(view);
        this.orderNo = orderNo;
        model = new FyPayModel();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (countdown != null) {
            countdown.destroy();
            countdown = null;
        }
        // With model null, onPayMessage, onPayResult and onPayFailed all do nothing.
        model = null;
    }

    @Override
    public void onPayMessage(String ls) {
        if (model != null) {
            model.validatePay(orderNo, ls, new ResponseSubscriber<FyValidPayResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(FyValidPayResp resp) throws Exception {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            if (countdown != null) {
                                // The countdown restarts with 90 on every successful send, here
                                // and in onPayFailed step 1.
                                countdown.start(90);
                            }
                            // Stored for onPayResult, which refuses to submit without it.
                            mchntSsn = resp.getMchntSsn();
                            getView().showToast(R.string.send_code_success);
                        } else {
                            getView().onMessage(resp.getMsg());
                        }
                    } else {
                        getView().showToast(R.string.send_code_failed);
                    }
                }
            });
        }
    }

    @Override
    public void onPayResult(String password, String ls) {
        if (model != null) {
            // Returns silently, with no view message, when no code step has succeeded yet.
            if (TextUtils.isEmpty(mchntSsn)) {
                return;
            }
            model.submitPay(orderNo, password, mchntSsn, ls, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(ApiResult result) throws Exception {
                    // finishPay runs only when CommonUtils.checkApiResult accepts the result.
                    if (CommonUtils.checkApiResult(result, getView())) {
                        getView().finishPay();
                    }
                }
            });
        }
    }

    @Override
    public void onPayFailed(int step, String influent) {
        if (model != null) {
            model.queryPayStatus(step, influent, new ResponseSubscriber<FyValidPayResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(FyValidPayResp resp) throws Exception {
                    // step is the method argument captured by the callback. 1 repeats the
                    // send-code handling without updating mchntSsn, 2 finishes the payment, and
                    // any other value makes no view call on success.
                    if (step == 1) {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                if (countdown != null) {
                                    countdown.start(90);
                                }
                                getView().showToast(R.string.send_code_success);
                            } else {
                                getView().onMessage(resp.getMsg());
                            }
                        } else {
                            getView().showToast(R.string.send_code_failed);
                        }
                    } else if (step == 2) {
                        if (CommonUtils.checkApiResult(resp, getView())) {
                            getView().finishPay();
                        }
                    }
                }
            });
        }
    }


}
