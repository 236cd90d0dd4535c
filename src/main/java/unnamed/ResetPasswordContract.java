/*
 * Declares the view, presenter and model for changing a password. The presenter's login takes an
 * old and a new password, and the model's checkAccount takes the same two plus a subscriber for a
 * UserIdVO.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.UserIdVO;

public interface ResetPasswordContract {

    interface View extends ViewContract {

        void onResetSuccess();

        void navigateToLogin();
    }

    interface Presenter {

        void login(String oldPassword, String newPassword);

        void release();
    }

    interface Model {

        void checkAccount(String oldPassword, String newPassword, ResponseSubscriber<UserIdVO> subscriber);
    }
}
