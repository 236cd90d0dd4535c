package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

/**
 * <p>Describe: 定义契约类，规范View层与Presenter层操作</p>
 */
public interface BuyFundContract {
    /**
     * requestSubmit repeats the confirm arguments and adds payType, isCode and sms.
     */
    interface FundBuyModel {
        void requestAccount(String fundCode, ResponseSubscriber<PinganFundAccountResp> subscriber);

        void requestConfirm(String fundCode, String amont, String isRgrfd, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

        void requestSubmit(String fundCode, String amont, String isRgrfd, String payType, String isCode, String sms, ResponseSubscriber<RegularBuyConfirmResp> subscriber);

    }

    interface FundBuyView extends ViewContract {
        void showConfirm(RegularBuyConfirmResp resp);

        void showStatus(String status, int color);

        void showInfo(String key, String value);

        void showDetail(String label, String value, String message);

        void showButton(String label, boolean isEnable);

        void showHint(String hint);

        void showTip(String message);

        void showProgress();

        void hideProgress();

        void showWarning(String message);

        void showSuccess(String msg);

        void showFailure(String msg);

        void showNotice(String msg);
    }

    interface FundBuyPresenter extends Cancellable {
        void loadFund(String fundCode);

        void buy(String fundCode, String amont, String isRgrfd);

        /**
         * There is no sms argument here, though FundBuyModel.requestSubmit takes one, so the
         * presenter has to supply it.
         */
        void submit(String fundCode, String amont, String isRgrfd, String payType, String isCode);

    }

}
