/*
 * Submits one content string through the model, using a subscriber tied to the context loader. A
 * successful reply shows upload_success and then calls onSubmitSuccess. An unsuccessful reply or a
 * transport failure shows the returned message, and a null reply shows submit_data_failed.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.R;

public class SubmitPresenterImpl extends BasePresenter<SubmitContract.SubmitView> implements SubmitContract.SubmitPresenter {

    private SubmitContract.SubmitModel model = new SubmitModelImpl();

    @Override
    public void submit(String content) {
        // Nothing in this class assigns null to model, so this check always passes.
        if(model != null) {
            model.submitRequest(content, new ResponseSubscriber<ApiResult>(getContextLoader()) {

                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(ApiResult apiResult) throws Exception {

                    if(apiResult != null) {

                        if(apiResult.isSucceed()) {
                            getView().showToast(R.string.upload_success);
                            getView().onSubmitSuccess();
                        } else {
                            getView().onMessage(apiResult.getMsg());
                        }

                    } else {
                        getView().showToast(R.string.submit_data_failed);
                    }

                }
            });
        }
    }

}
