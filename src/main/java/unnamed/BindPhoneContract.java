/*
 * Contract for binding a phone. The presenter sends a code and binds with phone plus code, and the
 * model issues both requests for an ApiResult. The view hears of success or shows a message by
 * resource id.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;

public interface BindPhoneContract {

    interface Presenter {

        void bindPhone(String phone, String code);

        void destroy();

        void sendCode(String phone);
    }

    interface View extends ViewContract {

        void onBindSuccess();

        void showMessageRes(int resId);
    }

    interface Model {

        void bindPhone(String phone, String code, ResponseSubscriber<ApiResult> subscriber);

        void sendCode(String phone, ResponseSubscriber<ApiResult> subscriber);
    }
}
