/*
 * Checks an inviter's phone number and submits it, then reports the result on an attached
 * DataView. submit validates the number first. On a valid number the view is cleared with
 * showEmpty and the model request is sent. The isUpdate flag chooses between the "added" and
 * "updated" success toasts. Both a failed request and a rejected reply call showObject(null).
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

public class InvitePhonePresenter extends BasePresenter<DataView> implements FlaggedSubmitter {
    private SecurityModel model = new SecurityModelImpl();

    @Override
    public void submit(Context context, String invitePhone, boolean isUpdate) {
        try {
            // An empty number is caught here with its own toast, because isMobileOrEmpty on the
            // next branch accepts empty input.
            if (TextUtils.isEmpty(invitePhone)) {
                getView().showToast(R.string.please_input_phone);
                return;
            } else if(!CommonUtils.isMobileOrEmpty(invitePhone)) {
                getView().showToast(R.string.please_input_right_phone_num);
                return;
            } else {
                getView().showEmpty();
            }
        } catch (ViewNotAttachedException ex) {
            ex.printStackTrace();
        }

        // This request is reached when the number is valid. It is also reached when the view is
        // missing during validation, because that exception is caught and execution falls through.
        model.queryAccountSecurity(invitePhone, new ResponseSubscriber<ApiResult>(getContextLoader()) {

            @Override
            protected void onFailure(String message) {
                try {
                    CommonUtils.showErrorIfNotEmpty(message, getView());
                    getView().showObject(null);
                } catch (ViewNotAttachedException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(ApiResult data) {
                try {
                    // checkApiResult gets the view so it can report a rejected reply itself. Here
                    // a rejected reply only adds showObject(null).
                    if(CommonUtils.checkApiResult(data, getView())) {
                        getView().showData(data);
                        if(!isUpdate) {
                            getView().showToast(R.string.add_invite_phone_success);
                        } else {
                            getView().showToast(R.string.update_invite_phone_success);
                        }
                    } else {
                        getView().showObject(null);
                    }
                } catch (ViewNotAttachedException ex) {
                    ex.printStackTrace();
                }
            }

        });
    }
}
