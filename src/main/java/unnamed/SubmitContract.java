/*
 * Declares the view, model and presenter roles for submitting one content string; the view learns
 * through onSubmitSuccess when the server accepts it.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;

public interface SubmitContract {

    interface SubmitView extends ViewContract {
        void onSubmitSuccess();
    }

    interface SubmitModel {
        void submitRequest(String content, ResponseSubscriber<ApiResult> observer);
    }

    interface SubmitPresenter {
        void submit(String content);
    }
}
