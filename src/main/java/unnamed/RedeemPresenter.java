/*
 * Drives the redemption confirmation screen. loadRedeemConfirm fetches fund, account and limit
 * data, renders it, and caches the available volume, card tail, fund name and the minimum redeem
 * and hold volumes in fields. loadRedeemFee checks an entered volume against those cached values
 * before requesting the fee, and submitRedeemConfirm sends the final request. The getters return
 * the cached strings, which stay null until loadRedeemConfirm succeeds, so it must run before they
 * are used.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.Fund;
import com.jalvotro.android.fund.vo.PinganFundinfo;
import com.jalvotro.android.fund.vo.PinganFundlimit;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RedeemFundInfoResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.Locale;

public class RedeemPresenter extends BasePresenter<RedeemConfirmContract.RedeemConfirmView> implements RedeemConfirmContract.RedeemConfirmPresenter {

    /**
     * Minimum redeemable volume from the fund limit; 0 until a response with a limit arrives.
     */
    private float minRedeemVol;
    /**
     * Minimum volume that must remain held after a partial redemption; 0 until a limit is
     * received.
     */
    private float minHoldBalance;
    /**
     * Raw available-volume text from the response. validateRedeemVol parses it again on each
     * check.
     */
    private String availableVol;
    /**
     * Tail of the account's bankbook number, reused in the account label and exposed through
     * getCardTail.
     */
    private String cardTail;
    /**
     * Set only when the response's ylUse is "1"; otherwise it keeps its earlier value, which is
     * null at first.
     */
    private String ylFundName;
    private RedeemConfirmContract.RedeemConfirmModel fundModel;

    public RedeemPresenter() {
        fundModel = new RedeemModelImpl();
    }

    @Override
    public void loadRedeemConfirm(final String bankNum) {
        if (fundModel != null) {
            // Responses come back asynchronously, so every view call is wrapped to catch a
            // detached view.
            fundModel.requestRedeemFundInfo(bankNum, new ResponseSubscriber<RedeemFundInfoResp>(getContextLoader()) {
                @Override
                protected void onFailure(String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        try {
                            getView().onMessage(msg);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                protected void onSuccess(RedeemFundInfoResp resp) {
                    try {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                PinganFundlimit pinganFundlimit = resp.getPinganFundlimit();
                                PinganFundinfo pinganFundinfo = resp.getPinganFund();
                                TranAccount tranAccount = resp.getTranAccount();
                                Fund fund = resp.getFund();
                                // The rate text and the rate list are passed together so the view
                                // can show both.
                                getView().showConfirmRates(String.format("赎回费率：%1$s", resp.getRedeemRate()), resp.getRedeemRateList());
                                getView().showConfirmError(String.format("目前持有：%1$s份", CommonUtils.trimTrailingZeros(CommonUtils.sanitizeNumber(resp.getHoldVol()))));
                                availableVol = resp.getAvailablevol();
                                getView().showConfirmWarning(String.format("可赎回份额：%1$s份", CommonUtils.trimTrailingZeros(CommonUtils.sanitizeNumber(availableVol))));
                                // The fund's short name and type are preferred. The fund info is
                                // the fallback, and if both are null no info line is shown.
                                if (fund != null) {
                                    getView().showConfirmInfo(String.format("%1$s(%2$s)", fund.getFundsname(),
                                            bankNum), fund.getFundTypeDesc());
                                } else if (pinganFundinfo != null) {
                                    getView().showConfirmInfo(String.format("%1$s(%2$s)", pinganFundinfo.getFundname(),
                                            bankNum), pinganFundinfo.getFundtypedesc());
                                }
                                cardTail = AccountMaskUtils.getTailNumber(tranAccount.getBankbook());
                                String name = String.format("%1$s(尾号%2$s)", tranAccount.getBanknoname(), cardTail);
                                // Only a quick-redeem flag of 1 enables the option, together with
                                // its display day; any other value disables it and passes null.
                                if (resp.getIsQuickRedeem() == 1) {
                                    getView().setConfirmEnabled(true, resp.getShowRedeemDay());
                                } else {
                                    getView().setConfirmEnabled(false, null);
                                }
                                // With ylUse "1", the card arrival date and the alternative
                                // arrival notice are shown, and ylFundName is cached. Otherwise
                                // only the account name and logo are shown. In the notice format,
                                // "%%" produces a literal percent sign.
                                if ("1".equals(resp.getYlUse())) {
                                    getView().showConfirmDetail(resp.getBanklogo(), name, String.format("预计到账日期：%1$s", resp.getCardReturnDate()));
                                    ylFundName = resp.getYlFundname();
                                    getView().showConfirmNotice(String.format("示例宝 预计到账日期：%1$s", resp.getYlReturnDate()),
                                            String.format("%1$s(享受活期 7日年化收益3-6%%)", ylFundName));
                                } else {
                                    getView().showConfirmTip(name, resp.getBanklogo());
                                }
                                // Without a limit object, both minimums keep their previous
                                // values. Limit text that Float.parseFloat cannot read throws
                                // NumberFormatException, which this callback's handler does not
                                // catch.
                                if (pinganFundlimit != null) {
                                    minRedeemVol = Float.parseFloat(CommonUtils.trimTrailingZeros(
                                            CommonUtils.sanitizeNumber(pinganFundlimit.getMinredemptionvol())));
                                    getView().showConfirmLabel(String.format(Locale.CHINA, "≥%1$s", CommonUtils
                                            .trimTrailingZeros(CommonUtils.sanitizeNumber(
                                                    pinganFundlimit.getMinredemptionvol()))));
                                    minHoldBalance = Float.parseFloat(CommonUtils
                                            .trimTrailingZeros(CommonUtils.sanitizeNumber(pinganFundlimit.getMinaccountbalance())));
                                }
                            } else {
                                getView().onMessage(resp.getMsg());
                            }
                        } else {
                            getView().showToast(R.string.get_data_error);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Passes every argument through to the model. On success the whole response goes to the view;
     * a null response shows the submit-failed toast.
     */
    @Override
    public void submitRedeemConfirm(String bankNum, String volume, String bankCode, int tradeAmount,
                                    String userAccountBn, int type) {
        if (fundModel != null) {
            fundModel.requestRedeemConfirm(bankNum, volume, bankCode, tradeAmount, userAccountBn, type,
                    new ResponseSubscriber<RegularBuyConfirmResp>(getContextLoader()) {
                        @Override
                        protected void onFailure(String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                try {
                                    getView().onMessage(msg);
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
                                        getView().showConfirmResult(resp);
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

    /**
     * The fee request is sent only when the entered volume passes validateRedeemVol.
     */
    @Override
    public void loadRedeemFee(String bankNum, String volume, int type) {
        if (validateRedeemVol(volume)) {
            if (fundModel != null) {
                fundModel.requestRedeemAccount(bankNum, volume, type, new ResponseSubscriber<PinganFundAccountResp>(getContextLoader()) {
                    @Override
                    protected void onFailure(String msg) {
                        try {
                            getView().onMessage(msg);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onSuccess(PinganFundAccountResp resp) {
                        try {
                            if (resp != null) {
                                if (resp.isSucceed()) {
                                    // A successful fee response only hides the loading indicator;
                                    // its fields are not read here.
                                    getView().hideConfirmLoading();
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

    /**
     * Null until loadRedeemConfirm succeeds.
     */
    @Override
    public String getAvailableVol() {
        return availableVol;
    }

    @Override
    public String getCardTail() {
        return cardTail;
    }

    /**
     * Non-null only after a confirm response whose ylUse was "1".
     */
    @Override
    public String getYlFundName() {
        return ylFundName;
    }

    /**
     * Checks run in order: non-positive, equal to available, above available, below the minimum,
     * then the remaining volume. Because the equality check comes first, redeeming the whole
     * available volume passes even when it is below minRedeemVol. Example with available "100",
     * minRedeemVol 10 and minHoldBalance 20: 100 passes, 110 is too much, 5 is below the minimum,
     * 90 leaves 10 < max(10, 20) and is rejected, and 70 leaves 30 and passes.
     */
    private boolean validateRedeemVol(String volume) {
        try {
            float amount = Float.parseFloat(CommonUtils.sanitizeNumber(volume));
            // 如果输入金额<=0
            if (amount <= 0) {
                getView().onMessage("请输入赎回份额");
                return false;
            } else if (amount == Float.parseFloat(CommonUtils.sanitizeNumber(availableVol))) {
                // 如果输入金额 = 可赎回金额
                return true;
            } else if (amount > Float.parseFloat(CommonUtils.sanitizeNumber(availableVol))) {
                // 如果输入金额 > 可赎回金额
                getView().onMessage("赎回份额不能超过可赎回份额");
                return false;
            } else if (amount < minRedeemVol) {
                getView().onMessage("最低赎回份额为 " + minRedeemVol + " 份");
                return false;
            } else {
                // 可赎回金额 - 输入金额 不为0时，不能小于最小赎回份额和最小持有份额的最大值
                float remainVol = Float.parseFloat(CommonUtils.sanitizeNumber(availableVol)) - amount;
                // A partial redemption must leave at least the larger of the two minimums; leaving
                // exactly 0 is handled by the equality branch above.
                float minLimit = Math.max(minRedeemVol, minHoldBalance);
                if (remainVol != 0 && remainVol < minLimit) {
                    getView().onMessage("剩余份额必须大于最低赎回份额和最低持有份额的最大值");
                    return false;
                }
            }
        } catch (ViewNotAttachedException e) {
            // A detached view is logged and the method falls through to return true.
            e.printStackTrace();
        }
        return true;
    }
}
