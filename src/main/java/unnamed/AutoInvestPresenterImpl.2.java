package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.MyAutoInvestResp;

import unnamed.AutoInvestContract.AutoInvestModel;
import unnamed.AutoInvestContract.AutoInvestPresenter;
import unnamed.AutoInvestContract.AutoInvestView;

import java.util.List;

/**
 * Presenter for the auto-invest list and plan cancellation; all view access goes through
 * getView().
 */
public class AutoInvestPresenterImpl extends BasePresenter<AutoInvestView> implements AutoInvestPresenter {
    private AutoInvestModel model;

    public AutoInvestPresenterImpl() {
        model = new AutoInvestModelImpl();
    }

    @Override
    public void onCancelDone() {
        if (model != null) {
            // Reloads the whole auto-invest list.
            model.requestAutoInvestList(new ResponseSubscriber<MyAutoInvestResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().showToast(message);
                        // Every failure path ends in the empty state, after any message.
                        getView().showEmpty();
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
                                // A null or empty list shows the empty state rather than an empty
                                // list.
                                if (CollectionUtils.isEmpty(myinvests)) {
                                    getView().showEmpty();
                                } else {
                                    getView().showAutoInvestList(myinvests);
                                }
                                // Checked separately from the list, so a non-empty URL reaches
                                // showError even when the list was empty.
                                String autoInvestUrl = resp.getAutoInvestUrl();
                                if (!TextUtils.isEmpty(autoInvestUrl)) {
                                    getView().showError(autoInvestUrl);
                                }
                            } else {
                                // An unsuccessful result shows its message and then the empty
                                // state.
                                getView().showToast(resp.getMsg());
                                getView().showEmpty();
                            }
                        } else {
                            getView().showToastRes(R.string.get_data_error);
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
    public void cancelAutoInvest(String planId, String fundCode, String namedAid) {
        if (model != null) {
            model.requestCancelAutoInvest(planId, fundCode, namedAid, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        // The failure text goes to the view only through
                        // CommonUtils.showErrorIfNotEmpty.
                        CommonUtils.showErrorIfNotEmpty(message, getView());
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(ApiResult apiResult) {
                    try {
                        if (CommonUtils.checkApiResult(apiResult, getView())) {
                            // 刷新列表
                            getView().refreshList();
                            getView().showToastRes(R.string.process_success);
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
}
