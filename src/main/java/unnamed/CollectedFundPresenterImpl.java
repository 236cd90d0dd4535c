/*
 * Loads the user's collected funds page by page and sends add and remove requests, passing each
 * result to the attached view. loadFundPage keeps pageIndex and noMoreData between calls. A
 * non-empty page is shown under the current index and then advances it, an empty page sets
 * noMoreData, and only a refresh call resets both. Each request hands an anonymous
 * ResponseSubscriber to the model. Its callbacks reach the view through getView(), whose
 * ViewNotAttachedException is caught and printed, so a detached view simply drops the result.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.MobileFund;
import com.jalvotro.android.fund.vo.resp.MyCollectedResp;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.CollectedFundContract.CollectedFundModel;
import unnamed.CollectedFundContract.CollectedFundPresenter;
import unnamed.CollectedFundContract.CollectedFundView;

import java.util.List;

public class CollectedFundPresenterImpl extends BasePresenter<CollectedFundView> implements CollectedFundPresenter {
    private CollectedFundModel model;
    /**
     * Page number sent with the next list request. It starts at 1 and a refresh resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Set when an empty page arrives. After that only a refresh, which resets it, sends a request.
     */
    private boolean noMoreData;

    public CollectedFundPresenterImpl() {
        model = new CollectedFundModelImpl();
    }

    @Override
    public void loadFundPage(boolean needRefresh) {
        if (model != null) {
            /** 没有更多数据*/
            if (noMoreData && !needRefresh) {
                return;
            }
            if (needRefresh) {
                pageIndex = 1;
                noMoreData = false;
            }
            // The callback reads pageIndex when the response arrives, so the value it shows and
            // increments is the field's value at that moment.
            model.requestCollectedFunds(pageIndex, needRefresh, new ResponseSubscriber<MyCollectedResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(message, getView());
                        // Only a failed first page switches to the empty state. A failed later
                        // page keeps the rows already shown.
                        if (pageIndex == 1) {
                            getView().showEmpty();
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(MyCollectedResp resp) {
                    try {
                        if (CommonUtils.checkApiResult(resp, getView())) {
                            /** 获取收藏基金列表*/
                            List<MobileFund> collectfundlish = resp.getCollectfundlish();
                            if (!CollectionUtils.isEmpty(collectfundlish)) {
                                // Rows are shown under the index they were requested with, then
                                // the index moves on. For example, page 1 with 20 rows is shown as
                                // page 1, and the next call asks for page 2.
                                getView().showCollectedFunds(pageIndex, collectfundlish);
                                pageIndex++;
                            } else {
                                // An empty page marks the end; an empty first page shows the empty state.
                                noMoreData = true;
                                if (pageIndex == 1) {
                                    getView().showEmpty();
                                }
                            }
                        } else {
                            // A response rejected by checkApiResult also shows the empty state,
                            // whatever page was requested.
                            getView().showEmpty();
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void loadCollectedFund(String key) {
        if (model != null) {
            // Sends the add request for the given key. On a response accepted by checkApiResult
            // the view's loading indicator is shown.
            model.requestAddCollected(key, new ResponseSubscriber<ApiResult>(getContextLoader()) {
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
                        if (CommonUtils.checkApiResult(apiResult, getView())) {
                            getView().showLoading();
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void removeCollected(String fundCode) {
        if (model != null) {
            // Sends the remove request for the given fund code. On an accepted response the view's
            // loading indicator is hidden, and a failure message goes to
            // CommonUtils.showErrorIfNotEmpty.
            model.requestRemoveCollected(fundCode, new ResponseSubscriber<ApiResult>(getContextLoader()) {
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
                        if (CommonUtils.checkApiResult(apiResult, getView())) {
                            getView().hideLoading();
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
