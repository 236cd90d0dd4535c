/*
 * Declares the trading record roles: a result view that shows the history list, a model for
 * ongoing deals, broker trading details and cancelling an order by serial number, and a loading
 * callback.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.TradingDealResp;

import java.util.List;

public interface TradingDealContract {

    interface TradingDealView extends ResultView {

        void showTradingHistory(List<TradingDealResp.HitsoryListBean> beanList);
    }

    interface TradingDealModel {

        void queryTradingDeals(ResponseSubscriber<TradingDealResp> subscriber);

        void queryTradingDetails(ResponseSubscriber<TradingDealResp> subscriber);

        void cancelOrder(String appsheetserialno, ResponseSubscriber<ApiResult> subscriber);

    }

    interface TradingDealCallback {
        void showLoading();

        void hideLoading();

    }
}
