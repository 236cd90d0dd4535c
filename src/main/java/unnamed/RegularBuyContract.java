/*
 * Declares the contracts for a buy screen whose view is updated one piece at a time. Fee, tip,
 * amount hint, button state, errors, details, notices and result each have their own method, while
 * the model requests account data and a confirmation result.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

public interface RegularBuyContract {
    interface RegularBuyView extends ViewContract {

        void showBuyFee(String tradeAmount, String operateDay);

        void showBuyTip(String tradeAmount, String operateDay, String evaluationNoticeWithFundRate);

        void showBuyAmount(String typeHint, int maxHoldingThanMaxOnceBuyEtLength);

        void setBuyEnabled(boolean sureButtonEnable);

        void showBuyError(String errorMessage);

        void showBuyDetail(String productKind, String valuationDate, String strMinAmount);

        void showBuyDay(int nowTradeFlag);

        void showBuyStatus(String dateTime);

        void showBuyResult(String bankPassword, String text, String tradeAmount);

        void showBuyWarning(String maxTradeString);

        void hideBuyLoading();

        void showBuyNotice(String hasValuation);

        void showBuyTitle(String buyAmountKey);

        void showBuyLabel(String clientName);

        void showBuyHint(String nowMinusLongDateNowTradeFlag);

        void showBuyCode(String protocolTypeBuyPrivateAmount);

        void showBuyName(String tradenaturekey);
    }

    interface RegularBuyPresenter {
        void loadBuyInfo(String tradePassword);

        void loadBuyRate(String tradeLimit, String bankName);

        void submitBuy(String password, String bankCardNo, String strBuyAmount, int strMaxOnceBuyAmount);

        void toggleBuyOption(String tradeid, String channelTradeMark, boolean netBank);
    }

    /**
     * The class named RegularBuyModel does not implement this interface; it implements
     * FundPurchaseContract.FundPurchaseModel.
     */
    interface RegularBuyModel {
        void requestBuyAccount(String accountTypeConfirmShowInfo, ResponseSubscriber<PinganFundAccountResp> subscriber);

        /**
         * Delivers the same PinganFundAccountResp as requestBuyAccount, but takes a second string.
         */
        void requestBuyAccountDetail(String pinganRegularBuyFlagPeiminstr, String acceptOrderBankCardNo, ResponseSubscriber<PinganFundAccountResp> subscriber);

        /**
         * The last argument is an int, unlike the three strings before it, and the call delivers a
         * RegularBuyConfirmResp rather than account data.
         */
        void requestBuyConfirm(String fundprotocolPriviewBusiInvestFundAcct, String pinganRegularBuyFlagPeiminstr, String matrixUserCustomerSelf, int busiAutoSwtichManageFund, ResponseSubscriber<RegularBuyConfirmResp> subscriber);
    }
}
