/*
 * Declares the fund detail roles. The model fetches the detail and the collection status, and
 * sends collect and cancel requests. The presenter is initialised with a Context and a product
 * code and then offers load, share, buy and redeem. The view shows the detail, a collected flag or
 * an error string.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;

/**
 * <p>Describe: 定义契约类，基金详情数据契约类</p>
 */
public interface FundDetailApi {

    interface FundDetailModel {
        void requestDetail(String productCode, ResponseSubscriber<FundDetailResp> subscriber);

        void requestCollect(String productCode, ResponseSubscriber<ApiResult> subscriber);

        void requestCancel(String productCode, ResponseSubscriber<ApiResult> subscriber);

        /**
         * The response is a FundIsCollectedVO, while the view's setCollected takes a plain
         * boolean.
         */
        void requestCollectStatus(String productCode, ResponseSubscriber<FundIsCollectedVO> subscriber);
    }


    interface FundDetailPresenter {
        /**
         * Takes a Context, unlike the other presenter methods.
         */
        void init(Context context, String productCode);

        void load(String productCode);

        void share(String productCode);

        void buy(String productCode);

        void redeem(String productCode);
    }


    interface FundDetailView extends ViewContract {
        void showDetail(FundDetailResp resp);

        void setCollected(boolean isCollected);

        void showError(String error);
    }

}
