/*
 * Builds push message requests, each on a HomeApi service from CommonUtils.createApiService, and
 * hands the call to the caller's subscriber.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.lib.jpush.PushHistoryResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class PushMessageModelImpl implements PushMessageContract.PushMessageModel {

    @Override
    public void requestMessages(String registerId, int page, boolean loadMore, ResponseSubscriber<PushHistoryResp> subscriber) {
        // The list query sends register_id and pageIndex, plus user_id only when the stored user
        // ID is nonzero; e.g. user 0 sends just the two keys.
        Map<String, String> params = new HashMap<>();
        int userId = PreferenceStore.getUserId();
        if (userId != 0) {
            params.put("user_id", String.valueOf(userId));
        }
        params.put("register_id", registerId);
        // Page numbers go as decimal strings, e.g. 3 becomes "3".
        params.put("pageIndex", String.valueOf(page));

        HomeApi api = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(api.getPushMessage(params));
    }

    @Override
    public void requestRead(String registerId, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi api = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(api.markAllMessagesRead(registerId));
    }

    @Override
    public void requestDelete(int messageId, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi api = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(api.markMessageRead(messageId));
    }
}
