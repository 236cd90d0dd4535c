/*
 * Declares the fund net-value data roles. A cancellable presenter loads data for a code, date and
 * period and can be reset. The view shows data, an empty state with an error object, or loading.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.FundDataResp;

/**
 * <p>Describe: 定义基金净值数据契约类</p>
 */
public interface FundDataApi {

    interface FundDataPresenter extends Cancellable {

        void loadFundData(String productCode, String date, String period);

        /**
         * Declared with no arguments.
         */
        void reset();
    }

    interface FundDataView extends ViewContract {

        void showFundData(FundDataResp data);

        void showEmpty(Object error);

        void showLoading();

    }

    interface FundDataModel {
        /**
         * orderType is not among loadFundData's arguments, so the presenter has to supply it.
         */
        void requestFundData(String productCode, String date, String period, int orderType, ResponseSubscriber<FundDataResp> subscriber);
    }
}
