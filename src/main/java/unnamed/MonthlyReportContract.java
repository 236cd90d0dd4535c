/*
 * Contract for a monthly report: the presenter and model take a start and end date string, and a
 * ResultView shows the MonthlyReportResp.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.MonthlyReportResp;

public interface MonthlyReportContract {

    interface MonthlyReportView extends ResultView {

        void showMonthlyReport(MonthlyReportResp resp);
    }

    interface Model {

        void queryMonthlyReport(String startDate, String endDate, ResponseSubscriber<MonthlyReportResp> subscriber);
    }

    interface Presenter {

        void loadMonthlyReport(String startDate, String endDate);
    }
}
