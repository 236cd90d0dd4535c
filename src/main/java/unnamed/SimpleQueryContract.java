/*
 * Declares a cancellable presenter querying by a search key, a view with one result method, and a
 * model issuing that request.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.Cancellable;

public interface SimpleQueryContract {

    interface SimpleQueryPresenter extends Cancellable {

        void query(String searchKey);
    }

    interface SimpleQueryView {

        void showResult();
    }

    interface SimpleQueryModel {

        void requestQuery(String searchKey, ResponseSubscriber<ApiResult> subscriber);

    }
}
