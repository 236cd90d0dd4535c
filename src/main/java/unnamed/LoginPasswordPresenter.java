/*
 * Verifies the login password: an empty entry is refused with a toast, otherwise the model is
 * queried with the password. A passing result refreshes the view. The view comes from
 * BasePresenter, and every getView call is wrapped so a ViewNotAttachedException only prints a
 * stack trace. The class also holds phone and code checks that show a toast and return false on
 * bad input.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 登录密码
 */
public class LoginPasswordPresenter extends BasePresenter<RefreshView> implements PasswordPresenter {

    private ProfileModel model;

    public LoginPasswordPresenter() {
        this.model = new ProfileModelImpl();
    }

    @Override
    public void verifyPassword(Context context, String loginPwd) {
        try {
            if (TextUtils.isEmpty(loginPwd)) {
                getView().showToast(R.string.please_input_login_pwd);
                return;
            }
        } catch (ViewNotAttachedException exception) {
            exception.printStackTrace();
        }
        if (model != null) {
            // Only a result that CommonUtils accepts triggers the refresh. Failure reasons are
            // passed to CommonUtils along with the current view.
            model.queryProfile(loginPwd, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onSuccess(ApiResult response) {
                    try {
                        if (CommonUtils.checkApiResult(response, getView())) {
                            getView().refresh();
                        }
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(reason, getView());
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Returns true only for a non-empty value that CommonUtils accepts as a mobile number. A
     * detached view also yields false.
     */
    private boolean validatePhone(String newPhone) {
        try {
            if (TextUtils.isEmpty(newPhone)) {
                getView().showToast(R.string.please_input_phone);
                return false;
            } else if (!CommonUtils.isMobileOrEmpty(newPhone)) {
                getView().showToast(R.string.please_input_right_phone_num);
                return false;
            } else {
                return true;
            }
        } catch (ViewNotAttachedException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Requires exactly six characters. For example, "12345" gets the format toast and false, and
     * an empty string gets the input toast. A detached view yields false.
     */
    private boolean validateCode(String code) {
        try {
            if (TextUtils.isEmpty(code)) {
                getView().showToast(R.string.please_input_valid_code);
                return false;
            } else if (code.length() != 6) {
                getView().showToast(R.string.valide_code_format_error);
                return false;
            }
            return true;
        } catch (ViewNotAttachedException exception) {
            exception.printStackTrace();
            return false;
        }
    }

}
