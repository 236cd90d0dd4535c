/*
 * Contract for verifying identity by phone. The presenter checks the account, sends and submits a
 * code, verifies identity and detaches. The model has one request per step, and verifyIdentity
 * returns an IdentityVO. The view shows the code step, success and countdown callbacks.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.IdentityVO;

public interface IdentityContract {

    interface Presenter {

        void checkAccount(String phone);

        void detach();

        void sendVerifyCode(String phone);

        void submitVerifyCode(String phone, String code);

        void verifyIdentity(String phone, String code);
    }

    interface Model {

        void checkAccount(String phone, ResponseSubscriber<ApiResult> subscriber);

        void sendVerifyCode(String phone, ResponseSubscriber<ApiResult> subscriber);

        void submitVerifyCode(String phone, String code, ResponseSubscriber<ApiResult> subscriber);

        void verifyIdentity(String phone, String code, ResponseSubscriber<IdentityVO> subscriber);
    }

    interface View extends CountDownContract.ValidCodeView {

        void showSubmitSuccess();

        void showVerifyCode();
    }
}
