package unnamed;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import java.util.ArrayList;

/**
 * Paged auto-invest history with cancel. The view comes from BasePresenter, and getView() throws
 * ViewNotAttachedException when no view is attached.
 */
public class AutoInvestPresenterImpl extends BasePresenter<AutoInvestContract.AutoInvestView> implements
        AutoInvestContract.AutoInvestPresenter {

    private AutoInvestContract.AutoInvestModel model = new AutoInvestModelImpl();
    private boolean allLoaded;
    /**
     * The next page to request starts at 1 and advances only when a page returns records.
     */
    private int pageIndex = 1;

    @Override
    public void loadHistory(String fundCode) {
        // Once an empty page has been seen, further loads are skipped. Nothing in this class
        // clears allLoaded.
        if (model == null || allLoaded) {
            return;
        }
        // A missing view is only logged here, so the request still goes out.
        try {
            getView().setShowing(false);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        model.requestAutoInvestHistory(fundCode, pageIndex,
                new ResponseSubscriber<AutoInvestHistoryResp>(getLoader()) {
                    // Both callbacks declare throws Exception, so a ViewNotAttachedException from
                    // getView() propagates out of them instead of being caught.
                    @Override
                    protected void onFailure(String errorMsg) throws Exception {
                        getView().showCodeMessage(-3, errorMsg);
                    }

                    @Override
                    protected void onSuccess(AutoInvestHistoryResp result) throws Exception {
                        if (result != null) {
                            if (result.isSucceed()) {
                                getView().setCancelable(false);
                                ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO> historyVO = result.getMyAutoInvestHistory();
                                if (!CollectionUtils.isEmpty(historyVO)) {
                                    getView().showHistory(historyVO);
                                    pageIndex++;
                                } else {
                                    allLoaded = true;
                                }
                            } else {
                                // On the first page, errors go to showCodeMessage with code -3, or
                                // code -2 when the response is null. Later pages use showError or
                                // a toast instead.
                                if (pageIndex == 1) {
                                    getView().showCodeMessage(-3, result.getMsg());
                                } else {
                                    getView().showError(result.getMsg());

                                }
                            }
                        } else {
                            if (pageIndex == 1) {
                                getView().showCodeMessage(-2, null);
                            } else {
                                getView().showToast(R.string.get_data_error);
                            }
                        }
                    }
                });
    }

    @Override
    public void cancelAutoInvest(String fundCode, String cycleSeq, String rate) {
        if (model == null) {
            return;
        }
        // Unlike loadHistory, this uses the context loader. These callbacks declare no exceptions,
        // so view detachment is caught here.
        model.requestCancelAutoInvest(fundCode, cycleSeq, rate,
                new ResponseSubscriber<ApiResult>(getContextLoader()) {
                    @Override
                    protected void onFailure(String errorMsg) {
                        try {
                            CommonUtils.showErrorIfNotEmpty(errorMsg, getView());
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onSuccess(ApiResult result) {
                        try {
                            if (!CommonUtils.checkApiResult(result, getView())) {
                                return;
                            }
                            getView().onCancelSuccess();
                            getView().showToast(R.string.process_success);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
