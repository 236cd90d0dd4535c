/*
 * Validates a request to change the dividend style and, if it passes, sends it through
 * FundRedeemModel and reports the result to the attached view. changeDividendStyle checks its
 * inputs in a fixed order, so only the first failing check shows a toast and no request goes out.
 * A successful reply both posts a DividendStyleChangedEvent on the default EventBus and calls back
 * the view. A failed, rejected or null reply only shows a message.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;

import org.greenrobot.eventbus.EventBus;

public class DividendStylePresenter extends BasePresenter<DividendStyleContract.View2> implements DividendStyleContract.Presenter {

    /**
     * Set once in the constructor and never cleared in this class, so the null check before the
     * request passes every time.
     */
    private DividendStyleContract.Model model;

    public DividendStylePresenter() {
        model = new FundRedeemModel();
    }

    @Override
    public void changeDividendStyle(String transID, String allotmenttype, String oldMethod, String tradePwd) {
        // Choosing the style already in force is rejected before the password is checked. For
        // example, old "1" and new "1" give the select-new-style toast even when the password is
        // empty.
        if (allotmenttype.equals(oldMethod)) {
            try {
                getView().showToast(R.string.select_new_dividends_style);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.isEmpty(tradePwd)) {
            try {
                getView().showToast(R.string.please_input_trade_pwd);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        } else if (model != null) {
            model.modifyDividendStyle(transID, allotmenttype, tradePwd,
                    new ResponseSubscriber<ApiResult>(getContextLoader()) {
                        @Override
                        protected void onFailure(String msg) {
                            try {
                                getView().onMessage(msg);
                            } catch (ViewNotAttachedException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onSuccess(ApiResult data) {
                            try {
                                if (data != null) {
                                    if (data.isSucceed()) {
                                        getView().showToast(R.string.change_dividends_style_success);
                                        // The event goes out after the success toast and before
                                        // the view's own callback, so other subscribers learn of
                                        // the change even if that callback then fails.
                                        EventBus.getDefault().post(new DividendStyleChangedEvent());
                                        getView().onDividendStyleChanged();
                                    } else {
                                        getView().onMessage(data.getMsg());
                                    }
                                } else {
                                    getView().showToast(R.string.submit_data_failed);
                                }
                            } catch (ViewNotAttachedException e) {
                                // A ViewNotAttachedException is only printed, and the rest of this
                                // reply's handling is dropped.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

}
