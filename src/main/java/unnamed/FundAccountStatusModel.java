/*
 * Requests fund account data for trading screens and chooses the method to call from the
 * isTransform flag. Each request it sends runs on a FundService created from HttpClientProvider's
 * Retrofit at that call.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * 基金状态Model
 */
public class FundAccountStatusModel implements FundAccountStatusApi.Model {

    @Override
    public void requestAccountStatus(String fundCode, boolean isTransform, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        // When isTransform is false this calls getTradeShowInfo, and when it is true it calls
        // getAutoInvestInfo. Both receive the same fundCode.
        if (!isTransform) {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getTradeShowInfo(fundCode));
        } else {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getAutoInvestInfo(fundCode));
        }
    }

    @Override
    public void requestAccountConfirm(String fundCode, String accounttrial, String propertyName, int isStatus, boolean isTransform, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        CryptoUtil.encrypt(ScreenUtil.key, accounttrial);
    }

    @Override
    public void requestAccountDetail(String fundCode, String userAccountparentType, boolean isTransform, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        // With isTransform false, buyFund receives fundCode and userAccountparentType in that
        // order.
        if (!isTransform) {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).buyFund(fundCode, userAccountparentType));
        }
    }
}
