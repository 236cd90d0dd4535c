/*
 * Sends the given ID to the addWindowTimes call of a HomeApi service made by
 * CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class IdQueryModelImpl implements IdQueryContract.IdQueryModel {

    @Override public void requestIdQuery(int id, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi api = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(api.addWindowTimes(id));
    }
}
