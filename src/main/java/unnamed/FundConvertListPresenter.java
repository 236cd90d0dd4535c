/*
 * Loads a paged list of fund conversion records into a view, one page per loadData call. pageIndex
 * and noMoreData carry the paging position between calls. Each non-empty page is passed to the
 * view with its index and then moves the counter on, and the first empty page stops all further
 * loading. execute releases the view, model and request loader. Every callback checks view for
 * null, so replies that arrive afterwards only touch the paging fields.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.FundConvertVo;
import com.jalvotro.android.fund.vo.resp.FundConvertResp;

import java.util.List;

public class FundConvertListPresenter implements FundConvertContract.FundConvertPresenter {

    /**
     * 1-based index of the next page to request. It only grows, by one per non-empty page.
     */
    private int pageIndex = 1;
    /**
     * Nothing in this class resets it, so once the end is reached a fresh list needs a new
     * presenter.
     */
    private boolean noMoreData;

    private FundConvertContract.Model model;

    private FundConvertContract.FundConvertView view;

    private RequestLoader requestManager;

    public FundConvertListPresenter(FundConvertContract.FundConvertView view) {
        this.view = view;

        model = new FundConvertInfoModel();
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
    public void loadData(String ylfundcode, String targetfundcode, boolean needLoadingView) {
        if (!noMoreData) {
            if (model != null) {
                // Only the first page shows the loading view. Later pages are requested without
                // it.
                if (view != null && pageIndex == 1) {
                    view.showLoading();
                }
                model.requestConvertList(ylfundcode, targetfundcode, pageIndex, needLoadingView, new ResponseSubscriber<FundConvertResp>(requestManager) {
                    @Override
                    protected void onFailure(String msg) {
                        // A failure leaves pageIndex unchanged, so the next call asks for the same
                        // page again.
                        if (view != null) {
                            view.onMessage(msg);
                            view.hideLoading();

                            view.onLoadFinished();
                        }
                    }

                    @Override
                    protected void onSuccess(FundConvertResp data) {
                        if (data != null) {
                            if (data.isSucceed()) {
                                List<FundConvertVo> list = data.getList();
                                if (!CollectionUtils.isEmpty(list)) {
                                    if (view != null) {
                                        // The view gets the index of the page just loaded before
                                        // the counter moves. For example, the first success passes
                                        // 1 and leaves pageIndex at 2.
                                        view.onDataRefresh(pageIndex, list);
                                    }
                                    pageIndex++;
                                } else {
                                    // An empty page marks the end of the list even though the
                                    // request succeeded.
                                    noMoreData = true;
                                }
                                //处理 header footer
                                if (view != null) {
                                    // Header and footer text is refreshed on every successful
                                    // reply, including the empty last page.
                                    view.showTip(data.getRecommendWord(), data.getBottomWord());
                                }

                                if (view != null) {
                                    view.hideLoading();
                                    view.onLoadFinished();
                                }
                                // Returning here keeps the shared tail below from hiding the
                                // loading view and finishing the load a second time.
                                return;
                            }
                            if (view != null) {
                                view.onMessage(data.getMsg());
                            }
                        }
                        // Reached for a rejected or null reply. Only the rejected one has shown a
                        // message, but both end the loading state.
                        if (view != null) {
                            view.hideLoading();
                        }

                        if (view != null) {
                            view.onLoadFinished();
                        }
                    }
                });
            }
        }
    }

}
