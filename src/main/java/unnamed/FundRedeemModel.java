/*
 * Changes a fund's dividend style by sending fundCode, opType and the trade password, encrypted
 * with ScreenUtil.key, to changeBonusType.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;

/**
 * 基金赎回Model
 */
public class FundRedeemModel implements DividendStyleContract.Model {

    @Override
    public void modifyDividendStyle(String fundCode, String opType, String tradePassword, ResponseSubscriber<ApiResult> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).changeBonusType(fundCode, opType, CryptoUtil.encrypt(ScreenUtil.key, tradePassword)));
    }
}
