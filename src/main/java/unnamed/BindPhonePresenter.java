/*
 * Handles phone binding: sendCode asks the model to send a code to a phone, and bindPhone submits
 * the phone with its code. Each reports success through a string resource, and failures go through
 * CommonUtils. Requests use a loader built from the view. destroy nulls view and model and
 * disposes that loader, so later calls do nothing and late callbacks skip the view.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 绑定手机号
 */
public class BindPhonePresenter implements BindPhoneContract.Presenter {

    private BindPhoneContract.View view;
    private BindPhoneContract.Model model;
    private RequestLoader requestManager;

    /**
     * The view must be a Context for the loader cast to succeed.
     */
    public BindPhonePresenter(BindPhoneContract.View view) {
        this.view = view;
        model = new CardQueryModel();
        requestManager = new RequestLoader((Context) view);
    }

    @Override
    public void destroy () {
        view = null;
        model = null;
        if (requestManager != null) {
            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void sendCode(String phone) {
        if (model != null) {
            model.sendCode(phone, new ResponseSubscriber<ApiResult>(requestManager) {

                @Override
                protected void onSuccess(ApiResult response) {
                    if (CommonUtils.checkApiResult(response, view) && view != null) {
                        view.showMessageRes(R.string.send_code_success);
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
    public void bindPhone(String phone, String code) {
        if (model != null) {
            // On a passing result the view is notified of the binding before the success message
            // is shown.
            model.bindPhone(phone, code, new ResponseSubscriber<ApiResult>(requestManager) {

                @Override
                protected void onSuccess(ApiResult response) {
                    if (CommonUtils.checkApiResult(response, view) && view != null) {
                        view.onBindSuccess();
                        view.showMessageRes(R.string.bind_phone_success);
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
