/*
 * Drives paged loading of announcements. A refresh resets paging, each request goes through the
 * model, and a successful non-empty page advances the page counter and is shown. The fields page
 * and noMore carry paging state from one call to the next. execute drops view and model, so later
 * callbacks do not reach the view and no new request is sent.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.fund.vo.resp.AnnounceResp;

import java.util.List;

public class AnnouncePresenterImpl implements AnnounceContract.AnnouncePresenter {
    private AnnounceContract.AnnounceView view;
    private AnnounceContract.AnnounceModel model;
    private final RequestLoader loader;

    /**
     * Next page to request, starting at 1; it is raised only after a successful non-empty page, so
     * a failed or empty response leaves the same page to be asked again.
     */
    int page = 1;
    /**
     * Once a page comes back empty, every later paging load is skipped until the next refresh.
     */
    private boolean noMore;

    public AnnouncePresenterImpl(AnnounceContract.AnnounceView view) {
        this.view = view;
        this.model = new AnnounceModelImpl();
        loader = new RequestLoader();
    }

    @Override
    public void execute() {
        model = null;
        view = null;
    }

    @Override public void loadAnnounce(String type, final boolean loadMore) {
        // The loading indicator shows only on a refresh while still at page 1, as on the first
        // load; after one page has arrived page is 2, so a refresh skips it and is then reset
        // below.
        if (!loadMore && page == 1) {
            if (view != null) {
                view.showLoadingMore();
            }
        }

        if (!loadMore) {
            page = 1;
            noMore = false;
        }

        // After execute the model is null, so no request is made; a set noMore likewise sends
        // nothing.
        if (model != null && !noMore) {
            model.requestAnnounce(type, page, loadMore, new ResponseSubscriber<AnnounceResp>(loader) {
                @Override
                protected void onRequestEnd() {
                    super.onRequestEnd();
                    if (view != null) {
                        view.onLoadFinished();
                    }
                }

                @Override protected void onSuccess(AnnounceResp result) {
                    if (result != null && result.isSucceed()) {
                        List<AnnounceVo> lst = result.getLstSys();
                        if (CollectionUtils.isEmpty(lst)) {
                            noMore = true;
                        } else {
                            page++;
                            if (view != null) {
                                view.showAnnounce(lst);
                            }
                        }
                    }
                }

                @Override protected void onFailure(String message) {

                }
            });
        }
    }
}
