/*
 * Fetches a monthly report for a given year and month and shows it in an attached
 * MonthlyReportView. The view is first marked as not showing. A successful reply makes the view
 * non-cancelable and is passed to showMonthlyReport. A failure or unsuccessful reply shows code
 * -3, and a null reply shows code -2.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.MonthlyReportResp;

public class MonthlyReportPresenter extends BasePresenter<MonthlyReportContract.MonthlyReportView> implements MonthlyReportContract.Presenter {
    private MonthlyReportContract.Model model = new MonthlyReportModel();

    @Override
    public void loadMonthlyReport(String year, String month) {
        if(model != null) {
            try {
                // If no view is attached, the exception is printed and the request still goes out.
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }

            model.queryMonthlyReport(year, month, new ResponseSubscriber<MonthlyReportResp>(getLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    // A missing view raises ViewNotAttachedException here, which propagates
                    // because the callback declares throws Exception.
                    getView().showCodeMessage(-3, message);
                }

                @Override
                protected void onSuccess(MonthlyReportResp vo) throws Exception {
                    if(vo != null) {
                        if(vo.isSucceed()) {
                            getView().setCancelable(false);
                            getView().showMonthlyReport(vo);
                        } else {
                            getView().showCodeMessage(-3, vo.getMsg());
                        }
                    } else {
                        // A null reply uses code -2, unlike the -3 used for failures and
                        // unsuccessful replies.
                        getView().showCodeMessage(-2, null);
                    }
                }
            });
        }
    }
}
