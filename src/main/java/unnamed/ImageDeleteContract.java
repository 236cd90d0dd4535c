/*
 * Declares the view, model and presenter roles for sending an array of image URLs; the view reuses
 * the upload view's callbacks, such as onImagesSubmitted.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;

public interface ImageDeleteContract {

    interface ImageDeleteView extends UploadImageContract.UploadImageView {
    }

    interface ImageDeleteModel {
        void deleteImagesRequest(String[] urls, ResponseSubscriber<ApiResult> observer);
    }

    interface ImageDeletePresenter {
        void deleteImages(String[] urls);
    }
}
