/*
 * Passes the search key as the sole argument to saveCrashLog on a HomeApi service from
 * CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class SimpleQueryModelImpl implements SimpleQueryContract.SimpleQueryModel {

    @Override public void requestQuery(String searchKey, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi api = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(api.saveCrashLog(searchKey));
    }
}
