/*
 * Chooses the broker list endpoint by type and requests one page through a new FundService client.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.BrokerListResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class BrokerListModel implements BrokerListContract.Model {

  @Override
  public void fetchList(int pageIndex, int type, ResponseSubscriber<BrokerListResp> subscriber) {

    // Type 0 asks for broker wealth, and every other value asks for finished brokers; the page
    // size is fixed at 20 in both calls.
    if (type == 0) {
      FundService fundService = CommonUtils.createApiService(FundService.class);
      subscriber.request(fundService.getBrokerWealth(pageIndex, 20));
    } else {
      FundService fundService = CommonUtils.createApiService(FundService.class);
      subscriber.request(fundService.getFinishedBrokers(pageIndex, 20));
    }
  }
}
