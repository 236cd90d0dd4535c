/*
 * Fetches redemption page data and account data for a redemption, and submits the redemption
 * order. Only the order submission changes an argument: the input password is encrypted with
 * ScreenUtil.key.
 */
package unnamed;

import com.jalvotro.android.fund.vo.FundRedeemResp;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 *  赎回方式 的model
 *
 */

public class RedeemWayModel implements RedeemWayContract.RedeemModel {


    @Override
    public void requestRedeemInfo(String fundCode, ResponseSubscriber<FundRedeemResp> subscriber) {
        // Builds its service through CommonUtils, while the other two requests use
        // HttpClientProvider's Retrofit.
        subscriber.request(CommonUtils.createApiService(FundService.class)
                .getRedeemPage(fundCode));
    }

    @Override
    public void requestPinganAccount(String fundCode, String accountId, int fundtotalType, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        // The int that RedeemWayContract names redeemAmount arrives here as fundtotalType and is
        // forwarded unchanged.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class).redeemFund(fundCode, accountId, fundtotalType));
    }

    @Override
    public void submitRedeemOrder(String fundCode, String inputPassword, String accountId, int fundtotalType, String otherBankId, int isSaveBank, String moneyAccountNo, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        // confirmRegularRedeem takes the encrypted password second and accountId third, matching
        // this method's parameter order.
        subscriber.request(HttpClientProvider.getRetrofit().create(FundService.class)
                .confirmRegularRedeem(fundCode, CryptoUtil.encrypt(ScreenUtil.key, inputPassword),
                        accountId, fundtotalType, otherBankId, isSaveBank, moneyAccountNo));
    }

}
