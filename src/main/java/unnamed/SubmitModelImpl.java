/*
 * Sends the content string through the API's submitTaxIdentityType call and passes that request to
 * the observer, which runs it and reports the result.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class SubmitModelImpl implements SubmitContract.SubmitModel {

    @Override
    public void submitRequest(String content, ResponseSubscriber<ApiResult> observer) {
        HomeApi homeApi = CommonUtils.createApiService(HomeApi.class);
        observer.request(homeApi.submitTaxIdentityType(content));
    }

}
