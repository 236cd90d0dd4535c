/*
 * Loads hold-fund data for a brand code and hands accepted responses to the view. The presenter
 * holds the view, a model and a RequestLoader directly, and the same loader is given to each
 * subscriber. execute() is the teardown: it nulls the view and model and disposes the loader.
 * After that, loadHoldFund does nothing, and callbacks that arrive later find a null view.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.resp.HoldFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class HoldFundPresenter implements HoldFundContract.HoldFundPresenter {

    private HoldFundContract.HoldFundView view;
    private HoldFundContract.HoldFundModel model;
    /**
     * Shared by every subscriber this presenter creates; execute() disposes it once and sets it to
     * null.
     */
    private RequestLoader lifecycleTask;

    public HoldFundPresenter(HoldFundContract.HoldFundView view) {
        this.view = view;
        this.model = new HoldFundModelImpl();
        lifecycleTask = new RequestLoader();
    }

    /**
     * Teardown despite its name. The null checks in loadHoldFund and in its callbacks rely on
     * these fields being set to null here.
     */
    @Override
    public void execute() {
        this.view = null;
        this.model = null;
        if (lifecycleTask != null) {
            lifecycleTask.dispose();
            lifecycleTask = null;
        }
    }

    @Override
    public void loadHoldFund(String brandcode) {
        if (model != null) {
            model.requestHoldFund(brandcode, new ResponseSubscriber<HoldFundResp>(lifecycleTask) {
                @Override
                protected void onFailure(String msg) {
                    // The view may already be null here; the loading stop below runs only when a
                    // view is still attached.
                    CommonUtils.showErrorIfNotEmpty(msg, view);
                    if (view != null) {
                        view.stopLoading();
                    }
                }

                @Override
                protected void onSuccess(HoldFundResp holdFundResp) {
                    // Only a response accepted by checkBaseResp is shown; otherwise loading is
                    // stopped, provided a view is still attached.
                    if (CommonUtils.checkBaseResp(holdFundResp, view)) {
                        view.showHoldFund(holdFundResp);
                    } else {
                        if (view != null) {
                            view.stopLoading();
                        }
                    }
                }
            });
        }
    }
}
