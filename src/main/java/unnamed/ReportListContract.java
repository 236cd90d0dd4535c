/*
 * Declares the report-list pieces. The model queries a ReportListResp through a subscriber, while
 * the view receives a list of InvestAnalysisResp.ReportBean items, a different type from the
 * response.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;
import com.jalvotro.android.fund.vo.resp.ReportListResp;

import java.util.List;

public interface ReportListContract {

    interface ReportListView extends ResultView {

        void onReportsLoaded(List<InvestAnalysisResp.ReportBean> reports);
    }

    interface Model {

        void queryReportList(ResponseSubscriber<ReportListResp> subscriber);
    }

    interface Presenter {

        void loadReportList();
    }
}
