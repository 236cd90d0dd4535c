/*
 * Loads one broker's detail: loadBroker marks the view as not showing, requests the detail from
 * BrokerDetailModel and routes the reply to the view. Here the model null check comes before the
 * view is touched.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.BrokerDetailResp;

public class BrokerDetailPresenter extends BasePresenter<BrokerDetailContract.View2>
    implements BrokerDetailContract.Presenter {

  private BrokerDetailContract.Model model;

  public BrokerDetailPresenter() {
    this.model = new BrokerDetailModel();
  }

  @Override
  public void loadBroker(final String originId) {
    if (model != null) {

      try {
        // A view that is not attached is logged, and the request still goes out.
        getView().setShowing(false);
      } catch (ViewNotAttachedException e) {
        e.printStackTrace();
      }

      model.fetchBroker(originId,
          new ResponseSubscriber<BrokerDetailResp>(getLoader()) {
            @Override
            protected void onSuccess(BrokerDetailResp result) throws Exception {

              if (result != null) {

                if (result.isSucceed()) {

                  getView().setCancelable(false);
                  // Only the response's data payload reaches the view, after cancelling is turned
                  // off; a refused reply shows -3 with its message, and a null one shows -2.
                  getView().showBroker(result.getData());

                } else {
                  getView().showCodeMessage(-3, result.getMsg());
                }

              } else {
                getView().showCodeMessage(-2, null);
              }
            }

            @Override
            protected void onFailure(String msg) throws Exception {
              // Transport failures use the same -3 code as a refused response.
              getView().showCodeMessage(-3, msg);
            }
          });
    }
  }
}
