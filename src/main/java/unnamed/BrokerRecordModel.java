/*
 * Requests one page of broker history, 20 per page, through a FundService client created by
 * CommonUtils on each call, and hands the call to subscriber.request.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.BrokerRecordResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金交易记录
 *
 */
public class BrokerRecordModel implements BrokerRecordContract.Model {

  @Override
  public void requestBrokerRecords(final int pageIndex,
                                   ResponseSubscriber<BrokerRecordResp> subscriber) {

    FundService fundService = CommonUtils.createApiService(FundService.class);
    subscriber.request(fundService.getBrokerHistory(pageIndex, 20));
  }
}
