/*
 * Contract for the invest-and-buy flow. View2 adds progress, investment info, error and tip
 * display to ResultView, and the Model covers broker info, account lookup, buy confirmation and
 * purchase. InvestCallback lets the flow send the user on to payment, buying or a status page, or
 * show a message.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.vo.InvestBrokerInfoResp;

/**
 * 投资购买
 *
 */
public interface InvestContract {

  interface View2 extends ResultView {

    void showProgress();

    void hideProgress();

    void showInvestInfo(InvestBrokerInfoResp brokerInfoResp);

    void showError(String errorMsg);

    void showTip(String tipMsg);

  }

  interface Model {

    //获取投资信息
    void requestBrokerInfo(String productId,
                           ResponseSubscriber<InvestBrokerInfoResp> subscriber);

    //获取账户信息
    void requestAccount(String bankAccount, String infoNum,
                        ResponseSubscriber<PinganFundAccountResp> subscriber);

    //确认购买
    void requestBuyConfirm(String productId, String password, String amount, int certType,
                           ResponseSubscriber<RegularBuyConfirmResp> subscriber);

    //购买
    void requestBuy(String productId, String password, String amount,
                    ResponseSubscriber<ApiResult> subscriber);

  }

  /**
   * goToPay carries an order number, product and amount; goToBuy a product, bank card number,
   * amount and an extra status value; goToStatus a title, status, a long-product flag and an order
   * number.
   */
  interface InvestCallback {

    void showMessage(String msg);

    void goToPay(String orderNum, String productId, String amount);

    void goToBuy(String productId, String bankCardNo, String amount, int extraStatus);

    void goToStatus(String payTitle, String status, boolean isLongProduct, String orderNum);

  }
}
