/*
 * Drives the image uploads and the final URL submission for its view. Each upload's index comes
 * back in exactly one of two callbacks: onImageUploaded with the new URL on success, or
 * onImageFinished on failure. Uploads use getLoader() while submission uses getContextLoader(),
 * and setLoading shows or hides the context loader directly. detachView clears the model, so later
 * calls send nothing.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.resp.UploadImgResp;

public class UploadImagePresenterImpl extends BasePresenter<UploadImageContract.UploadImageView> implements UploadImageContract.UploadImagePresenter {

    private UploadImageContract.UploadImageModel model = new UploadImageModelImpl();


    /**
     * Not tied to any request, so a caller that shows the loader must hide it again.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading)
            getContextLoader().showLoading();
        else
            getContextLoader().hideLoading();
    }

    @Override
    public void uploadImage(String file, String fileName, final String positiveFile, final int index) {

        if(model != null) {

            model.uploadImageRequest(file, fileName, positiveFile, new ResponseSubscriber<UploadImgResp>(getLoader()) {

                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                    getView().onImageFinished(index);
                }

                @Override
                protected void onSuccess(UploadImgResp res) throws Exception {
                    // A null reply and an unsuccessful one are handled the same way here, both
                    // ending in upload_failed and onImageFinished, whereas submitImageUrls shows
                    // the server's message.
                    if(res != null && res.isSucceed()) {
                        getView().showToast(R.string.upload_success);
                        getView().onImageUploaded(index, res.getImageUrl());
                    } else {
                        getView().showToast(R.string.upload_failed);
                        getView().onImageFinished(index);
                    }

                }
            });
        }
    }

    @Override
    public void submitImageUrls(String[] urls) {
        if(model != null) {
            model.submitImageUrlsRequest(urls, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(ApiResult apiResult) throws Exception {
                    // A null reply shows upload_failed; an unsuccessful one shows the server's
                    // message; neither calls onImagesSubmitted.
                    if(apiResult != null) {

                        if(apiResult.isSucceed()) {
                            getView().onImagesSubmitted();
                        } else {
                            getView().onMessage(apiResult.getMsg());
                        }

                    } else {
                        getView().showToast(R.string.upload_failed);
                    }
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        model = null;
    }
}
