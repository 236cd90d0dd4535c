/*
 * Contract for changing a bank card's phone: the presenter and model take the phone and a code,
 * and the view is told on success.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;

public interface ChangeBankCardPhoneContract {

    interface ChangeBankCardPhoneView extends ViewContract {

        void onReplaceSuccess();
    }

    interface Presenter {

        void changeBankPhone(String phone, String code);
    }

    interface Model {

        void changeBankPhone(String phone, String code, ResponseSubscriber<ApiResult> subscriber);
    }
}
