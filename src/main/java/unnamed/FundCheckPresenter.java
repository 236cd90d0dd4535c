/*
 * Runs a two-step fund transfer. checkFundCode asks the server for a next step and either hands it
 * to the view or starts a 90-second SMS countdown. transferFund then sends the code together with
 * that stored step. checkFundCode must succeed before transferFund, since nextStep is only set
 * there and stays null until then. destroy releases the countdown and the loader and nulls view
 * and model.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.FundCheckCodeResp;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class FundCheckPresenter implements FundCheckContract.Presenter {

    private FundCheckContract.View view;
    private FundCheckContract.Model model;
    private CountDownContract.Progress countdown;
    private RequestLoader requestManager;
    /**
     * Holds the next step from the last passing checkFundCode response, which is sent back with
     * transferFund.
     */
    private String nextStep;

    /**
     * The view must be a Context for the loader cast, and it also receives the countdown
     * callbacks.
     */
    public FundCheckPresenter(FundCheckContract.View view) {
        this.view = view;
        this.model = new CheckCodeModel();
        countdown = new SmsCountdown(view);
        requestManager = new RequestLoader((Context) view);
    }

    @Override
    public void destroy() {
        view = null;
        model = null;
        if (countdown != null) {
            countdown.destroy();
            countdown = null;
        }
        if (requestManager != null) {
            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void checkFundCode(String fromFund) {
        if (model != null) {
            model.checkFundCode(fromFund, new ResponseSubscriber<FundCheckCodeResp>(requestManager) {
                @Override
                protected void onSuccess(FundCheckCodeResp response) {
                    if (CommonUtils.checkApiResult(response, view)) {
                        // Stored before branching, so a later transferFund carries it whichever
                        // branch runs.
                        nextStep = response.getNext();
                        // Only the exact string "9999" goes to showNextStep. Any other value, null
                        // included, is treated as a sent code: a toast, then a countdown ticking
                        // 90 down to 0.
                        if ("9999".equals(nextStep)) {
                            if (view != null) {
                                view.showNextStep(nextStep);
                            }
                        } else {
                            if (view != null) {
                                view.showToast(R.string.send_code_success);
                                if (countdown != null) {
                                    countdown.start(90);
                                }
                            }
                        }
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    CommonUtils.showErrorIfNotEmpty(reason, view);
                }
            });
        }
    }

    @Override
    public void transferFund(String fromFund, String smsCode) {
        if (model != null) {
            // nextStep is read when this call is made, so it reflects the most recent passing
            // check.
            model.transferFund(fromFund, smsCode, nextStep, new ResponseSubscriber<TranAccountResp>(requestManager) {
                @Override
                protected void onSuccess(TranAccountResp response) {
                    if (CommonUtils.checkApiResult(response, view) && view != null) {
                        view.onTransferSuccess(response);
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    CommonUtils.showErrorIfNotEmpty(reason, view);
                }
            });
        }
    }
}
