/*
 * Declares a string-callback view that can show loading, render a fund history response and hide
 * loading.
 */
package unnamed;

import com.jalvotro.android.comm.StringCallback;
import com.jalvotro.android.fund.vo.resp.FundHistoryResp;

public interface FundHistoryView extends StringCallback {
    void showLoading();

    void showFundHistory(FundHistoryResp resp);

    void hideLoading();
}
