package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.ConvertConfirmResp;
import com.jalvotro.android.fund.vo.resp.FundConvertInfoResp;

public interface FundConvertApi {

    interface Model {
        void requestInfo(String productCode, String transferInCode, ResponseSubscriber<FundConvertInfoResp> subscriber);

        /**
         * Needs both the transfer-in code and its name (exPname), while Presenter.convert gets
         * only the code.
         */
        void requestConvert(String productCode, String exPcode, String exPname, String exchamt, String shareStatus, String abChlId, String bindPhone, ResponseSubscriber<ConvertConfirmResp> subscriber);

    }

    interface View2 extends ViewContract {
        void showInfo(String inStr, String outStr);

        void showDetail(String key, String value, String mark);

        void showSummary(String locale, String feeStr, String fundCode, String fundName);

        void showError(String error);

        /**
         * Carries a numeric code next to the message, unlike showError.
         */
        void showCodeError(String message, int code);

        void showTip(String tip);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void loadInfo(String productCode, String transferInCode);

        void convert(String productCode, String transferInCode, String exchamt, String shareStatus, String abChlId, String bindPhone);

    }
}
