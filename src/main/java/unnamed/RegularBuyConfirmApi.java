package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * <p>Describe: 定义确认信息查询结果</p>
 */
public interface RegularBuyConfirmApi {

    interface Model {
        void requestAccount(String productCode, String amount, ResponseSubscriber<PinganFundAccountResp> subscriber);

        /**
         * isAgree is a String here, while Presenter.confirm receives a boolean plus bankAgrmt, so
         * confirm does the conversion.
         */
        void requestConfirm(String productCode, String amount, String freq, int type, boolean record, String isAgree, ResponseSubscriber<RegularBuyConfirmResp> subscriber);
    }

    interface Presenter extends Cancellable {

        /**
         * A float minimum amount is set from outside and kept by the presenter.
         */
        void setMinQuota(float quota);

        void loadInfo(String productCode, String freq);

        void confirm(String amount, String productCode, String freq, int type, boolean isAgree, String bankAgrmt);

        /**
         * Takes the amount together with the risk description and flag.
         */
        void checkRisk(String amount, String riskDesc, boolean isRisk);
    }

    interface View2 extends ViewContract {
        void showLoading();

        void showStatus(String status, int color);

        void showDetail(String label, String value, String message);

        void setButtonEnabled(boolean isEnabled);

        void showType(int type);

        void showError(String message);

        void showPrompt(String productCode, String error, String riskDesc);

        void showTip(String message);

        /**
         * isRisk reaches the view as a String.
         */
        void showWarning(String isRisk, String riskDesc, String bindPhone);

        void showHint(String hint);

        void showSuccess(String message);

        void showFailure(String message);

        void showNotice(String greetings);

        void showInfo(String freqName);

        void showResult(String result);

        void showExtra(String extra);
    }
}
