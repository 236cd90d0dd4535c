/*
 * Drives a broker fund purchase against InvestContract.Model. One request loads broker info and
 * records the minimum buy amount; amount validation, an account request, a buy confirmation and a
 * final buy then report back to View2. Each request answers through a ResponseSubscriber whose
 * onFailure and onSuccess call the view, and null responses go to a different view message than
 * unsuccessful ones. minQuota is the only state shared between calls: showMessage writes it and
 * validateBuy reads it.
 */
package unnamed;

import android.text.TextUtils;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.InvestBrokerInfoResp;

import java.math.BigDecimal;

public class BrokerProductPresenter extends BasePresenter<InvestContract.View2> implements InvestContract.InvestCallback {

    /**
     * Created with the presenter and never replaced, so the null check below always passes.
     */
    private final InvestContract.Model model = new InvestModel();

    /**
     * Holds 0 until a broker-info request succeeds, so validateBuy's minimum check rejects only
     * negative amounts before then.
     */
    private float minQuota;


    @Override
    public void showMessage(String productCode) {
        if (model != null) {
            // A detached view only prints the exception here, and the broker-info request is still
            // sent afterwards.
            try {
                getView().setShowing(false);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
            // Loading info uses getLoader(), while the purchase steps further down use
            // getContextLoader().
            model.requestBrokerInfo(productCode, new ResponseSubscriber<InvestBrokerInfoResp>(getLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    // A transport failure and a rejected response, further down, both call
                    // showCodeMessage with -3 and the text; a null response uses -2 with no text.
                    getView().showCodeMessage(-3, message);
                }

                @Override
                protected void onSuccess(InvestBrokerInfoResp resp) throws Exception {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            // The dialog is made non-cancelable before the info is shown.
                            getView().setCancelable(false);
                            getView().showInvestInfo(resp);

                            // The quota passes through BigDecimal before becoming a float. If it
                            // converts to 1000, minQuota becomes 1000.0f and a later amount of 999
                            // fails validateBuy.
                            minQuota = CommonUtils.toBigDecimal(resp.getBuyInfo().getQuota()).floatValue();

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
     * A non-numeric amount is rejected inside validateBuy with a message, and nothing is
     * requested.
     */
    @Override
    public void goToStatus(String fundCode, String amount, boolean isBuy, String quota) {
        // validateBuy shows its own message on failure, so returning here needs no further view
        // call.
        try {
            if (!validateBuy(amount, isBuy, quota)) {
                return;
            }

            // Runs only after every validation step has passed.
            model.requestAccount(fundCode, amount, new ResponseSubscriber<PinganFundAccountResp>(getLoader()) {
                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(PinganFundAccountResp resp) throws Exception {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            // A successful account response moves the view on through
                            // showProgress.
                            getView().showProgress();
                        } else {
                            getView().onMessage(resp.getMsg());
                        }
                    } else {
                        // A null response gets a fixed string resource, not a server message.
                        getView().showToast(R.string.submit_data_failed);
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously by validateBuy or the request call,
            // including getView() failures, and only prints them.
            e.printStackTrace();
        }
    }

    @Override
    public void goToBuy(String productCode, String amount, String increatment, int payType) {
        // The four purchase arguments pass straight through to the model.
        model.requestBuyConfirm(productCode, amount, increatment, payType, new ResponseSubscriber<RegularBuyConfirmResp>(getContextLoader()) {
            @Override
            protected void onFailure(String message) throws Exception {
                getView().onMessage(message);
            }

            @Override
            protected void onSuccess(RegularBuyConfirmResp resp) throws Exception {
                if (resp != null) {
                    if (resp.isSucceed()) {
                        // Both branches pass the company confirm date; only the view method chosen
                        // differs.
                        if ("1".equals(resp.getIsAgreementPay())) {
                            // 1-签约
                            getView().showError(resp.getCompanyConfirmDate());
                        } else {
                            getView().showTip(resp.getCompanyConfirmDate());
                        }
                    } else {
                        getView().onMessage(resp.getMsg());
                    }
                } else {
                    getView().showToast(R.string.submit_data_failed);
                }
            }
        });

    }

    @Override
    public void goToPay(String productCode, String amount, String increatment) {
        // The final buy step; unlike goToBuy it takes no payType.
        model.requestBuy(productCode, amount, increatment, new ResponseSubscriber<ApiResult>(getContextLoader()) {
            @Override
            protected void onFailure(String message) throws Exception {
                getView().onMessage(message);
            }

            @Override
            protected void onSuccess(ApiResult result) throws Exception {
                if (result != null) {
                    if (result.isSucceed()) {
                        // Success ends the flow with hideProgress and shows no message.
                        getView().hideProgress();
                    } else {
                        getView().onMessage(result.getMsg());
                    }
                } else {
                    getView().showToast(R.string.submit_data_failed);
                }
            }
        });
    }

    /**
     * Checks run in this order: empty amount, non-numeric amount, below minimum, not a multiple of quota, risk not
     * acknowledged. The first failure shows its message and returns false.
     */
    private boolean validateBuy(String amount, boolean isBuy, String quota) throws Exception {
        if (TextUtils.isEmpty(amount)) {
            getView().onMessage("申购金额不能为空");
            return false;
        }

        // This double is used only for the minimum comparison; the multiple check below parses
        // amount again as BigDecimal.
        double amountValue;
        try {
            amountValue = Double.valueOf(amount);
        } catch (NumberFormatException e) {
            getView().onMessage("申购金额格式不正确");
            return false;
        }

        // The float minQuota is widened to double. With minQuota 500.0, an amount of "499.99" is
        // rejected and "500" passes.
        if (amountValue < minQuota) {
            getView().onMessage("购买金额低于基金的起购金额");
            return false;
        }
        // quota is parsed here for the first time; amount was already proven numeric above.
        BigDecimal increment = CommonUtils.toBigDecimalSafe(quota);
        BigDecimal amountQuota = CommonUtils.toBigDecimalSafe(amount);

        // A zero increment skips the multiple check entirely, so any amount above the minimum is
        // accepted.
        if (increment.compareTo(BigDecimal.ZERO) != 0) {
            // qs[1] is the remainder. With quota "100", amount "250" leaves 50 and is rejected
            // with the increment message; "300" leaves 0 and passes.
            BigDecimal[] qs = amountQuota.divideAndRemainder(increment);
            if (qs[1].compareTo(BigDecimal.ZERO) != 0) {
                getView().onMessage(String.format("%1$s元递增", quota));
                return false;
            }
        }

        // The risk acknowledgement is checked last, so amount errors are always reported before
        // it.
        if (!isBuy) {
            getView().onMessage("请先确认您已了解该基金的风险等级");
            return false;
        }

        return true;
    }
}
