/*
 * Contract for a fund detail screen. The presenter loads the detail and the collected state, and
 * adds or removes the fund from collections. Each of these has a matching model request with a
 * ResponseSubscriber. The view shows the detail, a loading message and the collected flag.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;

public interface FundDetailContract {

    interface FundDetailView extends ViewContract {

        void showFundDetail(FundDetailResp detail);

        void showLoading(String msg);

        void setCollected(boolean isCollected);
    }

    interface Presenter {

        void loadFundDetail(String fundCode);

        void addCollection(String fundCode);

        void removeCollection(String fundCode);

        void loadCollectedState(String fundCode);

        /**
         * Unlike addCollection and removeCollection, this method also takes a Context.
         */
        void onCollectClick(Context context, String fundCode);
    }

    interface Model {

        void requestFundDetail(String fundCode, ResponseSubscriber<FundDetailResp> subscriber);

        void addCollection(String fundCode, ResponseSubscriber<ApiResult> subscriber);

        void removeCollection(String fundCode, ResponseSubscriber<ApiResult> subscriber);

        void requestCollectedState(String fundCode, ResponseSubscriber<FundIsCollectedVO> subscriber);
    }
}
