/*
 * Requests the conversion fund list through searchFundsByType, passing fundCode,
 * atOnceStrategyFundcode and searchType unchanged.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.FundConvertResp;

/**
 * 基金转换Model
 */
public class FundConvertInfoModel implements FundConvertContract.Model {

    @Override
    public void requestConvertList(String fundCode, String atOnceStrategyFundcode, int searchType, boolean flag, ResponseSubscriber<FundConvertResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).searchFundsByType(fundCode, atOnceStrategyFundcode, searchType));
    }

}
