package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.MobileFund;
import com.jalvotro.android.fund.vo.resp.MyCollectedResp;

import java.util.List;

public interface CollectedFundContract {
    interface CollectedFundView extends ViewContract {

        /**
         * Edit mode is an int here but a boolean in setEditMode and requestCollectedFunds, so a
         * conversion is needed between them.
         */
        void showCollectedFunds(int editMode, List<MobileFund> mobileFundList);

        void showEmpty();

        void showLoading();

        void hideLoading();
    }

    interface CollectedFundPresenter {
        void loadCollectedFund(String boxList);

        void setEditMode(boolean isEditMode);

        void removeCollected(String box);
    }

    interface CollectedFundModel {
        void requestCollectedFunds(int number, boolean isEditMode, ResponseSubscriber<MyCollectedResp> subscriber);

        void requestAddCollected(String fundCode, ResponseSubscriber<ApiResult> subscriber);

        void requestRemoveCollected(String fundCode, ResponseSubscriber<ApiResult> subscriber);
    }
}
