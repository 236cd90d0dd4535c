package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

public interface FundPurchaseContract {

    /**
     * requestSubmit takes isRisk as a String and bindPhone as well, while the confirm step needs
     * only product, amount and freq.
     */
    interface FundPurchaseModel {
        void requestConfirm(String productCode, String amount, String freq, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

        void requestSubmit(String productCode, String amount, String accountNo, String bankPrime, String bindPhone, String isRisk, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

    }

    interface FundPurchaseView extends ViewContract {

        void showConfirm(com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp info);

        void showProgress();

        void showRiskWarning();

        void showStatus(String status, int color);

        void showDetail(String label, String value, String message);

        void showButton(String label, boolean isShow);

        void showHint(String hint);

        void showInfo(String message);

        void showWarning(String message);

        void showSuccess(String message);

        void showFailure(String message);

    }

    interface FundPurchasePresenter extends Cancellable {

        /**
         * The presenter keeps a float minimum amount, set from outside.
         */
        void setMinQuota(float quota);

        void purchase(String productCode, String amount, String freq, String accountNo, String bankPrime);

        /**
         * isRisk arrives as a boolean but FundPurchaseModel.requestSubmit wants a String, so the
         * presenter converts it.
         */
        void confirmPurchase(String accountNo, String bindPhone, String riskDesc, boolean isRisk);

    }
}
