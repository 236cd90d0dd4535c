/*
 * Loads fund information before a purchase: getAutoInvestFundInfo when state is true,
 * getBuyFundInfo otherwise. covert is passed unchanged to either one.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.BuyFundInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * Model for buy fund info
 */
public class BuyFundInfoModel implements BuyFundInfoApi.BuyFundInfoModel {

    @Override
    public void requestBuyFundInfo(String covert, boolean state, ResponseSubscriber<BuyFundInfoResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        if (state) {
            subscriber.request(service.getAutoInvestFundInfo(covert));
        } else {
            subscriber.request(service.getBuyFundInfo(covert));
        }
    }
}
