package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.OrderInfoResp;

/**
 * Loads one order's info and submits an order action, reporting through OrderInfoContract.View2.
 * Loading follows a fixed pattern: hide the view, fetch, then on success make it non-cancelable
 * and show the info. Load errors go to showCodeMessage, while submit errors go to onMessage or a
 * toast. The model is the only field and is created with the presenter.
 */
public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.View2> implements OrderInfoContract.InfoCallback {

    private final OrderInfoContract.Model model = new OrderInfoModel();

    @Override
    public void loadOrderInfo(String orderNo) {
        if (model != null) {
            try {
                // A detached view only prints the exception, and the request is still sent
                // afterwards.
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
            // Loading uses getLoader(), while submitOrder uses getContextLoader().
            model.requestOrderInfo(orderNo, new ResponseSubscriber<OrderInfoResp>(getLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    // A failure and a rejected response both use -3 with the text; a null response
                    // below uses -2 with no text.
                    getView().showCodeMessage(-3, message);
                }

                @Override
                protected void onSuccess(OrderInfoResp resp) throws Exception {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            // Set non-cancelable before showOrderInfo.
                            getView().setCancelable(false);
                            getView().showOrderInfo(resp);
                        } else {
                            getView().showCodeMessage(-3, resp.getMsg());
                        }
                    } else {
                        getView().showCodeMessage(-2, null);
                    }
                }
            });
        }
    }

    @Override
    public void submitOrder(String orderNo, String fyPayType, String cardId) {
        if (model != null) {
            // orderNo, fyPayType and cardId pass straight through to the model.
            model.requestOrderAction(orderNo, fyPayType, cardId, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(ApiResult result) throws Exception {
                    if (result != null) {
                        if (result.isSucceed()) {
                            // On success the toast is shown before showProgress.
                            getView().showToast(R.string.order_success);
                            getView().showProgress();
                        } else {
                            getView().onMessage(result.getMsg());
                        }
                    } else {
                        // A null result gets a fixed error string, not a server message.
                        getView().showToast(R.string.get_data_error);
                    }
                }
            });
        }
    }

}
