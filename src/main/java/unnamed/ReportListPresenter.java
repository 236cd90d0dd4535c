/*
 * Fetches the list of profit reports and shows it in an attached ReportListView. The view is first
 * marked as not showing. A successful reply makes the view non-cancelable and is then split: an
 * empty or missing report list shows code -2, and a non-empty list goes to onReportsLoaded. A
 * failed request or unsuccessful reply shows code -3 with its message, and a null reply shows -2.
 * So -2 means there is nothing to show and -3 means the request went wrong.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;
import com.jalvotro.android.fund.vo.resp.ReportListResp;

import java.util.List;

public class ReportListPresenter extends BasePresenter<ReportListContract.ReportListView> implements ReportListContract.Presenter {
    /**
     * Final and set in the constructor, so it is never null after construction.
     */
    private final ReportListContract.Model model;

    public ReportListPresenter() {
        model = new ReportListModel();
    }

    @Override
    public void loadReportList() {
        if (model != null) {
            try {
                // If no view is attached, the exception is printed and the request still goes out.
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }

            model.queryReportList(new ResponseSubscriber<ReportListResp>(getLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    // ViewNotAttachedException propagates from here, because the callback declares
                    // throws Exception.
                    getView().showCodeMessage(-3, message);
                }

                @Override
                protected void onSuccess(ReportListResp vo) throws Exception {
                    if (vo != null) {
                        if (vo.isSucceed()) {
                            // The view becomes non-cancelable before the list is checked, so an
                            // empty result is also shown as non-cancelable.
                            getView().setCancelable(false);
                            // The list items are typed as InvestAnalysisResp.ReportBean, the same
                            // bean type that the investment analysis reply uses.
                            List<InvestAnalysisResp.ReportBean> reportList = vo.getFundProfitReportList();
                            // CollectionUtils.isEmpty covers both a null list and an empty one, so
                            // both lead to code -2.
                            if (CollectionUtils.isEmpty(reportList)) {
                                getView().showCodeMessage(-2, null);
                            } else {
                                getView().onReportsLoaded(reportList);
                            }
                        } else {
                            getView().showCodeMessage(-3, vo.getMsg());
                        }
                    } else {
                        getView().showCodeMessage(-2, null);
                    }
                }
            });
        }
    }
}
