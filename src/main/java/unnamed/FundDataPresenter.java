/*
 * Pages through fund data for one fund code, column and time. Each loadFundData asks the model for
 * the current page, and the success callback moves the page forward only when the response holds a
 * non-empty fund list. A change in any of the three keys restarts at page 1 and shows loading, so
 * repeated calls with the same keys fetch the following pages. execute() detaches the view, model
 * and loader, after which loadFundData sends nothing.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.resp.FundDataResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class FundDataPresenter implements FundDataApi.FundDataPresenter {

    private int page;

    private int requestSeq;

    private String currentCode;

    private String currentType;

    private String currentPeriod;

    private FundDataApi.FundDataView view;

    private FundDataApi.FundDataModel model;

    private RequestLoader requestManager;

    public FundDataPresenter(FundDataApi.FundDataView dataView) {
        page = 1;
        view = dataView;
        model = new FundDataModel();
        requestManager = new RequestLoader();
    }

    @Override
    public void execute() {
        view = null;
        model = null;
        if (requestManager != null) {
            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void loadFundData(String fundCode, String column, String time) {
        // fundCode, column and time must be non-null, because equals is called on them. The stored
        // values start null, so the first call always counts as a change.
        if (!fundCode.equals(currentCode) || !column.equals(currentType) || !time.equals(currentPeriod)) {
            page = 1;
            currentCode = fundCode;
            currentType = column;
            currentPeriod = time;
            if (view != null) {
                view.showLoading();
            }
        }
        if (model != null) {
            // Each request captures its own number. For example, calls 1 and 2 get seq 1 and 2, so
            // if call 1's success arrives after call 2 has started, 1 != 2 and that success is
            // ignored.
            final int seq = ++requestSeq;
            model.requestFundData(fundCode, column, time, page,
                    new ResponseSubscriber<FundDataResp>(requestManager) {
                        @Override
                        protected void onFailure(String error) {
                            CommonUtils.showErrorIfNotEmpty(error, view);
                            if (view != null) {
                                view.showEmpty(null);
                            }
                        }

                        @Override
                        protected void onSuccess(FundDataResp fundDataResp) {
                            if (seq != requestSeq) {
                                return;
                            }
                            if (CommonUtils.checkBaseResp(fundDataResp, view)) {
                                if (view != null) {
                                    view.showFundData(fundDataResp);
                                }
                                if (fundDataResp != null && fundDataResp.getData() != null && !CollectionUtils
                                        .isEmpty(fundDataResp.getData().getFundList())) {
                                    // An empty list leaves page unchanged, so the next call with
                                    // the same keys asks for the same page again.
                                    page++;
                                }
                            } else {
                                if (view != null) {
                                    view.showEmpty(null);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void reset() {
        // Bumping requestSeq makes any success still in flight be dropped. The stored keys stay,
        // so a following load with the same keys requests page 1 without showing loading a second
        // time.
        page = 1;
        requestSeq++;
        if (view != null) {
            view.showLoading();
        }
    }
}
