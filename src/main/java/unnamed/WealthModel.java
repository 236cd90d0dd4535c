/*
 * Declares the requests behind the wealth screen: account info, my wealth, a fund operation chosen
 * by an integer type, the header banner and a wealth action. Each request delivers its result to
 * the subscriber it is given.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.fund.vo.resp.HeaderResp;

public interface WealthModel {
    void requestAccountInfo(ResponseSubscriber<AccountInfoResp> callback);

    void requestMyWealth(ResponseSubscriber<MyWealthVO> callback, boolean isAsync);

    void requestFundOperation(int type, ResponseSubscriber<ApiResult> callback);

    void requestHeader(ResponseSubscriber<HeaderResp> callback);

    void requestWealthAction(ResponseSubscriber<ApiResult> callback);
}
