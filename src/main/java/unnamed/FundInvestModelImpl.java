/*
 * Sends the regular-buy requests (trade display info, a buy confirmation, and account detail with
 * a poundage flag), each as a FundService call handed to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * 网络请求操作
 */
public class FundInvestModelImpl implements RegularBuyContract.RegularBuyModel {
    @Override
    public void requestBuyAccount(String fundCode, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getTradeShowInfo(fundCode));
    }

    @Override
    public void requestBuyConfirm(String fundCode, String amount, String remindFlag, int riskFlag, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        String encryptedPwd = CryptoUtil.encrypt(ScreenUtil.key, amount); // amount holds the trade password (submitBuy's order), remindFlag the amount, riskFlag the pay type
        // crmBuy receives the encrypted value, remindFlag and riskFlag unchanged, and an empty
        // string as its last argument.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).crmBuy(fundCode, encryptedPwd, remindFlag, riskFlag, ""));
    }

    @Override
    public void requestBuyAccountDetail(String fundCode, String poundageFlag, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        // The poundage flag goes to buyFund unchanged.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).buyFund(fundCode, poundageFlag));
    }
}
