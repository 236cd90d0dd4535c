/*
 * Declares the contracts for holding profit, holding property and trade records. Each model
 * request takes a filter string, page values and a boxed Integer apiService. The view receives one
 * response type per request, or an error message.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.HoldProfitResp;
import com.jalvotro.android.fund.vo.resp.HoldPropertyResp;
import com.jalvotro.android.fund.vo.resp.MyTradResp;

public interface HoldProfitContract {
    interface HoldProfitView extends ViewContract {

        void showHoldProfit(HoldProfitResp holdProfitResp);

        void showHoldProperty(HoldPropertyResp holdPropertyResp);

        void showTradeRecords(MyTradResp myTradResp);

        void showError(String errorMessage);
    }

    interface HoldProfitPresenter {
        void loadHoldProfit(int initType, int defaultPageIndex, String currentSortType, boolean isRefreshMode);

        /**
         * Declared as a boxed Integer, so the argument may be null, unlike the int page arguments.
         */
        void selectTradeType(Integer tradingTypeClickable);

        void loadHoldProperty(String holdingAmountFilterReleaseIncomeFilterTotalAmountFilter);

        void loadTradeRecords(String typeSelectFundName, int salePriceFilterSaleAmountFilter);

        void showDetail(String ShareCodeCapacitylimit);
    }

    interface HoldProfitModel {
        /**
         * Takes both pageIndex and pageSize, while the other two requests take a single page
         * number.
         */
        void requestHoldProfit(String typeDateFundkindFilter, int pageIndex, int pageSize, Integer apiService, ResponseSubscriber<HoldProfitResp> subscriber);

        void requestTradeRecords(String queryOrderListOrderByFlagWhichOrderBy, int initPage, Integer apiService, ResponseSubscriber<MyTradResp> subscriber);

        void requestHoldProperty(String holdProfitListHoldProfitMap, int page, Integer apiService, ResponseSubscriber<HoldPropertyResp> subscriber);
    }
}
