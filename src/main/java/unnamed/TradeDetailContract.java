/*
 * Contract for the trade detail screen: the Model requests a TradeDetailResp by order id, View2
 * shows a TradeDetailVO, and FailCallback reports failure messages.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.TradeDetailVO;
import com.jalvotro.android.v42.vo.resp.TradeDetailResp;

/**
 * 交易详情
 *
 */
public interface TradeDetailContract {

  interface View2 extends ViewContract {

    void showTradeDetail(TradeDetailVO tradeDetailVO);

  }

  interface Model {

    void requestTradeDetail(String orderId, ResponseSubscriber<TradeDetailResp> subscriber);

  }

  interface FailCallback {

    void onFail(String msg);

  }
}
