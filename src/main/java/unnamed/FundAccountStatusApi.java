package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * <p>Describe: 定义契约类，基金账户状态查询契约类</p>
 */
public interface FundAccountStatusApi {

    /**
     * requestSubmit carries abChlId and openPos. requestCheck and requestFlag take only the
     * product code plus a flag.
     */
    interface Model {
        void requestSubmit(String productCode, String abChlId, String transactionDate, int openPos, boolean isBind, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

        void requestCheck(String productCode, String transactionDate, boolean isBind, ResponseSubscriber<PinganFundAccountResp> subscriber);

        void requestFlag(String productCode, boolean addFlag, ResponseSubscriber<PinganFundAccountResp> subscriber);
    }

    interface View2 extends ViewContract {
        void showLoading();

        void showStatus(String s, int color);

        void showInfo(String label, String value);

        void showDetail(String label, String value, String hint);

        void setEnabled(boolean isBind);

        void hideLoading();

        void showError(String message);

        void showPair(String first, String second);

        void showTriple(String first, String second, String third);

        void showTip(String message);

        void showHint(String hint);

        void showSuccess(String s);

        void showFailure(String s);

        void showNotice(String greetings);

        void showWarning(String hint);

        void showResult(String type);
    }

    /**
     * These methods are cancellable, so pending requests can be dropped as a group.
     */
    interface Presenter extends Cancellable {

        void changeStatus(String productCode, int openPos, boolean isBind, boolean isAdd);

        void submit(String productCode, String abChlId, String transactionDate, int openPos, boolean isChar);

        /**
         * check takes a phone but no product code, while Model.requestCheck needs a product code,
         * so the presenter must already hold one.
         */
        void check(String transactionDate, String phone, boolean isBind);

        void setFlag(String productCode, boolean isAdd);

    }
}
