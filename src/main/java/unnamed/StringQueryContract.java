/*
 * Declares a cancellable presenter querying by a text, a view with one result method, and a model
 * issuing that request.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.Cancellable;

public interface StringQueryContract {

    interface StringQueryPresenter extends Cancellable {

        void query(String text);
    }

    interface StringQueryView {

        void showResult();
    }

    interface StringQueryModel {

        void requestQuery(String text, ResponseSubscriber<ApiResult> subscriber);

    }
}
