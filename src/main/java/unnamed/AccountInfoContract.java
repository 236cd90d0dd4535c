/*
 * Contract for account info: a view with optional load callbacks, a model that fetches
 * AccountInfoResp through a ResponseSubscriber, and a presenter that loads, refreshes and exposes
 * the response and user.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.User;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;

public interface AccountInfoContract {

    interface AccountInfoView extends ViewContract {

        /**
         * Empty default. AccountContract.AccountView replaces this and onNoData with forwards to
         * its own callbacks.
         */
        default void onAccountLoaded() {
        }

        default void onNoData() {
        }
    }

    interface Model {

        void queryAccountInfo(boolean refresh, ResponseSubscriber<AccountInfoResp> subscriber);
    }

    interface Presenter {

        AccountInfoResp getAccountInfo();

        User getUser();

        void loadAccountInfo(Context context, boolean refresh);

        void refreshAccountInfo();
    }
}
