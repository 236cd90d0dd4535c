/*
 * Requests the user token through an AccountApi built by CommonUtils and hands the call to the
 * subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.TokenVO;
import com.jalvotro.android.v42.util.CommonUtils;

public class TokenModelImpl implements TokenContract.TokenModel {

    @Override
    public void requestToken(ResponseSubscriber<TokenVO> callback) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        callback.request(accountApi.getUserToken());
    }
}
