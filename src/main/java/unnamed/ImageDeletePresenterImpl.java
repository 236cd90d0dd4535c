/*
 * Submits an array of image URLs through the model, using a response subscriber tied to the
 * context loader, and turns the reply into one view callback. A transport failure or a reply
 * marked unsuccessful shows the message, a null reply shows the submit_data_failed toast, and only
 * a successful reply calls onImagesSubmitted.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.R;

public class ImageDeletePresenterImpl extends BasePresenter<ImageDeleteContract.ImageDeleteView> implements ImageDeleteContract.ImageDeletePresenter {

    /**
     * Final and set at construction, so the null check in deleteImages always passes.
     */
    private final ImageDeleteContract.ImageDeleteModel model = new ImageDeleteModelImpl();


    @Override
    public void deleteImages(String[] strings) {
        if (model != null) {

            model.deleteImagesRequest(strings,new ResponseSubscriber<ApiResult>(getContextLoader()) {
                        @Override
                        protected void onFailure(String message) throws Exception {
                            getView().onMessage(message);
                        }

                        @Override
                        protected void onSuccess(ApiResult apiResult) throws Exception {

                            if(apiResult != null) {

                                if(apiResult.isSucceed()) {
                                    getView().onImagesSubmitted();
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
