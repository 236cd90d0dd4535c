/*
 * Loads the fund account for the stored user and keeps the last accepted response for
 * getAccountInfo and getUser. Both loading paths return without a request when the stored user id
 * is 0. Otherwise they hand the model a subscriber tied to the presenter's loader. On success each
 * saves the response in the application object, sets the bound-card flag when the fund bank has a
 * non-empty bank book, and stores hasTranPwd securely. loadAccountInfo reports the result to the
 * view. refreshAccountInfo changes only stored state, and reports just failures, stat 99 and a
 * null response.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.jalvotro.core.R;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.vo.User;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金帐户信息加载Presenter
 */
public class AccountInfoPresenter extends BasePresenter<AccountInfoContract.AccountInfoView> implements AccountInfoContract.Presenter {

    /**
     * This model issues the account request. Both load methods return early when it is null.
     */
    private AccountInfoContract.Model accountModel = new AccountInfoModel();
    /**
     * Holds the last response that passed checkApiResult in loadAccountInfo. refreshAccountInfo
     * does not set it, so it can be older than the copy saved in the application object.
     */
    private AccountInfoResp accountInfo;

    @Override
    public void loadAccountInfo(Context context, boolean fresh) {
        // With a stored user id of 0 the method returns without a request and without any view
        // callback.
        if (PreferenceStore.getUserId() == 0 || accountModel == null) {
            return;
        }

        accountModel.queryAccountInfo(fresh, new ResponseSubscriber<AccountInfoResp>(getLoader()) {
            @Override
            protected void onFailure(String errMessage) {
                try {
                    // The null check covers a view that is gone. If getView throws
                    // ViewNotAttachedException instead, it is caught and printed below.
                    if (getView() != null) {
                        getView().onMessage(errMessage);
                        getView().onNoData();
                    }
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(AccountInfoResp result) {
                try {
                    // checkApiResult decides acceptance, given the view. When it returns false,
                    // only onNoData is shown.
                    if (CommonUtils.checkApiResult(result, getView())) {
                        YLCFApplicationLike.getInstance().saveAccountInfo(result);
                        if (result.getFundBank() != null) {
                            if (!TextUtils.isEmpty(result.getFundBank().getBankBook())) {
                                // The flag is only set to true here. An empty or missing bank book
                                // leaves any earlier value in place.
                                PreferenceStore.putBoolean2("bound_fund_card", true);
                            }
                        }
                        // Written on each accepted load, replacing the earlier stored value with
                        // what this response carries.
                        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, result.getHasTranPwd());
                        // The response is cached only after the side effects above, so
                        // getAccountInfo returns null until a first accepted load.
                        accountInfo = result;
                        if (getView() != null) {
                            getView().onAccountLoaded();
                        }
                    } else {
                        // A rejected result clears the view's content through onNoData.
                        getView().onNoData();
                    }
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public AccountInfoResp getAccountInfo() {
        return accountInfo;
    }

    @Override
    public User getUser() {
        // Returns the user only from a cached response whose isSucceed is true. Before any load,
        // or after a failed one, it returns null.
        if (accountInfo != null) {
            if (accountInfo.isSucceed()) {
                return accountInfo.getUser();
            }
        }
        return null;
    }

    @Override
    public void refreshAccountInfo() {
        if (PreferenceStore.getUserId() == 0 || accountModel == null) {
            return;
        }

        // Passes true for refresh, although AccountInfoModel does not read the flag.
        accountModel.queryAccountInfo(true, new ResponseSubscriber<AccountInfoResp>(getLoader()) {
            @Override
            protected void onFailure(String errMessage) {
                try {
                    getView().onMessage(errMessage);
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(AccountInfoResp resp) {
                // Success is judged by isSucceed directly, not by checkApiResult. Neither the
                // cached accountInfo nor the view is updated on this path.
                if (resp != null) {
                    if (resp.isSucceed()) {
                        YLCFApplicationLike.getInstance().saveAccountInfo(resp);
                        if (resp.getFundBank() != null) {
                            if (!TextUtils.isEmpty(resp.getFundBank().getBankBook())) {
                                PreferenceStore.putBoolean2("bound_fund_card", true);
                            }
                        }
                        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, resp.getHasTranPwd());
                    } else {
                        // Stat 99 removes the stored user id, so later load calls return early
                        // until it is set again. Other failing stats are dropped without any view
                        // callback.
                        if (resp.getStat() == 99) {
                            // commit writes synchronously, so the removal is stored before the
                            // view is told.
                            PreferenceStore.getPreferences().edit().remove(PreferenceStore.userId).commit();
                            try {
                                getView().onNoData();
                                getView().onMessage(resp.getMsg());
                            } catch (ViewNotAttachedException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } else {
                    try {
                        // A null response shows a generic failure toast instead of a server
                        // message.
                        getView().showToast(R.string.get_data_failure);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
