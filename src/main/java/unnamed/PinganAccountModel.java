package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 平安基金账户模型
 */
public class PinganAccountModel implements BuyFundContract.FundBuyModel {

    @Override
    public void requestBuyAccount(String fundCode, ResponseSubscriber<PinganFundAccountResp> subscriber) {
        // Built from HttpClientProvider's Retrofit, unlike the other requests in this class, which
        // use CommonUtils.createApiService.
        FundService service = HttpClientProvider.getRetrofit().create(FundService.class);
        subscriber.request(service.getAutoInvestInfo(fundCode));
    }

    @Override
    public void requestBuyConfirm(String fundCode, String bankCardNo, String amount, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        subscriber.request(service.createInvest(fundCode, bankCardNo, amount));
    }

    /**
     * 请求购买确认（需要密码）
     */
    @Override
    public void requestBuyConfirmSigned(String fundCode, String bankCardNo, String amount, String bankPassword, String bankListOrSequeueCousumeSequeue, String bankListOrSequeueCousumeSequeueCousumeSequeue, ResponseSubscriber<RegularBuyConfirmResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        // If the last string is empty or null, the previous string is encrypted with
        // ScreenUtil.key and sent through the five-argument createAutoInvest. Otherwise it is
        // signed with a fixed key and sent, together with the last string (the plan number), to
        // modifyAutoInvest.
        if (TextUtils.isEmpty(bankListOrSequeueCousumeSequeueCousumeSequeue)) {
            String encryptedPassword = CryptoUtil.encrypt(ScreenUtil.key, bankListOrSequeueCousumeSequeue);
            subscriber.request(service.createAutoInvest(fundCode, bankCardNo, amount, bankPassword, encryptedPassword));
        } else {
            subscriber.request(service.modifyAutoInvest(fundCode, bankCardNo, amount, bankPassword, SignUtil.sign(bankListOrSequeueCousumeSequeue, "sign-key-placeholder"), bankListOrSequeueCousumeSequeueCousumeSequeue));
        }
    }
}
