/*
 * Pages through broker lists for the view. pageIndex and isFinished persist across loadList calls:
 * a refresh resets them to page 1 and unfinished, each non-empty page advances pageIndex, and the
 * first empty page sets isFinished, after which loads do nothing until the next refresh. Problems
 * on page 1 use the code display, while later pages use onMessage or a toast.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.BrokerListResp;

import java.util.List;

public class BrokerListPresenter extends BasePresenter<BrokerListContract.View2>
    implements BrokerListContract.Presenter {

  private final BrokerListContract.Model model;
  /**
   * Next page to request, starting at 1, and raised only after a succeeded, non-empty page.
   */
  private int pageIndex = 1;
  private boolean isFinished;

  public BrokerListPresenter() {
    this.model = new BrokerListModel();
  }

  @Override
  public void loadList(boolean isRefresh, int brokerType) {

    if (isRefresh) {
      pageIndex = 1;
      isFinished = false;
    }

    if (model != null && !isFinished) {

      try {
        // The showing state is set only for a first-page load that is not a refresh.
        if (!isRefresh) {

          if (pageIndex == 1) {
            getView().setShowing(true);
          }
        }
      } catch (ViewNotAttachedException e) {
        e.printStackTrace();
      }

      model.fetchList(pageIndex, brokerType,
          new ResponseSubscriber<BrokerListResp>(getLoader()) {
            @Override
            protected void onSuccess(BrokerListResp response) throws Exception {

              // Cancelling is turned back on for every successful callback, before the content is
              // checked.
              getView().setCancelable(true);

              if (response != null) {

                if (response.isSucceed()) {

                  // The whole response reaches the view before the emptiness check, so an empty
                  // page still goes to showList.
                  getView().showList(response);

                  List<BrokerListResp.BrokerListBean> brokerWealthList = brokerType == 0
                      ? response.getBrokerWealthList() : response.getBrokerFinishedList();
                  List<BrokerListResp.BrokerListBean> privateEquityList =
                      response.getPrivateEquityList();
                  // A page is empty only when both the type-selected broker list and the private
                  // equity list are empty. Example: page 1 with items moves pageIndex to 2, and an
                  // empty page 2 then sets isFinished with no message, while an empty page 1 also
                  // shows code 2.
                  if (CollectionUtils.isEmpty(brokerWealthList) && CollectionUtils.isEmpty(
                      privateEquityList)) {
                    if (pageIndex == 1) {
                      getView().showCodeMessage(2, null);
                    }
                    isFinished = true;
                  } else {
                    pageIndex++;
                  }

                } else {

                  // A refused reply leaves pageIndex and isFinished unchanged, so the next call
                  // requests the same page again.
                  if (pageIndex == 1) {
                    getView().showCodeMessage(3, response.getMsg());
                  } else {
                    getView().onMessage(response.getMsg());
                  }
                }

              } else {
                if (pageIndex == 1) {
                  getView().showCodeMessage(2, null);
                } else {
                  getView().showToast(R.string.no_data);
                }
              }
            }

            @Override
            protected void onFailure(String msg) throws Exception {
              getView().setCancelable(true);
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
