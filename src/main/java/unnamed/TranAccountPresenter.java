/*
 * Queries the transaction account for a user ID and, when the response passes checkBaseResp,
 * stores the three flags from getIsVailcard, getIsSign and getIsactive through AccountStatusSaver.
 * It uses the loader from getContextLoader and calls hideLoading on the view after a passing
 * response. Error messages go through CommonUtils.showErrorIfNotEmpty; a detached view only prints
 * a stack trace.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;
import unnamed.TranAccountContract.TranAccountView;
import unnamed.TranAccountContract.TranAccountCallback;
import unnamed.TranAccountContract.TranAccountModel;

public class TranAccountPresenter extends BasePresenter<TranAccountView> implements TranAccountCallback {
    private TranAccountModel model = new TranAccountModelImpl();

    @Override
    public void showError(String userId) {
        if (model != null) {
            model.queryTranAccount(userId, new ResponseSubscriber<TranAccountResp>(getContextLoader()) {
                @Override protected void onFailure(String s) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(s, getView());
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override protected void onSuccess(TranAccountResp resp) {
                    try {
                        boolean isOk = CommonUtils.checkBaseResp(resp, getView());
                        if (isOk) {
                            TranAccount account = resp.getTranAccount();
                            // A passing response with no account saves nothing but still hides
                            // loading.
                            if (account != null) {
                                AccountStatusSaver.saveStatus(account.getIsVailcard(), account.getIsSign(), account.getIsactive());
                            }

                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
