/*
 * Implements each wealth request by creating the matching Retrofit service and passing the
 * resulting call to the subscriber. Account info, my wealth and the fund operation use an
 * AccountApi created from HttpClientProvider's Retrofit instance. The header uses HomeApi, and the
 * wealth action uses an AccountApi built by CommonUtils.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.fund.vo.resp.HeaderResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class WealthModelImpl implements WealthModel {

    @Override
    public void requestAccountInfo(ResponseSubscriber<AccountInfoResp> callback) {
        AccountApi service = HttpClientProvider.getRetrofit().create(AccountApi.class);
        callback.request(service.getAccountInfo());
    }

    @Override
    public void requestMyWealth(ResponseSubscriber<MyWealthVO> callback, boolean isAsync) {
        AccountApi service = HttpClientProvider.getRetrofit().create(AccountApi.class);

        callback.request(service.getMyWealth());
    }

    @Override
    public void requestFundOperation(int type, ResponseSubscriber<ApiResult> callback) {
        AccountApi service = HttpClientProvider.getRetrofit().create(AccountApi.class);
        // The integer type is passed unchanged to updateAccountShowVailType.
        callback.request(service.updateAccountShowVailType(type));
    }

    @Override
    public void requestHeader(ResponseSubscriber<HeaderResp> callback) {
        HomeApi service = HttpClientProvider.getRetrofit().create(HomeApi.class);
        // Asks for advertisement pictures with the fixed argument 5.
        callback.request(service.getAdvertisementPic(5));
    }

    @Override
    public void requestWealthAction(ResponseSubscriber<ApiResult> callback) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        callback.request(accountApi.cancelReminding());
    }
}
