/*
 * Sends the URL array through the API's submitAssetsProof call and passes that request to the
 * subscriber, which runs it and reports the result.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class ImageDeleteModelImpl implements ImageDeleteContract.ImageDeleteModel{
    @Override
    public void deleteImagesRequest(String[] strings, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi homeApi = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(homeApi.submitAssetsProof(strings));
    }
}
