/*
 * Declares the contracts for choosing how to redeem a fund. RedeemWayModel implements the model,
 * the view builds on ResultView, and the presenter loads info and rates and submits an order.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.FundRedeemResp;
import com.jalvotro.android.fund.vo.QBInfoVO;
import com.jalvotro.android.fund.vo.RedeemRateVo;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

import java.util.List;

/**
 * 赎回方式 接口
 */
public interface RedeemWayContract {

    /**
     * Extends ResultView, unlike the other contract views in this package, which extend
     * ViewContract.
     */
    interface RedeemView extends ResultView {
        
        /**
         * 显示赎回信息
         */
        void showRedeemInfo(FundRedeemResp.FundRedeemInfoBean fundRedeemInfoBean, List<RedeemRateVo> redeemRateVoList, List<QBInfoVO> qBInfoVOList);
        
        void showLoading();

        /**
         * 显示赎回结果
         */
        void showRedeemResult(RegularBuyConfirmResp redeemConfirmResp);
    }
    
    interface RedeemPresenter {
        void loadRedeemInfo(String fundCode);

        /**
         * requestPinganAccount also takes fundCode and an int amount, with accountId as its middle
         * argument.
         */
        void loadRedeemRate(String fundCode, String qbId, int redeemAmount);
        
        /**
         * The password comes third here, but submitRedeemOrder takes it second, before accountId.
         */
        void submitRedeem(String fundCode, String accountId, String inputPassword, int redeemAmount, String otherBankId, int isSaveBank, String moneyAccountNo);
    }
    
    interface RedeemModel {
        void requestRedeemInfo(String fundCode, ResponseSubscriber<FundRedeemResp> subscriber);

        void requestPinganAccount(String fundCode, String accountId, int redeemAmount, ResponseSubscriber<PinganFundAccountResp> subscriber);

        void submitRedeemOrder(String fundCode, String inputPassword, String accountId, int redeemAmount, String otherBankId, int isSaveBank, String moneyAccountNo, ResponseSubscriber<RegularBuyConfirmResp> subscriber);
    }
}
