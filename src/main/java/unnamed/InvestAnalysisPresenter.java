/*
 * Fetches the investment analysis and shows it in an attached InvestAnalysisView. The view is
 * first marked as not showing. The reply is then routed to showInvestAnalysis on success, or to
 * showCodeMessage with code -3 on failure, an unsuccessful reply or no reply.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;

public class InvestAnalysisPresenter extends BasePresenter<InvestAnalysisContract.InvestAnalysisView> implements InvestAnalysisContract.Presenter {
    private InvestAnalysisContract.Model model = new InvestAnalysisModel();

    @Override
    public void loadInvestAnalysis() {
        if(model != null) {
            try {
                // This runs before the request. If no view is attached, the exception is printed
                // and the request still goes out.
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }

            model.queryInvestAnalysis(new ResponseSubscriber<InvestAnalysisResp>(getLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    // A ViewNotAttachedException here propagates to ResponseSubscriber, because
                    // the callback declares throws Exception.
                    getView().showCodeMessage(-3, message);
                }

                @Override
                protected void onSuccess(InvestAnalysisResp vo) throws Exception {
                    if(vo != null) {
                        if(vo.isSucceed()) {
                            // The view is made non-cancelable only after a successful reply, just
                            // before the data is shown.
                            getView().setCancelable(false);
                            getView().showInvestAnalysis(vo);
                        } else {
                            getView().showCodeMessage(-3, vo.getMsg());
                        }
                    } else {
                        getView().showCodeMessage(-3, null);
                    }
                }
            });
        }
    }
}
