/*
 * Declares the contracts for a paged list of collected funds. The presenter loads pages and
 * removes entries, and the model fetches pages and adds or removes a collected fund by code. The
 * view shows each loaded page, an empty state or loading.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.MobileFund;
import com.jalvotro.android.fund.vo.resp.MyCollectedResp;

import java.util.List;

public interface CollectedFundContract {
    interface CollectedFundView extends ViewContract {

        /**
         * pageIndex is the page just loaded, counting from 1.
         */
        void showCollectedFunds(int pageIndex, List<MobileFund> mobileFundList);

        void showEmpty();

        void showLoading();

        void hideLoading();
    }

    interface CollectedFundPresenter {
        void loadCollectedFund(String boxList);

        /**
         * Carries the same needRefresh flag that the model's requestCollectedFunds takes along
         * with a page index.
         */
        void loadFundPage(boolean needRefresh);

        void removeCollected(String box);
    }

    interface CollectedFundModel {
        void requestCollectedFunds(int pageIndex, boolean needRefresh, ResponseSubscriber<MyCollectedResp> subscriber);

        void requestAddCollected(String fundCode, ResponseSubscriber<ApiResult> subscriber);

        void requestRemoveCollected(String fundCode, ResponseSubscriber<ApiResult> subscriber);
    }
}
