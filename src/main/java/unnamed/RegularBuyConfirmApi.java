/*
 * Declares the regular-buy confirm roles. The model opens an account for a product and amount and
 * submits the confirm with frequency, type, record and agreement fields. The cancellable presenter
 * offers a minimum-amount setter, account opening and two submit paths. The view gets field
 * setters, card and wallet display, a pay dialog, payment validation, buy success and failure
 * callbacks.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * <p>Describe: 定义确认信息查询结果</p>
 */
public interface RegularBuyConfirmApi {

    interface Model {
        /**
         * Takes an amount, while Presenter.openPinganAccount passes a frequency instead.
         */
        void requestRegularBuyAccount(String productCode, String amount, ResponseSubscriber<PinganFundAccountResp> subscriber);

        /**
         * isAgree is a String here but a boolean in submitRegularBuy, and productCode comes before
         * amount, the reverse of the presenter's order.
         */
        void requestRegularBuyConfirm(String productCode, String amount, String freq, int type, boolean record, String isAgree, ResponseSubscriber<RegularBuyConfirmResp> subscriber);
    }

    interface Presenter extends Cancellable {

        void setMinBuyAmount(float quota);

        void openPinganAccount(String productCode, String freq);

        /**
         * bankAgrmt has no matching model parameter.
         */
        void submitRegularBuy(String amount, String productCode, String freq, int type, boolean isAgree, String bankAgrmt);

        /**
         * Takes no product code or frequency, so it relies on values the presenter already holds.
         */
        void submitIfValid(String amount, String riskDesc, boolean isRisk);
    }

    interface View2 extends ViewContract {

        void showMessage(String errMsg);

        void showFundNameCode(String kh);

        void showPayDialog();

        void setYlqbInfo(String name, String code, String balance);

        void showConfirmDate(String desc);

        void showBankCard(String logo, String desc, String tip);

        void setAmountHint(String desc);

        void setRiskTip(String desc);

        void onBuySuccess(String date);

        void switchToYhk(int res);

        void showSingleBankCard(String logo, String desc, String tip);

        void setYlqbBalance(String balance);

        void setYlqbVisible(boolean visible);

        void startValidPay(String confirmCode);

        /**
         * Passes the message together with an int code.
         */
        void onRequestFailed(String message, int code);

        void showNotClearShares(String notClearShares);
    }
}
