/*
 * Declares the view, presenter and model contracts for listing and cancelling automatic investment
 * plans. The model delivers its results through a ResponseSubscriber rather than a return value.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.MyAutoInvestResp;

import java.util.List;

public interface AutoInvestContract2 {
    interface AutoInvestView extends ViewContract {

        void showAutoInvestList(List<MyAutoInvestResp.MyAutoInvestVO> myAutoInvestVOList);

        void showEmpty();

        void showError(String errorMessage);

        void showLoading();
    }

    interface AutoInvestPresenter {
        void loadAutoInvest(String digest);

        void onCancelDone();

        /**
         * Takes planId, fundCode, password in that order, but the model's requestCancelAutoInvest
         * takes planId, password, fundCode, so code passing values between the two must swap the
         * last pair.
         */
        void cancelAutoInvest(String planId, String fundCode, String password);
    }

    interface AutoInvestModel {
        void requestAutoInvestList(ResponseSubscriber<MyAutoInvestResp> subscriber);

        void requestCancelAutoInvest(String planId, String password, String fundCode, ResponseSubscriber<ApiResult> subscriber);
    }
}
