/*
 * Serves fund search: one call requests the search ranking and the other matches convertible funds
 * by keyword, both through a FundService built from the shared Retrofit instance and handed to the
 * subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.SearchResp;
import com.jalvotro.android.v42.vo.resp.SearchConvertableFundResp;

/**
 * 网络请求操作
 */
public class SearchModelImpl implements SearchConvertableContract.SearchConvertableModel {

    @Override
    public void requestSearchRank(boolean isOnly, ResponseSubscriber<SearchResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).searchFund());
    }

    @Override
    public void requestSearchConvertable(String keyword, ResponseSubscriber<SearchConvertableFundResp> subscriber) {
        // The keyword is sent as given, with no trimming or empty check here.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).matchConvertableFund(keyword));
    }
}
