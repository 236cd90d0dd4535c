/*
 * Submits a new reserved bank phone number with its SMS code. On a passing result it shows a
 * success toast and tells the view the replacement is done. The view comes from BasePresenter, and
 * the request uses its context loader.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 更换银行预留手机号
 */
public class ChangeBankPhonePresenter extends BasePresenter<ChangeBankCardPhoneContract.ChangeBankCardPhoneView> implements ChangeBankCardPhoneContract.Presenter {

    private final ChangeBankCardPhoneContract.Model model;

    public ChangeBankPhonePresenter() {
        this.model = new CardFeeModel();
    }

    @Override
    public void changeBankPhone(String newPhone, String smsCode) {
        if (model != null) {
            model.changeBankPhone(newPhone, smsCode, new ResponseSubscriber<ApiResult>(getContextLoader()) {

                @Override
                protected void onSuccess(ApiResult response) throws Exception {
                    if (CommonUtils.checkApiResult(response, getView())) {
                        getView().showToast(R.string.change_bank_phone_success);
                        getView().onReplaceSuccess();
                    }
                }

                @Override
                protected void onFailure(String reason) throws Exception {
                    // The reason is handed to the view as it is, even when empty.
                    getView().onMessage(reason);
                }
            });

        }
    }

}
