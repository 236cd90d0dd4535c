/*
 * Model, view and presenter interfaces for a detail lookup keyed by product id and detail id; the
 * model delivers a BigAmountDetailResp to the view.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.BigAmountDetailResp;

public interface BigAmountDetailContract {

    interface Model {

        void fetchDetail(String productId, String detailId, ResponseSubscriber<BigAmountDetailResp> callback);
    }

    interface View2 extends ResultView {

        void showDetail(BigAmountDetailResp resp);
    }

    interface Presenter {

        void loadDetail(String productId, String detailId);
    }
}
