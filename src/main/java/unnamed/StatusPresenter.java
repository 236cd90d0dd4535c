/*
 * Answers an id callback by sending the number to IdQueryModelImpl with a subscriber on the
 * BasePresenter loader. Success and failure both end in showIdResult on the view, so the view
 * updates whatever the outcome. Neither the ApiResult nor the error text is read.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;

public class StatusPresenter extends BasePresenter<IdQueryContract.IdQueryView> implements IdQueryContract.IdQueryCallback {

    private final IdQueryContract.IdQueryModel model = new IdQueryModelImpl();

    @Override
    public void onIdResult(int number) {

        if (model != null) {

            model.requestIdQuery(number, new ResponseSubscriber<ApiResult>(getLoader()) {

                @Override
                protected void onFailure(String errorMessage) throws Exception {
                    getView().showIdResult();
                }

                @Override
                protected void onSuccess(ApiResult apiResult) throws Exception {
                    getView().showIdResult();
                }
            });
        }
    }
}
