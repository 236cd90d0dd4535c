/*
 * Drives the wealth screen by pairing each WealthPresenter call with a model request and a
 * subscriber bound to the base presenter's loader. Callbacks reach the view through getView, which
 * can throw ViewNotAttachedException. The result callbacks declare it and let it propagate to the
 * subscriber, and only onRequestStart catches it. loadMyWealth alone toggles progress, and it is
 * the only place that clears the stored user id. Failures of account info, banners and the wealth
 * action are dropped without any view update.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.fund.vo.resp.HeaderResp;

import java.util.List;

public class WealthPresenterImpl extends BasePresenter<WealthView> implements WealthPresenter {

    private WealthModel model;

    public WealthPresenterImpl() {
        this.model = new WealthModelImpl();
    }

    @Override
    public void loadAccountInfo(final Context context) {
        if (null != model) {
            model.requestAccountInfo(new ResponseSubscriber<AccountInfoResp>(getLoader()) {

                @Override
                protected void onSuccess(AccountInfoResp accountInfoResp) throws ViewNotAttachedException {
                    // Only a successful response reaches the view; a null or failed response is
                    // ignored, and so is a network failure below.
                    if (null != accountInfoResp && accountInfoResp.isSucceed()) {
                        getView().showAccountInfo(accountInfoResp);
                    }
                }

                @Override
                protected void onFailure(String error) {
                }
            });
        }
    }

    @Override
    public void loadMyWealth(final Context context, boolean isAsync) {
        if (null != this.model) {
            ResponseSubscriber<MyWealthVO> callback = new ResponseSubscriber<MyWealthVO>(getLoader()) {

                @Override
                protected void onRequestStart() {
                    // Caught here because onRequestStart does not declare the exception; it is
                    // only printed.
                    try {
                        getView().showProgress();
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(MyWealthVO result) throws ViewNotAttachedException {
                    // Progress is hidden before any branch, so every outcome of this request ends
                    // it while the view is attached.
                    getView().hideProgress();
                    if (null != result) {
                        if (result.isSucceed()) {
                            getView().showMyWealth(result);
                        } else {
                            // An unsuccessful result with stat 99 removes the stored user id with
                            // a synchronous commit and then shows token expiry; any other stat
                            // shows the server message.
                            if (99 == result.getStat()) {
                                PreferenceStore.getPreferences().edit().remove(PreferenceStore.userId).commit();
                                getView().showTokenExpired();
                            } else {
                                getView().showError(result.getMsg());
                            }
                        }
                    } else {
                        // A null result falls back to the get_data_error string, which is why
                        // context is captured.
                        getView().showError(context.getString(R.string.get_data_error));
                    }
                }

                @Override
                protected void onFailure(String error) throws ViewNotAttachedException {
                    getView().hideProgress();
                    getView().showError(error);
                }
            };

            this.model.requestMyWealth(callback, isAsync);
        }
    }

    @Override
    public void runFundOperation(final Context context, int type) {
        if (null != this.model) {
            this.model.requestFundOperation(type, new ResponseSubscriber<ApiResult>(getLoader()) {

                @Override
                protected void onFailure(String error) throws ViewNotAttachedException {
                    // A failure and a null result both show request_err. A success shows
                    // request_success through showError as well, which only forwards to onMessage.
                    getView().showError(context.getString(R.string.request_err));
                }

                @Override
                protected void onSuccess(ApiResult result) throws ViewNotAttachedException {
                    if (null != result) {
                        if (result.isSucceed()) {
                            getView().showError(context.getString(R.string.request_success));
                        } else {
                            getView().showError(result.getMsg());
                        }
                    } else {
                        getView().showError(context.getString(R.string.request_err));
                    }
                }
            });
        }
    }

    @Override
    public void loadAdBanner() {
        // A true not_show_ad preference skips the request entirely.
        if (PreferenceStore.getBoolean2("not_show_ad")) {
            return;
        }
        if (null != this.model) {
            this.model.requestHeader(new ResponseSubscriber<HeaderResp>(getLoader()) {

                @Override
                protected void onSuccess(HeaderResp headerResp) throws ViewNotAttachedException {
                    if (null != headerResp && headerResp.isSucceed()) {
                        List<AdInfoVO> advList = headerResp.getLstBanner();
                        // A null or empty banner list does not call the view at all.
                        if (!CollectionUtils.isEmpty(advList)) {
                            getView().showAdBanners(advList);
                        }
                    }
                }

                @Override
                protected void onFailure(String error) {
                }
            });
        }
    }

    @Override
    public void runWealthAction() {
        if(null != this.model){
            // Both outcomes are ignored; the request is only sent.
            model.requestWealthAction(new ResponseSubscriber<ApiResult>(getLoader()) {
                @Override
                protected void onSuccess(ApiResult result) throws Exception {

                }

                @Override
                protected void onFailure(String error) throws Exception {

                }
            });
        }
    }
}
