/*
 * Handles the regular-buy confirmation flow. submitIfValid checks the typed amount against
 * minBuyAmount, which the caller supplies through setMinBuyAmount, and then calls
 * openPinganAccount, whose success asks the view to show the pay dialog. submitRegularBuy is a
 * separate call that sends the order with the trade password. Only submitRegularBuy manages the
 * loader's dialog, recreating it before the request and releasing it after either outcome. execute
 * clears view and model and disposes the loader, after which callbacks do nothing and new requests
 * return early.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

public class RegularBuyPresenter implements RegularBuyConfirmApi.Presenter {

    private RegularBuyConfirmApi.View2 view;
    private RegularBuyConfirmApi.Model model;

    /**
     * 0 until setMinBuyAmount is called, so any non-negative amount passes before then.
     */
    private float minBuyAmount;

    private final RequestLoader requestManager;

    public RegularBuyPresenter(RegularBuyConfirmApi.View2 view) {
        this.view = view;
        model = new RegularBuyConfirmModel();

        // Built without a context. submitRegularBuy gives it one when the view is a Fragment.
        requestManager = new RequestLoader();
    }

    @Override
    public void execute() {
        model = null;
        view = null;
        requestManager.dispose();
    }

    @Override
    public void submitRegularBuy(String fundcode, String tranAmount,
                                 String buy_count, int risk_rank,
                                 boolean isAgreementPay, String tradePwd) {
        if (model != null) {
            if (view instanceof Fragment) {
                // A view that is not a Fragment skips this, leaving the loader's dialog as it was.
                requestManager.recreateDialog(((Fragment) view).getContext());
            }
            model.requestRegularBuyConfirm(fundcode, tranAmount, buy_count, risk_rank,
                    isAgreementPay, tradePwd, new ResponseSubscriber<RegularBuyConfirmResp>(requestManager) {
                        @Override
                        protected void onFailure(String msg) {
                            // The dialog is released on every failure; only a non-empty message is shown.
                            if (view != null) {
                                if (!TextUtils.isEmpty(msg)) {
                                    view.showMessage(msg);
                                }
                                requestManager.releaseDialog();
                            }
                        }

                        @Override
                        protected void onSuccess(RegularBuyConfirmResp data) {
                            if (view != null) {
                                if (data != null) {
                                    if (data.isSucceed()) {
                                        // The reply's "1", not the isAgreementPay argument,
                                        // decides the path. A withholding payment goes on to
                                        // validation and anything else ends in buy success; both
                                        // pass the company confirm date.
                                        if ("1".equals(data.getIsAgreementPay())) {//代扣购买
                                            view.startValidPay(data.getCompanyConfirmDate());
                                        } else {
                                            view.onBuySuccess(data.getCompanyConfirmDate());
                                        }
                                    } else {
                                        view.showMessage(data.getMsg());
                                    }
                                } else {
                                    view.showToast(R.string.submit_data_failed);
                                }

                                // Released after every reply while a view is attached, including
                                // null and rejected ones.
                                requestManager.releaseDialog();
                            }
                        }
                    });
        }
    }

    @Override
    public void openPinganAccount(String fundcode, String buy_count) {
        if (model != null) {
            // Unlike submitRegularBuy, this request neither recreates nor releases the dialog.
            model.requestRegularBuyAccount(fundcode, buy_count,
                    new ResponseSubscriber<PinganFundAccountResp>(requestManager) {
                        @Override
                        protected void onFailure(String msg) {
                            if (view != null) {
                                view.showMessage(msg);
                            }
                        }

                        @Override
                        protected void onSuccess(PinganFundAccountResp data) {
                            if (view != null) {
                                if (data != null) {
                                    if (data.isSucceed()) {
                                        view.showPayDialog();
                                    } else {
                                        view.showMessage(data.getMsg());
                                    }
                                } else {
                                    view.showToast(R.string.submit_data_failed);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void submitIfValid(String fundcode, String buyCount,
                              boolean readed) {
        // The account request goes out only when every input rule passes. Otherwise the view
        // already holds the message for the failed rule.
        boolean checkInput = checkInput(buyCount, readed);
        if (checkInput) {
            openPinganAccount(fundcode, buyCount);
        }
    }

    @Override
    public void setMinBuyAmount(float minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    /**
     * Uses the same rules and order as checkBuyInput in FundInvestPresenter and stops at the first
     * failure; only the risk-notice text differs. For example, "abc" fails to parse and shows the
     * invalid-amount message.
     */
    public boolean checkInput(String buycount, boolean flag) {
        if (view == null) {
            return false;
        }

        if (TextUtils.isEmpty(buycount)) {
            view.showMessage("申购金额不能为空");
            return false;
        } else {
            // Text that is not a number makes Double.valueOf throw NumberFormatException. It is
            // reported to the view as an invalid amount.
            Double buycount_double;
            try {
                buycount_double = Double.valueOf(buycount);
            } catch (NumberFormatException e) {
                view.showMessage("请输入正确的申购金额");
                return false;
            }
            // An amount equal to the minimum passes; for example, "100" against 100.0 is accepted.
            if (buycount_double < minBuyAmount) {
                view.showMessage("购买金额低于基金的起购金额");
                return false;
            } else if (!flag) {
                view.showMessage("请先确认您已了解该基金的风险等级");
                return false;
            } else {
                return true;
            }
        }
    }
}
