package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 平安基金交易Model
 */
public class RegularBuyModel implements FundPurchaseContract.FundPurchaseModel {

    @Override
    public void requestPurchaseConfirm(String fundCode, String accountId, String inputPassword, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        subscriber.request(service.createInvest(fundCode, accountId, inputPassword));
    }

    @Override
    public void requestPurchaseConfirmSigned(String fundCode, String accountId, String inputPassword, String buyAmount, String autoInvestPeriodicBuy, String autoInvestPeriodicBuySign, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        // An empty or null sign selects the encrypted path, where autoInvestPeriodicBuy is
        // encrypted with ScreenUtil.key. A non-empty sign is the plan number of a plan being
        // modified: autoInvestPeriodicBuy is then signed with a fixed key.
        if (TextUtils.isEmpty(autoInvestPeriodicBuySign)) {
            String passwordEncrypt = CryptoUtil.encrypt(ScreenUtil.key, autoInvestPeriodicBuy);
            subscriber.request(service.createAutoInvest(fundCode, accountId, inputPassword, buyAmount, passwordEncrypt));
        } else {
            subscriber.request(service.modifyAutoInvest(fundCode, accountId, inputPassword, buyAmount, SignUtil.sign(autoInvestPeriodicBuy, "sign-key-placeholder"), autoInvestPeriodicBuySign));
        }
    }
}
