/*
 * Issues the add-bank-card requests: the bank list, default card data, and saving the fund bank
 * details. The bank list uses the shared Retrofit client directly. The other two go through
 * CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.AddCardDefaultVO;
import com.jalvotro.android.v42.vo.resp.Bank2CheckRespV42;

/**
 * 添加银行卡model
 */
public class BankCardModel implements BankCardContract.Model {
    @Override
    public void queryBankList(ResponseSubscriber<Bank2CheckRespV42> subscriber) {
        AccountApi api = HttpClientProvider.getRetrofit().create(AccountApi.class);
        subscriber.request(api.getBankList());
    }

    @Override
    public void queryAddCardDefault(ResponseSubscriber<AddCardDefaultVO> subscriber) {
        AccountApi api = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(api.hasAccountInfo());
    }

    @Override
    public void transferAccount(String bankAccountName, String bankCode, String bankName, String bankAccount, String cardCode, String validCode, ResponseSubscriber<TranAccountResp> subscriber) {
        AccountApi service = CommonUtils.createApiService(AccountApi.class);
        // All six fields are passed unchanged and in this order to saveUserFundBankInfo. The reply
        // arrives as a TranAccountResp.
        subscriber.request(service.saveUserFundBankInfo(bankAccountName, bankCode, bankName, bankAccount, cardCode, validCode));
    }
}
