/*
 * Loads big-amount transfer detail for the attached view: loadDetail marks the view as not
 * showing, asks BigAmountDetailModel for the broker and product pair, and maps the reply onto view
 * calls.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.BigAmountDetailResp;

public class BigAmountDetailPresenter extends BasePresenter<BigAmountDetailContract.View2>
    implements BigAmountDetailContract.Presenter {

  private final BigAmountDetailContract.Model model;

  public BigAmountDetailPresenter() {
    this.model = new BigAmountDetailModel();
  }

  @Override
  public void loadDetail(String brokerId, String originId) {

    // A view that is not attached is only logged, so the request is still sent.
    try {
      getView().setShowing(false);
    } catch (ViewNotAttachedException e) {
      e.printStackTrace();
    }

    if (model != null) {
      model.fetchDetail(brokerId, originId,
          new ResponseSubscriber<BigAmountDetailResp>(getLoader()) {

            @Override
            protected void onFailure(String msg) throws Exception {
              getView().showCodeMessage(-3, msg);
            }

            @Override
            protected void onSuccess(BigAmountDetailResp response) throws Exception {

              // A succeeded reply turns cancelling off and shows the detail; a refused reply or a
              // transport failure shows code -3 with its message; a null reply shows -2 with no
              // message.
              if (response != null) {

                if (response.isSucceed()) {

                  getView().setCancelable(false);
                  getView().showDetail(response);

                } else {
                  getView().showCodeMessage(-3, response.getMsg());
                }
              } else {
                getView().showCodeMessage(-2, null);
              }
            }
          });
    }
  }
}
