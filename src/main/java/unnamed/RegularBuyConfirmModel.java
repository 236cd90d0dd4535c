/*
 * Confirms a purchase and loads the account data for it, each on a FundService created from
 * HttpClientProvider's Retrofit.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * 平安基金交易Model
 */
public class RegularBuyConfirmModel implements RegularBuyConfirmApi.Model {

    @Override
    public void requestRegularBuyConfirm(String fundCode, String inputPassword, String transNo, int buyType, boolean signSys, String digest, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        // Encryption runs before the branch, but the password, buyType and digest reach the server
        // only through crmBuy when signSys is false. largeBuyFund takes just fundCode and transNo.
        String password = CryptoUtil.encrypt(ScreenUtil.key, inputPassword);
        if (!signSys) {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class)
                    .crmBuy(fundCode, password, transNo, buyType, digest));
        } else {
            subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class)
                    .largeBuyFund(fundCode, transNo));
        }
    }

    @Override
    public void requestRegularBuyAccount(String fundCode, String period, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        // period goes into buyFund's second argument, the slot FundAccountStatusModel fills with
        // userAccountparentType.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).buyFund(fundCode, period));
    }

}
