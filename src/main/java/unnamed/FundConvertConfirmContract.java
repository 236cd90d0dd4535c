/*
 * Declares the conversion confirm step. The cancellable presenter's submit passes its seven
 * strings to the model's requestConfirm, and the view adds nothing to ViewContract.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.ConvertConfirmResp;

public interface FundConvertConfirmContract {

    interface FundConvertConfirmModel {
        /**
         * The seven arguments are in the same order as FundConvertConfirmPresenter.submit.
         */
        void requestConfirm(String productCode, String transferInPcode, String transferInName, String transferInType, String exchamt, String abChlId, String bindPhone, ResponseSubscriber<ConvertConfirmResp> subscriber);

    }

    /**
     * Declares no methods, so all feedback to the screen goes through ViewContract.
     */
    interface FundConvertConfirmView extends ViewContract {
    }

    interface FundConvertConfirmPresenter extends Cancellable {
        void submit(String productCode, String transferInPcode, String transferInName, String transferInType, String exchamt, String abChlId, String bindPhone);

    }

}
