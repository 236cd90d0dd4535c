/*
 * Declares the fund purchase roles. The model has an unsigned confirm keyed by product, amount and
 * frequency, and a signed confirm that adds account, bank, phone and risk fields. The cancellable
 * presenter feeds these from submitRegularBuy and buy. The view gets prompts, dialogs and the
 * final onBuySuccess with the confirm response.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

public interface FundPurchaseContract {

    interface FundPurchaseModel {
        /**
         * The argument list matches the first three arguments of
         * FundPurchasePresenter.submitRegularBuy.
         */
        void requestPurchaseConfirm(String productCode, String amount, String freq, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

        /**
         * Needs productCode, amount and bankPrime, which buy does not take, so buy relies on
         * values the presenter kept from an earlier submitRegularBuy.
         */
        void requestPurchaseConfirmSigned(String productCode, String amount, String accountNo, String bankPrime, String bindPhone, String isRisk, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

    }

    interface FundPurchaseView extends ViewContract {

        void showHint(String msg);

        void showLoading();

        /**
         * Takes a message together with a resource id.
         */
        void showErrorCode(String msg, int resId);

        void showNameCode(String nameCode);

        void showPasswordDialog();

        void showConfirmDate(String confirmDate);

        void fillInitialAmount();

        void showYhkInfo(String imageUrl, String bankAccount, String quota);

        void showAmountHint(String hint);

        void showRiskTip(String tip);

        /**
         * The autoSubmit flag goes to the view with the message.
         */
        void showConfirmDialog(String msg, boolean autoSubmit);

        void onBuySuccess(RegularBuyConfirmResp resp);
    }

    interface FundPurchasePresenter extends Cancellable {

        /**
         * The minimum is supplied from outside as a float.
         */
        void setMinBuyAmount(float quota);

        void submitRegularBuy(String productCode, String amount, String freq, String accountNo, String bankPrime);

        /**
         * isRisk arrives as a boolean but FundPurchaseModel.requestPurchaseConfirmSigned wants a String, so the
         * presenter converts it.
         */
        void buy(String accountNo, String bindPhone, String riskDesc, boolean isRisk);

    }
}
