/*
 * Supplies chart data and yield trends for a fund. requestChartData picks one of four net value
 * methods by type, and requestProfitTrend passes its three strings to getYieldTrend.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.ProfitTrendResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 图表数据Model
 */
public class ProfitTrendModel implements ChartDataContract.ChartDataModel {

    @Override
    public void requestChartData(int type, String originalName, String fundName, boolean originalNetValue, ResponseSubscriber<FundNavResp> subscriber) {
        // Types 0 and 1 send only originalName, while types 2 and 3 also send fundName. Any other
        // type leaves the subscriber without a request.
        if (type == 0) {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getSixMonthUnitNetList(originalName));
        } else if (type == 1) {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getMonthUnitList(originalName));
        } else if (type == 2) {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getMonthUnitNetList(originalName, fundName));
        } else if (type == 3) {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getPeriodFundNav(originalName, fundName));
        }
    }

    @Override
    public void requestProfitTrend(String fundCodeToUpgradeAppFundCodeToUpgrade, String fundCode, String typeforNew, ResponseSubscriber<ProfitTrendResp> subscriber) {
        // Unlike the chart requests, this builds its FundService with CommonUtils rather than
        // HttpClientProvider.
        subscriber.request(CommonUtils.createApiService(FundService.class).getYieldTrend(fundCodeToUpgradeAppFundCodeToUpgrade, fundCode, typeforNew));
    }
}
