/*
 * Requests the user's card list from AccountApi through CommonUtils.createApiService. The
 * subscriber receives a UserCardListResp.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.UserCardListResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 用户卡片列表Model
 */
public class UserCardListModel implements CardListContract.Model {
    @Override
    public void queryUserCards(ResponseSubscriber<UserCardListResp> subscriber) {
        AccountApi api = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(api.getMyCardList());
    }
}
