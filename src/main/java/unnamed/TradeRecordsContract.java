/*
 * Groups the trade records interfaces. The model fetches one page of records filtered by style,
 * fund code, date range, business type and block ids. The view shows a batch of records or a load
 * message. The presenter loads the next page, or restarts from the first page when isReset is set.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.TradeRecordsVo;
import com.jalvotro.android.fund.vo.resp.TradeRecordsResp;

import java.util.List;

public interface TradeRecordsContract {

    interface TradeRecordsModel {

        void requestTradeRecords(int style, String fundCode, int page, String beginDate, String endDate, String businessType, String transBlockIds, ResponseSubscriber<TradeRecordsResp> callback);
    }

    interface TradeRecordsView extends ViewContract {

        void showTradeRecords(List<TradeRecordsVo> recordsVo);

        void showLoadMessage(String msg);
    }

    interface TradeRecordsPresenter {

        void loadTradeRecords(int style, String fundCode, String beginDate, String endDate, String businessType, String transBlockIds, boolean isReset);
    }

}
