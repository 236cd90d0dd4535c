/*
 * Declares the three roles of the auto-invest plan screen. The model sends paged history and
 * plan-operation requests and reports through ResponseSubscriber. The presenter gives the view
 * submit and load entry points, and the view receives history rows and a terminate-success
 * callback.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import java.util.ArrayList;

/**
 * <p>Describe: 契约类，定义View层与Presenter层共同集合</p>
 */
public interface AutoInvestContract {

    interface AutoInvestModel {
        /**
         * The presenter's loadHistory takes no page, so the presenter has to choose the page
         * number it passes here.
         */
        void requestAutoInvestHistory(String planId, int page, ResponseSubscriber<AutoInvestHistoryResp> subscriber);

        /**
         * After planId, the date and day arguments match AutoInvestPresenter.submitPlan one to
         * one.
         */
        void requestAutoInvestOperation(String planId, String deduceDate, String deduceDay, ResponseSubscriber<ApiResult> subscriber);
    }

    interface AutoInvestPresenter {
        void submitPlan(String planId, String deduceDate, String deduceDay);

        void loadHistory(String planId);
    }

    interface AutoInvestView extends ResultView {

        void showHistory(ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO> lists);

        void onTerminateSuccess();

    }
}
