/*
 * Binds an email address in two steps. sendEmailCode checks the address and asks the server for a
 * code, then starts a 60-second countdown. verifyEmailCode submits the address with the code the
 * user typed. Addresses the server reports as already taken are kept in existingEmails, so a
 * repeat attempt is refused locally without a request. release destroys the countdown, clears the
 * model and view, and disposes the loader; after that both methods return at once.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.EmailCodeResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailBindPresenter implements EmailBindContract.Presenter {
    private EmailBindContract.View view;
    private EmailBindContract.Model model;
    private CountDownContract.Progress countdown;
    /**
     * Filled only in sendEmailCode's success callback and never cleared, so an address stays
     * refused for as long as this presenter lives.
     */
    List<String> existingEmails = new ArrayList<>();

    private RequestLoader loadingHelper;

    public EmailBindPresenter(EmailBindContract.View view) {
        this.view = view;
        model = new EmailCodeModel();
        loadingHelper = new RequestLoader((Context) view);
        // SmsCountdown receives the view, which it presumably updates as the countdown ticks.
        this.countdown = new SmsCountdown(view);

    }

    @Override
    public void release() {
        // The countdown is destroyed first so it cannot keep ticking after the view reference is
        // dropped.
        if(null != countdown) {
            countdown.destroy();
            countdown = null;
        }

        model = null;
        view = null;

        if(loadingHelper != null) {
            loadingHelper.dispose();
            loadingHelper = null;
        }
    }

    @Override
    public void sendEmailCode(final String email) {
        if (null == model) {
            return;
        }

        // The checks run in order: empty, then bad format, then an address already reported as
        // taken. The first one that fails shows its toast and ends the call.
        if (TextUtils.isEmpty(email) && view != null) {
            view.showToast(R.string.please_input_email_addresss);
            return;
        } else if (!InputValidator.isValidEmail(email) && view != null) {
            view.showToast(R.string.please_input_right_email_addresss);
            return;
        } else if (existingEmails.contains(email) && view != null) {
            view.showToast(R.string.email_already_exists);
            return;
        }

        model.sendEmailCode(email, new ResponseSubscriber<EmailCodeResp>(loadingHelper) {

            @Override
            protected void onFailure(String message) {
                CommonUtils.showErrorIfNotEmpty(message, view);
            }

            @Override
            protected void onSuccess(EmailCodeResp emailCodeResp) {
                if(CommonUtils.checkApiResult(emailCodeResp, view)) {
                    if(view != null) {
                        // getExist() == 1 means the server reports the address as already bound.
                        // It is cached so the next attempt is refused before any request, and no
                        // countdown starts.
                        if(emailCodeResp.getExist() == 1) {
                            existingEmails.add(email);
                            view.showToast(R.string.email_already_exists);
                        } else {
                            view.showToast(R.string.send_email_code_success);
                            // The countdown starts only after a code was actually sent, so a taken
                            // address never locks the send button.
                            countdown.start(60);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void verifyEmailCode(String email, String codes) {
        if (null == model) {
            return;
        }

        // Only emptiness is checked here. The address format and the code are left for the server
        // to judge.
        if (TextUtils.isEmpty(email) && view != null) {
            view.showToast(R.string.please_input_email_addresss);
            return;
        }

        if (TextUtils.isEmpty(codes) && view != null) {
            view.showToast(R.string.please_input_codes);
            return;
        }

        model.verifyEmailCode(email, codes, new ResponseSubscriber<ApiResult>(loadingHelper) {

            @Override
            protected void onFailure(String message) {
                CommonUtils.showErrorIfNotEmpty(message, view);
            }

            @Override
            protected void onSuccess(ApiResult apiResult) {
                if (CommonUtils.checkApiResult(apiResult, view)) {
                    if (view != null) {
                        view.showBindSuccess();
                    }
                }
            }
        });
    }
}
