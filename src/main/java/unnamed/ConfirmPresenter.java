/*
 * Runs a keyword query through StringQueryModelImpl and tells the view to show its result when the
 * ApiResult succeeds. The subscriber is bound to a RequestLoader that execute disposes while
 * releasing view and model, so later query calls do nothing.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;

public class ConfirmPresenter implements StringQueryContract.StringQueryPresenter {

    private StringQueryContract.StringQueryModel model;
    private StringQueryContract.StringQueryView view;
    private RequestLoader requestManager;

    public ConfirmPresenter(StringQueryContract.StringQueryView view) {

        this.model = new StringQueryModelImpl();
        this.view = view;
        this.requestManager = new RequestLoader();
    }

    @Override
    public void execute() {

        this.view = null;
        this.model = null;

        // Guarded and nulled so execute can run more than once.
        if (requestManager != null) {

            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void query(String keyword) {

        if (model != null) {

            model.requestQuery(keyword, new ResponseSubscriber<ApiResult>(requestManager) {
                @Override
                protected void onSuccess(ApiResult apiResult) {

                    // Null, failed or post-detach responses are dropped silently, as are transport
                    // failures.
                    if (apiResult != null && apiResult.isSucceed() && view != null) {

                        view.showResult();
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {
                }
            });
        }
    }
}
