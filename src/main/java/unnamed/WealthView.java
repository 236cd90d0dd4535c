/*
 * Declares what the wealth screen shows on top of the base view contract: progress, token expiry,
 * account info, ad banners and wealth data.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;

import java.util.List;

public interface WealthView extends ViewContract {

    void showProgress();

    void hideProgress();

    void showTokenExpired();

    void showAccountInfo(AccountInfoResp resp);

    void showAdBanners(List<AdInfoVO> advList);

    void showMyWealth(MyWealthVO result);

    /**
     * Errors and success notices both pass through this default, which only forwards to onMessage.
     */
    default void showError(String error) {
        onMessage(error);
    }
}
