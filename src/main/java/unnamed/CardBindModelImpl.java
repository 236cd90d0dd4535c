/*
 * Sends card bind and unbind requests through an AccountApi from CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;

public class CardBindModelImpl implements CardBindContract.CardBindModel {

    @Override
    public void bindCard(String bankCode, String cardNo, String bindMobile, String validCode, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        // Only the bind mobile is encrypted with ScreenUtil.KEY. The bank code, card number and
        // code go as given to updateTranPwd.
        subscriber.request(accountApi.updateTranPwd(bankCode, cardNo, CryptoUtil.encrypt(ScreenUtil.KEY, bindMobile), validCode));
    }

    @Override
    public void unbindCard(String validCode, ResponseSubscriber<ApiResult> subscriber) {
        // Unbinding sends just the validation code, through sendResetTradePwdCode.
        subscriber.request(CommonUtils.createApiService(AccountApi.class).sendResetTradePwdCode(validCode));
    }
}
