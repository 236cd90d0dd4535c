/*
 * Contract for moving a fund account. The presenter checks the source fund and transfers with an
 * SMS code, and the view gets the next step, the transfer result and countdown callbacks.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.FundCheckCodeResp;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;

public interface FundCheckContract {

    interface Presenter {

        void checkFundCode(String fromFund);

        void destroy();

        void transferFund(String fromFund, String smsCode);
    }

    interface View extends CountDownContract.ValidCodeView {

        void onTransferSuccess(TranAccountResp tranAccountResp);

        void showNextStep(String nextStep);
    }

    interface Model {

        void checkFundCode(String fromFund, ResponseSubscriber<FundCheckCodeResp> subscriber);

        /**
         * Unlike the presenter's transferFund, the model also takes a payChannelCode.
         */
        void transferFund(String fromFund, String smsCode, String payChannelCode, ResponseSubscriber<TranAccountResp> subscriber);
    }
}
