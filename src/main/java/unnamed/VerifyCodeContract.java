/*
 * Declares the SMS verify-code flow. The presenter sends a code to a phone and verifies the phone
 * with the code. The model does the same through subscribers, and verification yields a
 * TranAccountResp, the type the view's success callback takes.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;

public interface VerifyCodeContract {

    interface View extends CountDownContract.ValidCodeView {

        void onVerifySuccess(TranAccountResp tranAccountResp);

        void showMessageRes(int resId);
    }

    interface Presenter {

        void sendCode(String phone);

        void verifyCode(String phone, String code);
    }

    interface Model {

        void sendCode(String phone, ResponseSubscriber<ApiResult> subscriber);

        void verifyCode(String phone, String code, ResponseSubscriber<TranAccountResp> subscriber);
    }
}
