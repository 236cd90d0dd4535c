/*
 * Sends the redeem requests (fund info for redemption, account data with a poundage flag and flag,
 * and the redeem confirmation), each built on a FundService from the shared Retrofit instance and
 * handed to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RedeemFundInfoResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * 网络请求操作
 */
public class RedeemModelImpl implements RedeemConfirmContract.RedeemConfirmModel {

    @Override
    public void requestRedeemFundInfo(String fundCode, ResponseSubscriber<RedeemFundInfoResp> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).getRedeemFundInfo(fundCode));
    }

    @Override
    public void requestRedeemAccount(String fundCode, String poundageFlag, int flag, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        // poundageFlag and flag go to redeemFund unchanged.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).redeemFund(fundCode, poundageFlag, flag));
    }

    @Override
    public void requestRedeemConfirm(String fundCode, String amount, String remindFlag, int riskFlag, String poundageFlag, int flag, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        // Sent as RedeemWayModel.submitRedeemOrder sends it: the password (amount here) encrypted,
        // then the volume, share type, redeem type and pay type.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class)
                .confirmRegularRedeem(fundCode, CryptoUtil.encrypt(ScreenUtil.key, amount), remindFlag, riskFlag, poundageFlag, flag, null));
    }
}
