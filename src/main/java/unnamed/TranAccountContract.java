/*
 * Declares the roles for setting the trade password: a view that hides loading, a model that takes
 * the password, and a callback for error text.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;

public interface TranAccountContract {

    interface TranAccountView extends ViewContract {

        void hideLoading();
    }

    interface TranAccountModel {

        void queryTranAccount(String tranPwd, ResponseSubscriber<TranAccountResp> subscriber);

    }

    interface TranAccountCallback {
        void showError(String tip);

    }
}
