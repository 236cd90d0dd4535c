/*
 * Requests fixed-income products through a ProductApi client that CommonUtils builds on each call,
 * and passes the call to subscriber.request.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.FixedTempResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class FixedTempModel implements FixedTempContract.Model {

  @Override
  public void requestFixedTemp(ResponseSubscriber<FixedTempResp> subscriber) {
    ProductApi productApi = CommonUtils.createApiService(ProductApi.class);
    subscriber.request(productApi.getFixedIncome());
  }
}
