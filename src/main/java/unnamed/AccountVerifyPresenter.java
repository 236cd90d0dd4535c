/*
 * Verifies an account from a name and ID-card number and tells the view the outcome. The
 * constructor builds the model and a RequestLoader from the view, so the view must also be an
 * Android Context. login sends the check through the model with a ResponseSubscriber tied to that
 * loader. release clears the view and model and disposes the loader, after which login does
 * nothing and late callbacks skip the view.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.UserIdVO;
import com.jalvotro.android.v42.util.CommonUtils;

public class AccountVerifyPresenter implements ResetPasswordContract.Presenter {
    private ResetPasswordContract.View view;
    private ResetPasswordContract.Model model;

    private RequestLoader loadingHelper;

    public AccountVerifyPresenter(ResetPasswordContract.View view) {
        this.view = view;
        model = new UserIdModel();
        // The cast throws ClassCastException unless the view object is also a Context, such as an
        // Activity.
        loadingHelper = new RequestLoader((Context) view);
    }

    @Override
    public void release() {
        view = null;
        model = null;
        // The null check lets release run twice without failing, because the loader is only
        // disposed once.
        if (loadingHelper != null) {
            loadingHelper.dispose();
            loadingHelper = null;
        }
    }

    @Override
    public void login(String name, String idcard) {
        // model is null after release, so no request is sent once the presenter is released.
        if (model != null) {
            model.checkAccount(name, idcard, new ResponseSubscriber<UserIdVO>(loadingHelper) {
                @Override
                protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                }

                @Override
                protected void onSuccess(UserIdVO vo) {
                    if(CommonUtils.checkApiResult(vo, view)) {
                        if(view != null) {
                            view.onResetSuccess();
                        }
                    } else {
                        // When checkApiResult rejects the reply, only stat 99 leads anywhere; any
                        // other rejected status gets no further handling here.
                        if((vo != null) && (vo.getStat() == 99)) {
                            if(view != null) {
                                view.navigateToLogin();
                            }
                        }
                    }
                }
            });
        }
    }
}
