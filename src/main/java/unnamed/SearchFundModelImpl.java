/*
 * Sends the keyword to FundService.matchConvertableFund on the shared Retrofit client and hands
 * the call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.v42.vo.resp.SearchConvertableFundResp;

public class SearchFundModelImpl implements SearchFundContract.SearchFundModel {

    @Override
    public void queryConvertableFunds(String keyWord, ResponseSubscriber<SearchConvertableFundResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).matchConvertableFund(keyWord));
    }
}
