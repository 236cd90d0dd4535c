package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.FundDataResp;

/**
 * <p>Describe: 定义基金净值数据契约类</p>
 */
public interface FundDataApi {

    interface FundDataPresenter extends Cancellable {

        /**
         * reload takes no arguments, so the presenter must keep the last productCode, date and
         * period.
         */
        void loadData(String productCode, String date, String period);

        void reload();
    }

    interface FundDataView extends ViewContract {

        void showData(FundDataResp data);

        /**
         * The error is typed as Object.
         */
        void showError(Object error);

        void showEmpty();

        void hideEmpty();

    }

    interface FundDataModel {
        /**
         * orderType is not among the presenter's arguments, so the presenter picks it.
         */
        void requestData(String productCode, String date, String period, int orderType, ResponseSubscriber<FundDataResp> subscriber);
    }
}
