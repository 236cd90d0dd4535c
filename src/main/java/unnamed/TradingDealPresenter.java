/*
 * Loads two trading lists and cancels orders. hideLoading fetches the list from getHitsoryList and
 * showLoading the one from getTradingList, and both feed showTradingHistory. Each load first calls
 * setShowing(false) on the view, then on a succeeded response calls setCancelable(false) before
 * showing the list. Failures and rejected responses go to showCodeMessage with -3 and the message,
 * a null response with -2 and no message. recall cancels an order and, unless the server rejects
 * it, reloads the list chosen by the broker flag.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.TradingDealResp;
import unnamed.TradingDealContract.TradingDealView;
import unnamed.TradingDealContract.TradingDealCallback;
import unnamed.TradingDealContract.TradingDealModel;

public class TradingDealPresenter extends BasePresenter<TradingDealView> implements TradingDealCallback {
    private TradingDealModel model = new TradingDealModelImpl();

    @Override
    public void hideLoading() {
        if (model != null) {
            try {
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
            // Unlike the setShowing call, getView() in these callbacks is not wrapped; they
            // declare throws Exception, so a detached view's exception leaves the callback to
            // ResponseSubscriber.
            model.queryTradingDeals(new ResponseSubscriber<TradingDealResp>(getLoader()) {
                @Override
                protected void onFailure(String s) throws Exception {
                    getView().showCodeMessage(-3, s);
                }

                @Override
                protected void onSuccess(TradingDealResp resp) throws Exception {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            getView().setCancelable(false);
                            getView().showTradingHistory(resp.getHitsoryList());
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
    public void showLoading() {
        if (model != null) {
            try {
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
            model.queryTradingDetails(new ResponseSubscriber<TradingDealResp>(getLoader()) {
                @Override
                protected void onFailure(String s) throws Exception {
                    getView().showCodeMessage(-3, s);
                }

                @Override
                protected void onSuccess(TradingDealResp resp) throws Exception {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            getView().setCancelable(false);
                            getView().showTradingHistory(resp.getTradingList());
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

    /**
     * Recalls a pending order, then loads the same list again.
     */
    public void recall(String appsheetserialno, boolean broker) {
        if (model != null) {
            model.cancelOrder(appsheetserialno, new ResponseSubscriber<ApiResult>(getLoader()) {
                @Override
                protected void onFailure(String s) throws Exception {
                    getView().onMessage(s);
                }

                @Override
                protected void onSuccess(ApiResult resp) throws Exception {
                    // A null response is not treated as a rejection and falls through to the
                    // reload; e.g. broker=true with a null response reloads via showLoading.
                    if (resp != null && !resp.isSucceed()) {
                        getView().onMessage(resp.getMsg());
                    } else if (broker) {
                        showLoading();
                    } else {
                        hideLoading();
                    }
                }
            });
        }
    }
}
