/*
 * Declares the roles for loading buy-side fund info. The presenter's loadBuyFundInfo issues the
 * model request, and the view receives either the info with a group title and error text, or an
 * error tip.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.BuyFundInfoResp;

/**
 * <p>Describe: 定义契约类，基金相关信息查询契约类</p>
 */
public interface BuyFundInfoApi {

    interface BuyFundInfoModel {
        void requestBuyFundInfo(String productCode, boolean isBuy, ResponseSubscriber<BuyFundInfoResp> subscriber);
    }

    interface BuyFundInfoPresenter {
        /**
         * The presenter takes isClose while the model request takes isBuy, so the presenter
         * decides the value passed on.
         */
        void loadBuyFundInfo(String productCode, boolean isClose);
    }

    interface BuyFundInfoView extends ViewContract {
        void showFundInfo(BuyFundInfoResp info, String groupTitle, String error);

        void showError(String tip);
    }
}
