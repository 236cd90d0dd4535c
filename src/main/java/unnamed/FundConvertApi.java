/*
 * Declares the fund conversion roles. The model loads conversion info for a source and target code
 * and submits the conversion. The presenter wraps both requests, and the view shows share and
 * estimate figures, one of three timeline layouts, and the outcome callbacks.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.ConvertConfirmResp;
import com.jalvotro.android.fund.vo.resp.FundConvertInfoResp;

public interface FundConvertApi {

    interface Model {
        void requestConvertInfo(String productCode, String transferInCode, ResponseSubscriber<FundConvertInfoResp> subscriber);

        /**
         * Needs exPname, which Presenter.submitConvert does not take, so the presenter must
         * already hold the target fund's name.
         */
        void requestConvertConfirm(String productCode, String exPcode, String exPname, String exchamt, String shareStatus, String abChlId, String bindPhone, ResponseSubscriber<ConvertConfirmResp> subscriber);

    }

    interface View2 extends ViewContract {

        void showConvertInfo(String share, String estimate, String time);

        void showAvailableShare(String share);

        /**
         * One of three timeline layouts: none here, two dates in showShortTimeLine, four in
         * showTimeLine.
         */
        void hideTimeLine();

        void showShortTimeLine(String applyTime, String profitTime);

        void showTimeLine(String applyTime, String confirmTime, String shareTime, String profitTime);

        void onSubmitFinished();

        void onConvertSuccess(String volume);

        /**
         * Passes the message together with an int remaining count.
         */
        void showPasswordError(String message, int remaining);
    }

    interface Presenter {
        void loadConvertInfo(String productCode, String transferInCode);

        /**
         * The argument list matches requestConvertConfirm except that it has no target name.
         */
        void submitConvert(String productCode, String transferInCode, String exchamt, String shareStatus, String abChlId, String bindPhone);

    }
}
