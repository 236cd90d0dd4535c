/*
 * Sends order requests through a FundService that CommonUtils builds on each call, and passes each
 * call to subscriber.request.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.OrderInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class OrderInfoModel implements OrderInfoContract.Model {

  @Override
  public void requestOrderInfo(String orderId,
                               ResponseSubscriber<OrderInfoResp> subscriber) {

    subscriber.request(CommonUtils.createApiService(FundService.class)
        .getOrderPage(orderId));
  }

  /**
   * The second and third strings are passed to orderProcess by position, in the order received.
   */
  @Override
  public void requestOrderAction(String orderId, String payType, String ignoreRiskResultIds,
                                 ResponseSubscriber<ApiResult> subscriber) {

    subscriber.request(CommonUtils.createApiService(FundService.class)
        .orderProcess(orderId, payType, ignoreRiskResultIds));
  }
}
