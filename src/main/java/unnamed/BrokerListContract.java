/*
 * Interfaces for a paged broker list: the model takes page and size, the presenter a refresh flag
 * and page index.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.BrokerListResp;

public interface BrokerListContract {

    interface Model {

        void fetchList(int page, int size, ResponseSubscriber<BrokerListResp> callback);
    }

    interface View2 extends ResultView {

        void showList(BrokerListResp resp);
    }

    interface Presenter {

        void loadList(boolean isRefresh, int pageIndex);
    }
}
