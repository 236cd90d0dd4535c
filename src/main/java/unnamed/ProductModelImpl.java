/*
 * Maps both requests onto AccountApi calls from CommonUtils.createApiService: requestProduct
 * passes the mobile number to sendLoginCode, and requestProductDetail passes mobile and code to
 * verifyLoginTelNo.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class ProductModelImpl implements ProductContract.ProductModel {
    @Override public void requestProduct(String mobile, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi api = CommonUtils.createApiService(AccountApi.class);

        subscriber.request(api.sendLoginCode(mobile));
    }

    @Override
    public void requestProductDetail(String mobile, String code, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi api = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(api.verifyLoginTelNo(mobile, code));
    }
}
