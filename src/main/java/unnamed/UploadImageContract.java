/*
 * Declares the image upload flow: the presenter uploads one image file per call, tagged with an
 * index, and later submits the collected URLs. The view gets onImageUploaded with the index and
 * the new URL on success, onImageFinished with the index when that upload fails, and
 * onImagesSubmitted once the URL array is accepted.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.v42.vo.resp.UploadImgResp;

public interface UploadImageContract {

    interface UploadImageView extends ResultView {
        void onImageUploaded(int index, String url);
        void onImagesSubmitted();
        void onImageFinished(int index);
    }

    interface UploadImageModel {
        void uploadImageRequest(String file, String fileName, String positiveFile, ResponseSubscriber<UploadImgResp> observer);
        void submitImageUrlsRequest(String[] urls, ResponseSubscriber<ApiResult> observer);
    }

    interface UploadImagePresenter {
        void uploadImage(String file, String fileName, String positiveFile, int index);
        void submitImageUrls(String[] urls);
    }
}
