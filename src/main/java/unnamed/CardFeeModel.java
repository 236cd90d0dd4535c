/*
 * Submits the new bind mobile and country flag through updateMobileNoVol. This is the second step
 * of rebinding the trading phone, and the subscriber receives an ApiResult.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 重新绑定交易手机号第二步Model
 */
public class CardFeeModel implements ChangeBankCardPhoneContract.Model {
    @Override
    public void changeBankPhone(String bindMobile, String countryFlag, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.updateMobileNoVol(bindMobile, countryFlag));
    }
}
