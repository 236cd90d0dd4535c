/*
 * Loads the "my info" data and shows it in the view. The constructor builds the model and a
 * RequestLoader from the view, so the view must also be a Context. detach clears the model and
 * view and disposes the loader, after which loadMyInfo does nothing and late callbacks skip the
 * view.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.resp.MyInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class MyInfoPresenter implements MyInfoContract.Presenter {
    private MyInfoContract.View view;
    private MyInfoContract.Model model;
    private RequestLoader loadingHelper;

    public MyInfoPresenter(MyInfoContract.View view) {
        this.view = view;
        model = new MyInfoModel();
        // The cast throws ClassCastException if the view object is not a Context.
        loadingHelper = new RequestLoader((Context) view);
    }

    @Override
    public void detach() {
        model = null;
        view = null;

        // The null check makes a second detach harmless.
        if (loadingHelper != null) {
            loadingHelper.dispose();
            loadingHelper = null;
        }
    }

    @Override
    public void loadMyInfo(boolean isLogin) {
        if (model != null) {
            // isLogin goes to the model unchanged, so what it changes in the request is decided
            // there.
            model.loadMyInfo(isLogin, new ResponseSubscriber<MyInfoResp>(loadingHelper) {
                @Override
                protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                }

                @Override
                protected void onSuccess(MyInfoResp vo) {
                    if (CommonUtils.checkApiResult(vo, view)) {
                        if (view != null) {
                            view.showMyInfo(vo);
                        }
                    }
                }
            });
        }
    }
}
