/*
 * Model, view and presenter interfaces for loading one broker by id; the view receives only the
 * response's DataBean.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.BrokerDetailResp;

public interface BrokerDetailContract {

    interface Model {

        void fetchBroker(String brokerId, ResponseSubscriber<BrokerDetailResp> callback);
    }

    interface View2 extends ResultView {

        void showBroker(BrokerDetailResp.DataBean data);
    }

    interface Presenter {

        void loadBroker(String brokerId);
    }
}
