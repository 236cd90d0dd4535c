/*
 * Passes the getBrokerDetail call for one origin id to subscriber.request, using a ProductApi
 * client that CommonUtils creates anew on every call.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.BrokerDetailResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class BrokerDetailModel implements BrokerDetailContract.Model {

  @Override
  public void fetchBroker(String originId,
                          final ResponseSubscriber<BrokerDetailResp> subscriber) {

    ProductApi productApi = CommonUtils.createApiService(ProductApi.class);
    subscriber.request(productApi.getBrokerDetail(originId));
  }
}
