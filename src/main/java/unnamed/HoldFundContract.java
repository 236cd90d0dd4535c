/*
 * Declares the contracts for loading one held fund. The model fetches a HoldFundResp by fundId,
 * the view shows it or stops loading, and the presenter is Cancellable.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.HoldFundResp;

public interface HoldFundContract {
    interface HoldFundView extends ViewContract {

        void stopLoading();

        void showHoldFund(HoldFundResp holdFundResp);
    }

    interface HoldFundPresenter  extends Cancellable {
        void loadHoldFund(String holdFundResp);
    }

    interface HoldFundModel {
        void requestHoldFund(String fundId, ResponseSubscriber<HoldFundResp> subscriber);
    }
}
