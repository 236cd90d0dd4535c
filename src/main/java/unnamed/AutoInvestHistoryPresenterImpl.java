/*
 * Pages through the user's auto-investment history. loadHistory asks the model for page pageIndex,
 * and the callback pushes a non-empty page to the view and then advances pageIndex; an empty or
 * rejected result shows the empty state instead. The constructor casts the view to an Android
 * Context for the loader, so the view must be a Context. execute tears down by dropping the view
 * and model and disposing the loader, after which loadHistory returns at once and the callbacks'
 * null checks skip the UI.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import java.util.ArrayList;

/**
 * 定投管理
 */

public class AutoInvestHistoryPresenterImpl implements AutoInvestHistoryContract.AutoInvestHistoryPresenter {

    private AutoInvestHistoryContract.AutoInvestHistoryView view;
    private AutoInvestHistoryContract.AutoInvestHistoryModel model;
    private RequestLoader loadingHelper;
    /**
     * Next page to request, starting at 1. It moves on only when a non-empty page reaches a live
     * view, so a failed or rejected page is asked for again on the next call.
     */
    int pageIndex = 1;

    public AutoInvestHistoryPresenterImpl(AutoInvestHistoryContract.AutoInvestHistoryView view) {
        this.view = view;
        model = new AutoInvestListModel();
        loadingHelper = new RequestLoader((Context) view);
    }

    @Override
    public void execute() {
        view = null;
        model = null;
        if (loadingHelper != null) {
            loadingHelper.dispose();
            loadingHelper = null;
        }
    }

    @Override
    public void loadHistory() {
        if (model == null) {
            return;
        }
        model.requestAutoInvestList(pageIndex, new ResponseSubscriber<AutoInvestHistoryResp>(loadingHelper) {
            @Override
            protected void onFailure(String errorMsg) {
                CommonUtils.showErrorIfNotEmpty(errorMsg, view);
            }

            @Override
            protected void onSuccess(AutoInvestHistoryResp result) {
                // When checkApiResult rejects the result, the empty state is shown and pageIndex
                // stays where it is.
                if (!CommonUtils.checkApiResult(result, view)) {
                    if (view != null) {
                        view.showEmpty();
                    }
                    return;
                }

                ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO> historyVO = result.getMyAutoInvestHistory();
                if (!CollectionUtils.isEmpty(historyVO)) {
                    if (view != null) {
                        view.showHistory(historyVO);
                        pageIndex++;
                    }
                } else {
                    if (view != null) {
                        view.showEmpty();
                    }
                }
            }
        });
    }
}
