/*
 * Declares the fund account status roles. The model offers three requests: an account status
 * check, an account detail lookup and a regular-buy confirm. The cancellable presenter's
 * checkAndBuy, loadFundInfo, confirmRegularBuy and openPinganAccount are the entry points. The
 * view receives many single-field show calls and two completion callbacks, onRegularBuyConfirmed
 * with a confirm date and onPinganAccountOpened.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * <p>Describe: 定义契约类，基金账户状态查询契约类</p>
 */
public interface FundAccountStatusApi {

    interface Model {
        /**
         * Apart from the last flag, the arguments match Presenter.confirmRegularBuy, and the
         * response type is the same one ViewContract-side onRegularBuyConfirmed is fed from.
         */
        void requestAccountConfirm(String productCode, String abChlId, String transactionDate, int openPos, boolean isBind, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

        /**
         * Needs a transaction date and a bind flag along with the product code.
         */
        void requestAccountDetail(String productCode, String transactionDate, boolean isBind, ResponseSubscriber<PinganFundAccountResp> subscriber);

        /**
         * addFlag lines up with the isAdd argument of both loadFundInfo and checkAndBuy.
         */
        void requestAccountStatus(String productCode, boolean addFlag, ResponseSubscriber<PinganFundAccountResp> subscriber);
    }

    interface View2 extends ViewContract {

        void showNetValue(String netValue);

        void showPayBankCard(String logo, String bank, String limit);

        void showEndDate(String endDate);

        void showOpenedAccountState();

        void showYlFund(String name, String code);

        void showDiscount(String discount);

        void setYlUse(boolean use);

        void showFundName(String name);

        void showFundType(String type);

        void showFreeFee(String fee);

        /**
         * Takes the fee text together with an int start.
         */
        void showFee(String fee, int start);

        void showBankCard(String logo, String bank, String limit);

        void showMinAmount(String min, String hint);

        void showRiskTip(String tip);

        /**
         * Receives only the confirm date string, not the whole response.
         */
        void onRegularBuyConfirmed(String confirmDate);

        void onPinganAccountOpened();
    }

    interface Presenter extends Cancellable {

        /**
         * Takes openPos and isBind for the confirm request as well as isAdd for the status
         * request.
         */
        void checkAndBuy(String productCode, int openPos, boolean isBind, boolean isAdd);

        /**
         * The model's matching request ends with isBind, so the presenter has to decide what
         * isChar supplies there.
         */
        void confirmRegularBuy(String productCode, String abChlId, String transactionDate, int openPos, boolean isChar);

        /**
         * openPinganAccount takes a phone but no product code, while Model.requestAccountDetail needs a product code,
         * so the presenter must already hold one.
         */
        void openPinganAccount(String transactionDate, String phone, boolean isBind);

        void loadFundInfo(String productCode, boolean isAdd);

    }
}
