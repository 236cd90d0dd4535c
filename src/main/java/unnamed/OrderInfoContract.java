/*
 * Contract for the order page: the Model loads order info by id and posts an order action, View2
 * shows progress and the loaded info, and InfoCallback reports a load message or an order
 * submission with id, name and amount.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.OrderInfoResp;

/**
 * 订单信息
 *
 */
public interface OrderInfoContract {

  interface View2 extends ResultView {

    void showProgress();

    void showOrderInfo(OrderInfoResp orderInfoResp);

  }

  interface Model {

    void requestOrderInfo(String orderId, ResponseSubscriber<OrderInfoResp> subscriber);

    /**
     * OrderInfoModel passes the second and third strings to orderProcess in the order received.
     */
    void requestOrderAction(String orderId, String actionType, String payType,
                            ResponseSubscriber<ApiResult> subscriber);
  }


  interface InfoCallback {

    void loadOrderInfo(String msg);

    void submitOrder(String orderId, String orderName, String orderAmount);

  }

}
