/*
 * Declares the auto-invest history list roles. The view calls loadHistory on a cancellable
 * presenter, which pages through the model's list request and answers with either showHistory or
 * showEmpty.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import java.util.ArrayList;

/**
 * <p>Describe: 契约类，定义View层与Presenter的统一接口</p>
 */
public interface AutoInvestHistoryContract {

    interface AutoInvestHistoryModel {
        /**
         * loadHistory takes no arguments, so the presenter supplies pageNo itself.
         */
        void requestAutoInvestList(int pageNo, ResponseSubscriber<AutoInvestHistoryResp> subscriber);
    }

    /**
     * View层回调Presenter层接口
     */
    interface AutoInvestHistoryPresenter extends Cancellable {

        void loadHistory();
    }

    /**
     * Presenter层回调View层接口
     */
    interface AutoInvestHistoryView extends ViewContract {

        void showHistory(ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO> list);

        /**
         * Gives the presenter a separate path for a result with no rows, instead of calling
         * showHistory with an empty list.
         */
        void showEmpty();
    }
}
