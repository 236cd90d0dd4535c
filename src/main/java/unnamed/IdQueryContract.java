/*
 * Declares a callback taking an int type, a view with one result method, and a model sending a
 * request for an int ID.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;

public interface IdQueryContract {

    interface IdQueryCallback {
        void onIdResult(int type);
    }

    interface IdQueryView extends ViewContract {
        void showIdResult();
    }

    interface IdQueryModel {
        void requestIdQuery(int id, ResponseSubscriber<ApiResult> subscriber);
    }
}
