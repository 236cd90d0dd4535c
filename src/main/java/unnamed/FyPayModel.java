/*
 * Sends each payment step as its own API call, creating a fresh client per call and handing the
 * call to subscriber.request. The first two steps go to ProductApi, while the status query goes to
 * FundService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.FyValidPayResp;

public class FyPayModel implements FyPayContract.Model {

  @Override
  public void validatePay(String cardNum, String phone,
                          ResponseSubscriber<FyValidPayResp> subscriber) {

    // The card number and phone are passed to sendFuyouMsg in the order received.
    subscriber.request(CommonUtils.createApiService(ProductApi.class)
        .sendFuyouMsg(cardNum, phone));
  }

  @Override
  public void submitPay(String orderId, String validCode, String cardId, String cardNum,
                        ResponseSubscriber<ApiResult> subscriber) {

    // All four values go to bindFuyouCommit in the order they arrive.
    subscriber.request(CommonUtils.createApiService(ProductApi.class)
        .bindFuyouCommit(orderId, validCode, cardId, cardNum));
  }

  @Override
  public void queryPayStatus(final int type, String orderNum,
                             ResponseSubscriber<FyValidPayResp> subscriber) {

    // type and orderNum are forwarded to validatePayment, whose reply has the same FyValidPayResp
    // type as the first step.
    subscriber.request(CommonUtils.createApiService(FundService.class)
        .validatePayment(type, orderNum));
  }
}
