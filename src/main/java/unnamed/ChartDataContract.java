/*
 * Declares the fund chart roles. The model serves net-value series, paged by transaction date with
 * an append flag, and profit-trend data. The presenter offers loads by period, by date, by flag
 * and for profit trend, and the view's showTrend receives the response, its item list and a chart
 * type.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.ProfitTrendResp;

import java.util.List;

/**
 * <p>Describe: 基金概况契约类</p>
 */
public interface ChartDataContract {

    interface HoldingFundView extends ViewContract {
        /**
         * thirdChartType has the same name and type as the argument of
         * ChartDataPresenter.loadByPeriodIndex.
         */
        void showTrend(FundNavResp resp, List<FundNavItem> list, int thirdChartType);
    }


    interface ChartDataModel {
        /**
         * isAppend matches the flag of ChartDataPresenter.loadTrend; navType selects the series.
         */
        void requestChartData(int navType, String transactionDate, String productCode, boolean isAppend, ResponseSubscriber<FundNavResp> subscriber);

        void requestProfitTrend(String transactionDate, String productCode, String current, ResponseSubscriber<ProfitTrendResp> subscriber);
    }

    interface ChartDataPresenter {
        void loadByPeriodIndex(int navType, int thirdChartType, String productCode);

        void loadTrend(int navType, String date, String productCode, boolean isAppend);

        void loadProfitTrend(String transactionDate, String productCode, String current);

        /**
         * Takes a clear flag and page type instead of a date, so the presenter has to derive the
         * model's date and navType.
         */
        void loadByFlag(boolean isClear, int pageType, String productCode);

    }
}
