/*
 * Connects the address edit view to PostalAddressModel. It builds the model and a RequestLoader
 * from the view, which must also be a Context. Each add or update passes a subscriber on that
 * loader and reports failure text or success back to the view. After detachView clears the view
 * and model and disposes the loader, add and update do nothing.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.jalvotro.android.v42.util.CommonUtils;

public class PostalAddressPresenter implements PostalAddressContract.IPresenter {

    private PostalAddressContract.IView view;
    private PostalAddressContract.Model model;
    private RequestLoader requestManager;

    public PostalAddressPresenter(PostalAddressContract.IView view) {
        this.view = view;
        model = new PostalAddressModel();
        // The view is cast to Context, so a view that is not a Context throws ClassCastException
        // here.
        requestManager = new RequestLoader((Context) view);
    }

    @Override
    public void detachView() {
        view = null;
        model = null;
        // The null check lets detachView run more than once without disposing the loader twice.
        if (requestManager != null) {
            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void addAddress(PostalAddressBean postalAddress) {
        if (model != null) {
            model.addAddress(postalAddress, new ResponseSubscriber<ApiResult>(requestManager) {
                @Override
                protected void onFailure(String errMessage) {
                    // CommonUtils routes the error text to the view. The view field may already be
                    // null if detachView ran before the reply.
                    CommonUtils.showErrorIfNotEmpty(errMessage, view);
                }

                @Override
                protected void onSuccess(ApiResult result) {
                    // onAddSuccess is called only when checkApiResult passes and the view is still
                    // set.
                    if (CommonUtils.checkApiResult(result, view) && view != null) {
                        view.onAddSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void updateAddress(PostalAddressBean postalAddress) {
        if (model != null) {
            model.updateAddress(postalAddress, new ResponseSubscriber<ApiResult>(requestManager) {
                @Override
                protected void onFailure(String errMessage) {
                    CommonUtils.showErrorIfNotEmpty(errMessage, view);
                }

                @Override
                protected void onSuccess(ApiResult result) {
                    if (CommonUtils.checkApiResult(result, view) && view != null) {
                        view.onUpdateSuccess();
                    }
                }
            });
        }
    }
}
