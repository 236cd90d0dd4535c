/*
 * Loads recommended funds and shows them on the view, with an empty state first and an error state
 * for rejected responses. It keeps its own view, model and RequestLoader. execute() nulls the view
 * and model and disposes the loader, after which loadRecommendFunds does nothing. Callbacks that
 * arrive after execute() check for a null view before touching it.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.resp.RecommandFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class RecommendFundPresenter implements RecommendFundContract.RecommendFundPresenter {

    private RecommendFundContract.RecommendFundView view;
    private RecommendFundContract.RecommendFundModel model;
    /**
     * Passed to each subscriber; execute() disposes it and sets it to null.
     */
    private RequestLoader lifecycleTask;

    public RecommendFundPresenter(RecommendFundContract.RecommendFundView view) {
        this.view = view;
        this.model = new RecommendFundModelImpl();
        lifecycleTask = new RequestLoader();
    }

    /**
     * Teardown: after this, loadRecommendFunds is a no-op because the model is null.
     */
    @Override
    public void execute() {
        this.model = null;
        this.view = null;
        if (this.lifecycleTask != null) {
            this.lifecycleTask.dispose();
            this.lifecycleTask = null;
        }
    }

    @Override
    public void loadRecommendFunds() {
        if (model != null) {
            if (view != null) {
                // The empty state is shown before the request goes out, so it stays visible if the
                // request fails with an empty message.
                view.showEmpty();
            }

            model.requestRecommendFunds(new ResponseSubscriber<RecommandFundResp>(lifecycleTask) {
                @Override
                protected void onFailure(String msg) {
                    // A network failure only shows its message when it is non-empty; the view is
                    // not switched to the error state.
                    CommonUtils.showErrorIfNotEmpty(msg, view);
                }

                @Override
                protected void onSuccess(RecommandFundResp response) {
                    if (CommonUtils.checkBaseResp(response, view)) {
                        if (view != null) {
                            view.showRecommendFunds(response);
                        }
                    } else {
                        if (view != null) {
                            // A response rejected by checkBaseResp switches the view to its error
                            // state with a null argument.
                            view.showError(null);
                        }
                    }
                }
            });
        }
    }
}
