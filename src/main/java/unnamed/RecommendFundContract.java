/*
 * Declares the contracts for loading recommended funds as one RecommandFundResp, with empty and
 * error views and a Cancellable presenter.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.RecommandFundResp;

public interface RecommendFundContract {
    interface RecommendFundView extends ViewContract {

        void showRecommendFunds(RecommandFundResp recommandFundResp);

        void showEmpty();

        /**
         * Takes an Object rather than a message string.
         */
        void showError(Object result);
    }

    interface RecommendFundPresenter extends Cancellable {
        void loadRecommendFunds();
    }

    interface RecommendFundModel {
        void requestRecommendFunds(ResponseSubscriber<RecommandFundResp> subscriber);
    }
}
