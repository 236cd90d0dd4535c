package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;

/**
 * <p>Describe: 分红契约类</p>
 */
public interface DividendStyleContract {

    interface Model {
        /**
         * A single data string stands in for the riskDesc and bankPrime that Presenter.changeDividendStyle
         * receives.
         */
        void modifyDividendStyle(String fundCode, String opType, String tradePassword, ResponseSubscriber<ApiResult> subscriber);
    }

    interface Presenter {
        void changeDividendStyle(String productCode, String riskDesc, String accountNo, String bankPrime);
    }

    interface View2 extends ViewContract {
        void onDividendStyleChanged();
    }
}
