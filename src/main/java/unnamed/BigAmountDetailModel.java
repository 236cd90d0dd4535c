/*
 * Passes the getTransferInfo call for the given broker and product to subscriber.request, using a
 * FundService client that CommonUtils creates anew on every call.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.BigAmountDetailResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class BigAmountDetailModel implements BigAmountDetailContract.Model {

  @Override
  public void fetchDetail(String brokerId, String productId,
                          ResponseSubscriber<BigAmountDetailResp> subscriber) {

    FundService fundService = CommonUtils.createApiService(FundService.class);
    subscriber.request(fundService.getTransferInfo(brokerId, productId));
  }
}
