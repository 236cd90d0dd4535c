/*
 * Shows a user account response, an error code with message, a notice, and loading.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;

public interface UserAccountView extends ViewContract {
    void showError(int errorCode, String message);
    void showAccount(UserAccountResp resp);
    void showMessage(String notice);
    void showLoading();
}
