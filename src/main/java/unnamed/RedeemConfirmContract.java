/*
 * Declares the contracts for a redemption confirmation step. The model fetches redemption fund
 * info, account data and the confirmation result. The view shows rates, details, tips, warnings
 * and the final RegularBuyConfirmResp, and turns the confirm action on or off.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.RedeemRateVo;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RedeemFundInfoResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

import java.util.List;

public interface RedeemConfirmContract {
    interface RedeemConfirmView extends ViewContract {

        void showConfirmResult(RegularBuyConfirmResp redeemConfirmResp);

        void showConfirmRates(String feeRule, List<RedeemRateVo> redeemRateVoList);

        void showConfirmInfo(String waytypeAmount, String fundtotalAmount);

        void showConfirmDetail(String valuationDate, String maxOnceRedeemAmount, String tradetypeDesc);

        void setConfirmEnabled(boolean submitButtonEnable, String dateTime);

        void showConfirmError(String errorMessage);

        void showConfirmTip(String guxinCommodityReason, String fundCode);

        void showConfirmWarning(String tradeMaxMinustradeMin);

        void showConfirmNotice(String afterDate, String fromNowTradeFlag);

        void showConfirmLabel(String paypass);

        void hideConfirmLoading();
    }

    interface RedeemConfirmPresenter {
        void loadRedeemConfirm(String redeemAmount);

        /**
         * remark is an int here, while the model's requestRedeemAccount takes remark as a String.
         */
        void loadRedeemFee(String bankName, String redeemAmount, int remark);

        void submitRedeemConfirm(String holdingAmount, String bankCardNo, String password, int isShowPrice, String otherBankId, int bankNo);

        /**
         * These three return values directly, while every other presenter method here returns
         * void.
         */
        String getCardTail();

        String getYlFundName();

        String getAvailableVol();
    }

    interface RedeemConfirmModel {
        void requestRedeemFundInfo(String busiSwichInNExinvestAcctMinusBusiSwichoutBusiInvestGuxinMapAcceptSwitchOutList, ResponseSubscriber<RedeemFundInfoResp> subscriber);

        void requestRedeemAccount(String investAcctSubMap, String remark, int apiService, ResponseSubscriber<PinganFundAccountResp> subscriber);

        /**
         * Its seven arguments include two ints, moneyKindFilterwjs and position. It delivers the
         * same RegularBuyConfirmResp type that showConfirmResult takes.
         */
        void requestRedeemConfirm(String busiAutoSwtichSwitchoutBusiInvestMaxMinusBusiSwichSwitchoutBusiInvestMin, String busiSwichoutBusiAcceptOrderfinancesWithdraw, String fundkindFilterwjs, int moneyKindFilterwjs, String redemptionType, int position, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

    }
}
