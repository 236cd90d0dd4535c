/*
 * Loads header data for a plan type and hands successful responses to the view, using a
 * RequestLoader it owns instead of BasePresenter. execute releases model, view and loader. After
 * that, loadHeader sends nothing, and late responses find view null and are dropped.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.resp.HeaderResp;

public class HeaderPresenter implements HeaderContract.Presenter {

    /**
     * Final, so execute disposes it but never nulls it.
     */
    private final RequestLoader loader;
    private HeaderContract.Model model;
    private HeaderContract.View2 view;

    public HeaderPresenter(HeaderContract.View2 view) {
        this.view = view;
        model = new HeaderModel();
        loader = new RequestLoader();
    }

    @Override
    public void execute() {
        model = null;
        view = null;
        loader.dispose();
    }

    @Override
    public void loadHeader(int planType) {
        if (model != null) {
            model.requestHeader(planType, new ResponseSubscriber<HeaderResp>(loader) {
                @Override
                protected void onSuccess(HeaderResp resp) {
                    // Unsuccessful or null responses are ignored, the same as failures, and
                    // nothing is shown.
                    if (resp != null && resp.isSucceed() && view != null) {
                        view.showHeader(resp);
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {

                }
            });
        }
    }
}
