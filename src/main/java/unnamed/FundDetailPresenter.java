/*
 * Drives a fund detail screen: it loads the detail, reads and toggles whether the user has
 * collected the fund, and records click events. isCollected is the shared state. It is set by
 * loadCollectedState and by successful add or remove replies, and onCollectClick reads it to
 * choose between removing and adding. Each callback reaches the view through getView() and only
 * prints a ViewNotAttachedException, so replies that arrive with no view attached change nothing
 * on screen. Requests are bound to getLoader() from BasePresenter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class FundDetailPresenter extends BasePresenter<FundDetailContract.FundDetailView> implements FundDetailContract.Presenter {

    private FundDetailContract.Model model;

    private boolean isCollected;

    public FundDetailPresenter() {
        model = new FundDetailModel();
    }

    @Override
    public void loadFundDetail(final String fundCode) {
        if (model != null)
            model.requestFundDetail(fundCode, new ResponseSubscriber<FundDetailResp>(getLoader()) {

                @Override
                protected void onFailure(String error) {
                    try {
                        // A failure passes the error text to showLoading, and only a non-empty
                        // text is also shown as a message.
                        getView().showLoading(error);
                        if (!TextUtils.isEmpty(error)) {
                            getView().onMessage(error);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(final FundDetailResp fundDetailResp) {
                    try {
                        // The detail reaches the view only when checkBaseResp accepts the
                        // response; the view is handed to that check as well.
                        if (CommonUtils.checkBaseResp(fundDetailResp, getView())) {
                            getView().showFundDetail(fundDetailResp);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    public void addCollection(String fundCode) {
        if (model != null) {
            model.addCollection(fundCode, new ResponseSubscriber<ApiResult>(getLoader()) {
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
                        if (CommonUtils.checkBaseResp(apiResult, getView())) {
                            // isCollected changes only after a successful reply. A second click
                            // before the reply arrives still sees the old value and sends the same
                            // request again.
                            isCollected = true;
                            getView().setCollected(true);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void removeCollection(String fundCode) {
        if (model != null) {
            model.removeCollection(fundCode, new ResponseSubscriber<ApiResult>(getLoader()) {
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
                        if (CommonUtils.checkBaseResp(apiResult, getView())) {
                            isCollected = false;
                            getView().setCollected(false);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void loadCollectedState(final String fundCode) {
        if (model != null) {
            model.requestCollectedState(fundCode, new ResponseSubscriber<FundIsCollectedVO>(getLoader()) {
                // A failed state query is ignored, so isCollected keeps its earlier value, which
                // is false for a new presenter.
                @Override
                protected void onFailure(String message) {
                }

                @Override
                protected void onSuccess(FundIsCollectedVO fundIsCollectedVO) {
                    // Only a response reporting success changes state. An isCollect of exactly 1
                    // means collected, any other value means not, and the view is told in both
                    // cases.
                    if (fundIsCollectedVO.isSucceed()) {
                        try {
                            isCollected = fundIsCollectedVO.getIsCollect() == 1;
                            if (isCollected) {
                                getView().setCollected(true);
                            } else {
                                getView().setCollected(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCollectClick(Context context, String fundCode) {
        // A user id of 0 counts as not logged in. In that case the click is tracked with the login
        // resource, and the login screen opens instead of the collection changing.
        if (PreferenceStore.getUserId() != 0) {
            if (isCollected) {
                removeCollection(fundCode);
                // Each branch sends its request first and then tracks the click. The event
                // properties differ only in the third string: the cancel-collection resource here
                // and the collection resource below.
                CommonUtils.trackEvent(context.getString(R.string.click_event),
                        CommonUtils.buildElementProperties(
                                context.getString(R.string.sc_fund_detail_collection),
                                context.getString(R.string.sc_fund_detail),
                                context.getString(R.string.sc_cancel_collection)));
            } else {
                addCollection(fundCode);
                CommonUtils.trackEvent(context.getString(R.string.click_event),
                        CommonUtils.buildElementProperties(
                                context.getString(R.string.sc_fund_detail_collection),
                                context.getString(R.string.sc_fund_detail),
                                context.getString(R.string.sc_collection)));
            }
        } else {
            CommonUtils.trackEvent(context.getString(R.string.click_event),
                    CommonUtils.buildElementProperties(
                            context.getString(R.string.sc_fund_detail_collection),
                            context.getString(R.string.sc_fund_detail),
                            context.getString(R.string.sc_login)));
            // context must be an Activity, because it is cast to start the login screen for a
            // result with request code 509. Any other Context throws ClassCastException.
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, 509);
        }
    }

}
