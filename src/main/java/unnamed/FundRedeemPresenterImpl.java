/*
 * Drives the fund redemption screen: it loads redemption info for a fund, submits a redemption
 * order, and requests account data for the redemption rate. Each method checks that model is set,
 * hands an anonymous ResponseSubscriber to it, and reports the outcome to the attached view. The
 * info request uses getLoader(), while the submit and account requests use getContextLoader(). The
 * info callbacks declare throws Exception and do not catch ViewNotAttachedException. The other two
 * catch it and print the stack trace.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.FundRedeemResp;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

import unnamed.RedeemWayContract.RedeemModel;
import unnamed.RedeemWayContract.RedeemPresenter;
import unnamed.RedeemWayContract.RedeemView;

public class FundRedeemPresenterImpl extends BasePresenter<RedeemView> implements RedeemPresenter {
    private RedeemModel model;

    public FundRedeemPresenterImpl() {
        model = new RedeemWayModel();
    }

    @Override
    public void loadRedeemInfo(String fundid) {
        if (model != null) {
            try {
                // The view is put in its not-showing state before the request goes out. If the
                // view is detached, the exception is printed and the request is still sent.
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }

            // Codes passed to showCodeMessage: -3 carries a message from a failure or a rejected
            // response, and -2 marks a null response and carries no message.
            model.requestRedeemInfo(fundid, new ResponseSubscriber<FundRedeemResp>(getLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    // 设置提示信息
                    getView().showCodeMessage(-3, message);
                }

                @Override
                protected void onSuccess(FundRedeemResp resp) throws Exception {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            // setCancelable(false) is called before the info is shown, and only on
                            // a succeeded response.
                            getView().setCancelable(false);

                            getView().showRedeemInfo(resp.getFundRedeemInfo(), resp.getRedeemList(), resp.getYlFundList());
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
    public void submitRedeem(String fundcode, String userid, String shares, int sharetype, String cardId, int otcTradeType, String fpriceRateAgrNum) {
        if (model != null) {
            // All order fields pass to the model unchanged. This class does not validate shares,
            // share type or trade type.
            model.submitRedeemOrder(fundcode, userid, shares, sharetype, cardId, otcTradeType, fpriceRateAgrNum, new ResponseSubscriber<RegularBuyConfirmResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    // An empty failure message produces no view call.
                    if (!TextUtils.isEmpty(message)) {
                        try {
                            getView().onMessage(message);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                protected void onSuccess(RegularBuyConfirmResp resp) {
                    try {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                getView().showRedeemResult(resp);
                            } else {
                                getView().onMessage(resp.getMsg());
                            }
                        } else {
                            // A null response shows the submit-failed string resource instead of a
                            // server message.
                            getView().showToast(R.string.submit_data_failed);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void loadRedeemRate(String fundcode, String account, int sharetype) {
        if (model != null) {
            // The request sends the fund code, account and share type. On success the view's
            // loading indicator is shown, and the response body is not passed on.
            model.requestPinganAccount(fundcode, account, sharetype, new ResponseSubscriber<PinganFundAccountResp>(getContextLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        // Unlike submitRedeem, this passes the failure message to the view even
                        // when it is empty or null.
                        getView().onMessage(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(PinganFundAccountResp resp) {
                    try {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                getView().showLoading();
                            } else {
                                getView().onMessage(resp.getMsg());
                            }
                        } else {
                            getView().showToast(R.string.submit_data_failed);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
