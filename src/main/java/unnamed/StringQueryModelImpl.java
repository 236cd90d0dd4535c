/*
 * Passes the text as the sole argument to postDynamicUrl on a HomeApi service from
 * CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class StringQueryModelImpl implements StringQueryContract.StringQueryModel {

    @Override public void requestQuery(String text, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi api = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(api.postDynamicUrl(text));
    }
}
