/*
 * Builds the account API from the shared Retrofit client and passes its account-info call to the
 * subscriber. The refresh flag is not read.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.AccountInfoResp;

/**
 * 基金帐户信息加载Model
 */
public class AccountInfoModel implements AccountInfoContract.Model {
    @Override
    public void queryAccountInfo(boolean refresh, ResponseSubscriber<AccountInfoResp> subscriber) {
        AccountApi api = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(api.getAccountInfo());
    }
}
