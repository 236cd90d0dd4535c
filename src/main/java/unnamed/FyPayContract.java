/*
 * Contract for a quick card payment: the Model sends a verification message for a card and phone,
 * submits the order with a code, and queries payment status by type and order number. View2 can
 * end the payment flow, and PayListener carries failure, result and message callbacks.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.resp.FyValidPayResp;

/**
 * 快捷支付
 *
 */
public interface FyPayContract {

  interface Model {

    void validatePay(String cardNum, String phone, ResponseSubscriber<FyValidPayResp> subscriber);

    void submitPay(String orderId, String validCode, String cardId, String cardNum,
                   ResponseSubscriber<ApiResult> subscriber);

    void queryPayStatus(int type, String orderNum,
                        ResponseSubscriber<FyValidPayResp> subscriber);
  }

  interface View2 extends ViewContract {

    void finishPay();

  }

  interface PayListener {

    void onPayFailed(int code, String msg);

    void onPayResult(String orderId, String orderAmount);

    void onPayMessage(String msg);

  }
}
