/*
 * Declares the view, presenter and model for registering by phone. The model mirrors four of the
 * presenter's five methods, adding a ResponseSubscriber to each; dialVoiceCode has no model
 * counterpart. Register's subscriber receives a UserIdVO, and the others receive an ApiResult. The
 * view covers the resend countdown (start, ticks, end), error and tip messages, a voice-call
 * notice with the phone, and success with the user and phone.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.UserIdVO;

import org.json.JSONObject;

public interface RegisterContract {

    interface RegisterView extends ViewContract {

        void onCodeSent();

        void onCountdownStart();

        void updateCountdown(Long countdown);

        void onCountdownEnd();

        void showError(String msg);

        void showErrorToast(int strId);

        void showTip(int content);

        void showVoiceCallMessage(int title, String phone);

        void showRegisterSuccess(UserIdVO user, String phone);

        JSONObject getRequestParams();
    }

    interface Presenter {

        void sendRegisterSms(String phone);

        void sendVerifyCode(String phone);

        void requestVoiceCall(String phone);

        void dialVoiceCode(String phone);

        /**
         * Both password entries are passed separately, so the model receives the password and its
         * repeat as two arguments.
         */
        void register(String phone, String smsCode, String pwd, String pwd1, String invitePhone);
    }

    interface Model {

        void sendRegisterSms(String phone, ResponseSubscriber<ApiResult> subscriber);

        void sendVerifyCode(String phone, ResponseSubscriber<ApiResult> subscriber);

        void requestVoiceCall(String phone, ResponseSubscriber<ApiResult> subscriber);

        void register(String phone, String smsCode, String pwd, String pwd1, String invitePhone, ResponseSubscriber<UserIdVO> subscriber);
    }
}
