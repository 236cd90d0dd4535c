/*
 * Contract for binding an email. The presenter sends and verifies a code, and the model issues
 * both requests. The view shows success and inherits the countdown callbacks.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.EmailCodeResp;

public interface EmailBindContract {

    interface Presenter {

        void release();

        void sendEmailCode(String email);

        void verifyEmailCode(String email, String code);
    }

    interface View extends CountDownContract.ValidCodeView {

        void showBindSuccess();
    }

    interface Model {

        void sendEmailCode(String email, ResponseSubscriber<EmailCodeResp> subscriber);

        void verifyEmailCode(String email, String code, ResponseSubscriber<ApiResult> subscriber);
    }
}
