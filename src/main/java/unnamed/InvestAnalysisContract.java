/*
 * Contract for an investment analysis: the presenter loads it, the model queries
 * InvestAnalysisResp, and a ResultView shows it.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;

public interface InvestAnalysisContract {

    interface InvestAnalysisView extends ResultView {

        void showInvestAnalysis(InvestAnalysisResp resp);
    }

    interface Model {

        void queryInvestAnalysis(ResponseSubscriber<InvestAnalysisResp> subscriber);
    }

    interface Presenter {

        void loadInvestAnalysis();
    }
}
