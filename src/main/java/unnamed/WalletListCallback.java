/*
 * Callback that receives either a wallet list response on success or an error message.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.MyWalletListResp;

public interface WalletListCallback {

    void onSuccess(MyWalletListResp resp);

    void onError(String msg);
}
