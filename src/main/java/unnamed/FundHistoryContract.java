/*
 * Declares the contracts for a fund history screen. Besides the history list, the view shows a
 * dividend style with its text and tip, and the presenter loads by fund code and is Cancellable.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp.AutoInvestHistoryVO;
import com.jalvotro.android.fund.vo.resp.DividendsStyleResp;
import com.jalvotro.android.fund.vo.resp.FundHistoryResp;

import java.util.List;

public interface FundHistoryContract {
    interface FundHistoryView extends ViewContract {

        void showDividendStyle(DividendsStyleResp dividendsStyleResp);

        /**
         * Takes AutoInvestHistoryVO items, a different type from the FundHistoryResp that
         * requestFundHistory delivers.
         */
        void showHistoryList(List<AutoInvestHistoryVO> fundHistoryList);

        void setHasDividendsStyle(boolean hasDividendsStyle);

        void showDividendsStyleText(int resId);

        void setDividendsTip(String dividendsTip);

        void showEmpty();

        void hideEmpty();
    }

    interface FundHistoryPresenter extends Cancellable {
        void loadFundHistory(String fundCode);
    }

    interface FundHistoryModel {
        void requestFundHistory(String fundCode, int pageIndex, ResponseSubscriber<FundHistoryResp> subscriber);
    }
}
