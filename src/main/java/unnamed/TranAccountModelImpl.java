/*
 * Signs the trade password with SignUtil and sends only the signature to saveUserTranPwd. The
 * subscriber receives a TranAccountResp.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class TranAccountModelImpl implements TranAccountContract.TranAccountModel {

    @Override
    public void queryTranAccount(String tranPwd, ResponseSubscriber<TranAccountResp> subscriber) {
        String sign = SignUtil.sign(tranPwd, "SIGN_KEY_PLACEHOLDER"); // 签名
        subscriber.request(CommonUtils.createApiService(AccountApi.class).saveUserTranPwd(sign));
    }
}
