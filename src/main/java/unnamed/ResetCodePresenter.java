/*
 * Sends an account query through SimpleQueryModelImpl and calls showResult when the ApiResult
 * succeeds. The subscriber shares the presenter's RequestLoader. execute releases model and view
 * and disposes that loader, after which query returns at once.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;

public class ResetCodePresenter implements SimpleQueryContract.SimpleQueryPresenter {

    private SimpleQueryContract.SimpleQueryModel model;
    private SimpleQueryContract.SimpleQueryView view;
    private RequestLoader requestManager;

    public ResetCodePresenter(SimpleQueryContract.SimpleQueryView view) {

        this.model = new SimpleQueryModelImpl();
        this.view = view;
        this.requestManager = new RequestLoader();
    }

    @Override
    public void query(String account) {

        if (model != null) {

            model.requestQuery(account, new ResponseSubscriber<ApiResult>(requestManager) {

                @Override
                protected void onSuccess(ApiResult apiResult) {

                    // A null result, or a view already released by execute, ends the callback;
                    // unsuccessful results and failures show nothing.
                    if (apiResult == null || view == null) {

                        return;
                    }

                    if (apiResult.isSucceed()) {

                        view.showResult();
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {
                }
            });
        }
    }

    @Override
    public void execute() {
        this.model = null;
        this.view = null;

        // Nulled after dispose, so a second execute skips it.
        if (requestManager != null) {

            requestManager.dispose();
            requestManager = null;
        }
    }
}
