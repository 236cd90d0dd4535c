/*
 * Callback that receives either a fund list response on success or an error message.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.MyFundListResp;

public interface FundListCallback {
    void onSuccess(MyFundListResp resp);

    void onError(String msg);
}
