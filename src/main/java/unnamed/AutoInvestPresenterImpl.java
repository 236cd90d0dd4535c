/*
 * Backs two screens with one presenter: the auto-invest history and plan operation of
 * AutoInvestContract, and the plan list and cancellation of AutoInvestContract2. Each method hands
 * a model request a ResponseSubscriber tied to a base-class loader. The callbacks reach the
 * attached view through getView, which throws ViewNotAttachedException when no view is attached.
 * historyView and listView cast that same view to the two view contracts, so the view must
 * implement whichever contract a callback uses. History paging keeps pageIndex and allLoaded
 * between calls.
 */
package unnamed;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.MyAutoInvestResp;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoInvestPresenterImpl extends BasePresenter<ViewContract> implements
        AutoInvestContract.AutoInvestPresenter, AutoInvestContract2.AutoInvestPresenter {

    private AutoInvestContract.AutoInvestModel historyModel = new AutoInvestHistoryModel();
    private AutoInvestContract2.AutoInvestModel model = new AutoInvestModelImpl();
    private boolean allLoaded;
    private int pageIndex = 1;

    @Override
    public void loadHistory(String fundCode) {
        // Once an empty page has arrived, allLoaded stays true for the life of this presenter, so
        // later calls send no request; nothing in this class clears it.
        if (historyModel == null || allLoaded) {
            return;
        }
        try {
            // A detached view here is only logged; the request is still sent.
            historyView().setShowing(false);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        historyModel.requestAutoInvestHistory(fundCode, pageIndex,
                new ResponseSubscriber<AutoInvestHistoryResp>(getLoader()) {
                    // Unlike the other callbacks, the history callbacks declare throws Exception
                    // and do not catch ViewNotAttachedException, so that exception leaves through
                    // ResponseSubscriber.
                    @Override
                    protected void onFailure(String errorMsg) throws Exception {
                        historyView().showCodeMessage(-3, errorMsg);
                    }

                    @Override
                    protected void onSuccess(AutoInvestHistoryResp result) throws Exception {
                        if (result != null) {
                            if (result.isSucceed()) {
                                historyView().setCancelable(false);
                                ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO> historyVO = result.getMyAutoInvestHistory();
                                if (!CollectionUtils.isEmpty(historyVO)) {
                                    historyView().showHistory(historyVO);
                                    // pageIndex advances only after a non-empty page, and an empty
                                    // page marks the end instead. Example: pages 1 and 2 hold rows
                                    // and page 3 is empty, so pageIndex ends at 3 with allLoaded
                                    // true.
                                    pageIndex++;
                                } else {
                                    allLoaded = true;
                                }
                            } else {
                                // On the first page the server message goes to showCodeMessage
                                // with code -3; on later pages, where rows are already shown, it
                                // goes to onMessage instead.
                                if (pageIndex == 1) {
                                    historyView().showCodeMessage(-3, result.getMsg());
                                } else {
                                    getView().onMessage(result.getMsg());

                                }
                            }
                        } else {
                            // A null result follows the same split: code -2 with no message on
                            // page 1, and a get_data_error toast on later pages.
                            if (pageIndex == 1) {
                                historyView().showCodeMessage(-2, null);
                            } else {
                                getView().showToast(R.string.get_data_error);
                            }
                        }
                    }
                });
    }

    @Override
    public void submitPlan(String fundCode, String cycleSeq, String rate) {
        if (historyModel == null) {
            return;
        }
        // Sends fundCode, cycleSeq and rate through the history model, using the loader from
        // getContextLoader rather than getLoader.
        historyModel.requestAutoInvestOperation(fundCode, cycleSeq, rate,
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
                            // When checkApiResult rejects the result nothing more happens here; on
                            // acceptance onTerminateSuccess runs before the success toast.
                            if (!CommonUtils.checkApiResult(result, getView())) {
                                return;
                            }
                            historyView().onTerminateSuccess();
                            getView().showToast(R.string.process_success);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onCancelDone() {
        if (model != null) {
            // Reloads the plan list. A successful non-empty list is shown; a failure, a refused
            // response and a null response all end in showEmpty after a message or toast.
            model.requestAutoInvestList(new ResponseSubscriber<MyAutoInvestResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().onMessage(message);
                        listView().showEmpty();
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(MyAutoInvestResp resp) {
                    try {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                // 获取定投列表
                                List<MyAutoInvestResp.MyAutoInvestVO> myinvests = resp.getMyinvests();
                                if (CollectionUtils.isEmpty(myinvests)) {
                                    listView().showEmpty();
                                } else {
                                    listView().showAutoInvestList(myinvests);
                                }
                                // autoInvestUrl is checked separately from the list, so a
                                // non-empty URL reaches listView().showError whether the list was
                                // empty or not.
                                String autoInvestUrl = resp.getAutoInvestUrl();
                                if (!TextUtils.isEmpty(autoInvestUrl)) {
                                    listView().showError(autoInvestUrl);
                                }
                            } else {
                                getView().onMessage(resp.getMsg());
                                listView().showEmpty();
                            }
                        } else {
                            getView().showToast(R.string.get_data_error);
                            listView().showEmpty();
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void cancelAutoInvest(String planId, String fundCode, String namedAid) {
        if (model != null) {
            // The model receives planId, namedAid, fundCode in that order, which differs from this
            // method's parameter order.
            model.requestCancelAutoInvest(planId, namedAid, fundCode, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(message, getView());
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(ApiResult apiResult) {
                    try {
                        // Only an accepted result shows the loading state and the success toast.
                        if (CommonUtils.checkApiResult(apiResult, getView())) {
                            // 刷新列表
                            listView().showLoading();
                            getView().showToast(R.string.process_success);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void loadAutoInvest(String fundcode) {
    }

    /**
     * Both helpers cast the one attached view; a view that lacks the target contract raises
     * ClassCastException, which the callbacks do not catch.
     */
    private AutoInvestContract.AutoInvestView historyView() throws ViewNotAttachedException {
        return (AutoInvestContract.AutoInvestView) getView();
    }

    private AutoInvestContract2.AutoInvestView listView() throws ViewNotAttachedException {
        return (AutoInvestContract2.AutoInvestView) getView();
    }
}
