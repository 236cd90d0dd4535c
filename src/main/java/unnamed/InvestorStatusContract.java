/*
 * Declares the view, model and presenter roles for loading investor status: the presenter asks the
 * model for an InvestorStatusResp and passes a successful one to the view's
 * onInvestorStatusLoaded.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.resp.InvestorStatusResp;

public interface InvestorStatusContract {

    interface InvestorStatusView extends ViewContract {
        void onInvestorStatusLoaded(InvestorStatusResp resp);
    }

    interface InvestorStatusModel {
        void fetchInvestorStatus(ResponseSubscriber<InvestorStatusResp> observer);
    }

    interface InvestorStatusPresenter {
        void loadInvestorStatus();
    }
}
