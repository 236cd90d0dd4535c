/*
 * Pages fund transaction records into the view, keeping pageIndex and isFinished between
 * loadRecords calls. A refresh resets to page 1, each non-empty page is shown and advances the
 * index, and the first empty page stops further loading until a refresh.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.BrokerRecordResp;

import java.util.List;

/**
 * 基金交易记录
 *
 */
public class BrokerRecordPresenter extends BasePresenter<BrokerRecordContract.View2>
    implements BrokerRecordContract.Presenter {

  private final BrokerRecordContract.Model model;
  private boolean isFinished;
  /**
   * Starts at 1 and grows by one per non-empty page; refused, failed or null replies leave it as
   * is, so the same page is asked for again.
   */
  private int pageIndex = 1;

  public BrokerRecordPresenter() {
    this.model = new BrokerRecordModel();
  }

  @Override
  public void loadRecords(boolean isRefresh) {

    if (isRefresh) {
      pageIndex = 1;
      isFinished = false;
    }

    if (model != null && !isFinished) {

      try {
        // Only a first-page load that is not a refresh sets the view to showing.
        if (!isRefresh) {

          if (pageIndex == 1) {
            getView().setShowing(true);
          }
        }
      } catch (ViewNotAttachedException e) {
        e.printStackTrace();
      }

      model.requestBrokerRecords(pageIndex,
          new ResponseSubscriber<BrokerRecordResp>(getLoader()) {
            @Override
            protected void onSuccess(BrokerRecordResp response) throws Exception {

              if (response != null) {

                if (response.isSucceed()) {

                  // Cancelling is re-enabled only for succeeded replies; failures and null replies
                  // leave it unchanged.
                  getView().setCancelable(true);

                  List<BrokerRecordResp.HitsoryListBean> hitsoryListBeen =
                      response.getHitsoryList();

                  // Records are shown only when the page has items; an empty page 1 shows code 2,
                  // and an empty later page just ends paging.
                  if (CollectionUtils.isEmpty(hitsoryListBeen)) {

                    if (pageIndex == 1) {
                      getView().showCodeMessage(2, null);
                    }
                    isFinished = true;

                  } else {
                    getView().showRecords(hitsoryListBeen);
                    pageIndex++;
                  }

                } else {

                  if (pageIndex == 1) {
                    getView().showCodeMessage(3, response.getMsg());
                  } else {
                    getView().onMessage(response.getMsg());
                  }
                }

              } else {
                // A null reply shows code 2 on page 1 and the no_data toast on later pages.
                if (pageIndex == 1) {
                  getView().showCodeMessage(2, null);
                } else {
                  getView().showToast(R.string.no_data);
                }
              }
            }

            @Override
            protected void onFailure(String msg) throws Exception {
              if (pageIndex == 1) {
                getView().showCodeMessage(3, msg);
              } else {
                getView().onMessage(msg);
              }
            }
          });
    }
  }
}
