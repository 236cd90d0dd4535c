/*
 * Declares the fund purchase contract. The model covers an account lookup, an unsigned confirm and
 * a signed confirm that adds payment and code fields. A cancellable presenter maps loadFund,
 * checkPurchase and submitPurchase onto those requests, and the view receives field-by-field
 * setters plus a password-dialog prompt, a confirm-error path and the final buy result.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * <p>Describe: 定义契约类，规范View层与Presenter层操作</p>
 */
public interface BuyFundContract {
    interface FundBuyModel {
        /**
         * Takes only the fund code, matching FundBuyPresenter.loadFund.
         */
        void requestBuyAccount(String fundCode, ResponseSubscriber<PinganFundAccountResp> subscriber);

        /**
         * The argument list matches FundBuyPresenter.checkPurchase, apart from the subscriber.
         */
        void requestBuyConfirm(String fundCode, String amont, String isRgrfd, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

        /**
         * Extends requestBuyConfirm with payType, isCode and sms, all passed as strings.
         */
        void requestBuyConfirmSigned(String fundCode, String amont, String isRgrfd, String payType, String isCode, String sms, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

    }

    interface FundBuyView extends ViewContract {

        void setNetWorth(String netWorth);

        void setEndDate(String endDate);

        void showFundInfo();

        void setAccountTitle(String title);

        void setFundType(String fundType);

        void showPasswordDialog();

        void setFeeText(String fee);

        /**
         * Takes the fee text together with an int length.
         */
        void setFeeSpan(String fee, int length);

        void setBankInfo(String logo, String name, String limit);

        void setInvestHint(String min, String amount);

        void setRiskText(String text);

        /**
         * The isChild flag is passed through unchanged to the view.
         */
        void showConfirmError(String message, boolean isChild);

        /**
         * Receives the same RegularBuyConfirmResp type that both confirm requests deliver.
         */
        void showBuyResult(RegularBuyConfirmResp resp);
    }

    interface FundBuyPresenter extends Cancellable {
        void loadFund(String fundCode);

        void checkPurchase(String fundCode, String amont, String isRgrfd);

        /**
         * There is no sms argument here, though FundBuyModel.requestBuyConfirmSigned takes one, so the
         * presenter has to supply it.
         */
        void submitPurchase(String fundCode, String amont, String isRgrfd, String payType, String isCode);

    }

}
