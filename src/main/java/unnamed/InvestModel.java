/*
 * Implements the four invest requests. Broker info goes through a FundService built by
 * CommonUtils, and the other three go through one created from HttpClientProvider's Retrofit. Both
 * buy steps encrypt the password with CryptoUtil and ScreenUtil.ENCRYPT_KEY before the API call
 * receives it.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.InvestBrokerInfoResp;

public class InvestModel implements InvestContract.Model {

  @Override
  public void requestBrokerInfo(String productId, ResponseSubscriber<InvestBrokerInfoResp> subscriber) {

    FundService fundService = CommonUtils.createApiService(FundService.class);
    subscriber.request(fundService.getBrokerInfo(productId));
  }

  /**
   * The two strings are forwarded to buyFund by position, in the same order as the contract's
   * bankAccount and infoNum parameters.
   */
  @Override
  public void requestAccount(String fundCode, String productId,
                             ResponseSubscriber<PinganFundAccountResp> subscriber) {

    FundService fundService = HttpClientProvider.getRetrofit().create(FundService.class);
    subscriber.request(fundService.buyFund(fundCode, productId));
  }

  @Override
  public void requestBuyConfirm(String productId, String password, String amount, int type,
                                ResponseSubscriber<RegularBuyConfirmResp> subscriber) {

    // The password is encrypted anew on each call; the type and a fixed trailing empty argument
    // are passed to crmBuy as given.
    String operatorStr = ScreenUtil.ENCRYPT_KEY;
    //密码
    String encryptedPwd = CryptoUtil.encrypt(operatorStr, password);
    FundService fundService = HttpClientProvider.getRetrofit().create(FundService.class);
    subscriber.request(fundService.crmBuy(productId, encryptedPwd, amount, type, ""));
  }

  @Override
  public void requestBuy(String productId, String password, String amount,
                         ResponseSubscriber<ApiResult> subscriber) {

    String operatorStr = ScreenUtil.ENCRYPT_KEY;
    //密码
    String encryptedPwd = CryptoUtil.encrypt(operatorStr, password);

    // Uses the same encryption as requestBuyConfirm, but the purchase goes to largeBuy, with no
    // type argument.
    FundService fundService = HttpClientProvider.getRetrofit().create(FundService.class);
    subscriber.request(fundService.largeBuy(productId, encryptedPwd, amount));
  }
}
