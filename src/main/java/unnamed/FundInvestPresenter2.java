/*
 * Drives the fund purchase screen. loadBuyInfo fetches account, fund and limit data through the
 * model, pushes formatted labels to the attached view, and stores the minimum purchase amount in
 * minBuyAmount. toggleBuyOption checks a typed amount against that stored minimum and only then
 * calls loadBuyRate; submitBuy sends the final confirmation request. minBuyAmount starts at 0 and
 * is set only on loadBuyInfo's success path, so loadBuyInfo must finish first for validation to
 * enforce a real minimum. Every view call goes through getView(), which can throw
 * ViewNotAttachedException, and each callback catches and logs it rather than passing it on.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.Fund;
import com.jalvotro.android.fund.vo.PinganFundinfo;
import com.jalvotro.android.fund.vo.PinganFundlimit;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Deprecated 弃用
 */
@Deprecated
public class FundInvestPresenter2 extends BasePresenter<RegularBuyContract.RegularBuyView> implements RegularBuyContract.RegularBuyPresenter {

    /**
     * Assigned once in the constructor and never cleared here; each request method still checks it
     * for null before use.
     */
    private RegularBuyContract.RegularBuyModel fundModel;
    /**
     * Minimum purchase amount from the latest successful loadBuyInfo. It stays 0 until then, or
     * when the response carries no fund limit, so validateAmount then accepts any non-negative
     * number.
     */
    private float minBuyAmount;

    public FundInvestPresenter2() {
        fundModel = new FundInvestModelImpl();
    }

    @Override
    public void loadBuyInfo(final String bankNum) {
        if (fundModel != null) {
            // Results arrive later in the two callbacks below, so the view may have been detached
            // by then; this is why each getView() call sits inside a try.
            fundModel.requestBuyAccount(bankNum, new ResponseSubscriber<PinganFundAccountResp>(getContextLoader()) {
                @Override
                protected void onFailure(String msg) {
                    try {
                        // Unlike submitBuy's failure path, the message is shown even when it is
                        // empty.
                        getView().onMessage(msg);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(PinganFundAccountResp resp) {
                    // Anything thrown in the long rendering sequence below is caught by the
                    // Exception handler at the end and only logged. That includes a null fund or
                    // tranAccount in the response, or a detached view. The view keeps whatever was
                    // rendered before the throw, and the tracking event is not sent.
                    try {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                // 获取 Fund、基金公司要求的最低起购金额
                                PinganFundlimit pinganFundlimit = resp.getPinganFundlimit();
                                TranAccount tranAccount = resp.getTranAccount();
                                Fund fund = resp.getFund();
                                String ylFundname = resp.getYlFundname();
                                // A null or empty name, code or volume becomes "", so showBuyTip
                                // never receives null.
                                ylFundname = TextUtils.isEmpty(ylFundname) ? "" : ylFundname;
                                String ylFundcode = resp.getYlFundcode();
                                ylFundcode = TextUtils.isEmpty(ylFundcode) ? "" : ylFundcode;
                                String ylVol = resp.getYlVol();
                                ylVol = TextUtils.isEmpty(ylVol) ? "" : ylVol;
                                getView().showBuyTip(ylFundname, ylFundcode, ylVol);
                                Context context = getContext();
                                PinganFundinfo pinganFundinfo = resp.getPinganFund();
                                // Fund type 6 fills the seven-day-yield string with getAccum_NET;
                                // every other type fills the unit-worth string with getUnit_NET.
                                // Both texts go to showBuyError.
                                if (fund.getFund_type() == 6) {
                                    getView().showBuyError(String.format(context.getString(R.string.seven_day_yield_occupy),
                                            fund.getAccum_NET()));
                                } else {
                                    getView().showBuyError(String.format(context.getString(R.string.unit_worth_occupy),
                                            fund.getUnit_NET()));
                                }
                                getView().showBuyNotice(fund.getEnddate());
                                if (pinganFundlimit != null) {
                                    // The limit text is converted with CommonUtils.toBigDecimal
                                    // and narrowed to float. This value later fills both fee texts
                                    // and the lower bound that validateAmount checks.
                                    minBuyAmount = CommonUtils.toBigDecimal(pinganFundlimit
                                            .getMinbidsamountbyindi()).floatValue();
                                }
                                String strDiscount = fund.getFund_RATE();
                                // Only the exact string "1" enables buying and shows the volume
                                // text. Any other value, including null, disables the button and
                                // shows the bank card block, whose per-transaction and daily
                                // limits are both filled from getMaxMoney.
                                if ("1".equals(resp.getYlUse())) {
                                    getView().showBuyName(resp.getYlVol());
                                    getView().setBuyEnabled(true);
                                } else {
                                    getView().setBuyEnabled(false);
                                    // The card label pairs the bank name with the tail number that
                                    // AccountMaskUtils takes from the deposit account.
                                    getView().showBuyResult(resp.getBanklogo(), String.format(context.getString(R.string.yhk_name_wh_occupy),
                                            tranAccount.getBanknoname(), AccountMaskUtils.getTailNumber(tranAccount.getDepositacct())),
                                            String.format("单笔限额%1$s元,每日限额%2$s元", resp.getMaxMoney(), resp.getMaxMoney()));
                                }
                                // bankNum fills the code slot of this status text, and it is also
                                // sent as "fundcode" in the tracking payload below.
                                getView().showBuyStatus(String.format(context.getString(R.string.kh_two_occupy),
                                        pinganFundinfo == null ? "" : pinganFundinfo.getFundname(),
                                        bankNum));
                                getView().showBuyWarning(fund.getFundTypeDesc());
                                Double curFundRate = resp.getCur_fund_rate();
                                Double chagRateUpLim = resp.getChag_rate_up_lim();
                                // curFundRate is a Double, so comparing it with 0 unboxes it; a
                                // null rate throws NullPointerException, which the outer handler
                                // logs. A rate of exactly 0 shows the free-fee title and skips the
                                // discount hint.
                                if (curFundRate == 0) {
                                    getView().showBuyTitle(context.getString(R.string.free_poundage));
                                } else {
                                    String str = String.format(context.getString(R.string.fee_occupy), curFundRate, chagRateUpLim);
                                    // The second argument to showBuyAmount is the rate's string
                                    // length plus 5. For example, a rate of 1.5 gives "1.5", so
                                    // the length is 3 and 3 + 5 = 8 is passed.
                                    int len = String.valueOf(curFundRate).length();
                                    getView().showBuyAmount(str, len + 5);
                                    // A discount hint is shown only when the fund rate text is
                                    // non-empty; for example, "8" becomes "8折".
                                    if (!TextUtils.isEmpty(strDiscount)) {
                                        getView().showBuyHint(String.format("%1$s折", strDiscount));
                                    }
                                }
                                getView().showBuyDetail(resp.getBanklogo(),
                                        String.format(context.getString(R.string.yhk_name_wh_occupy),
                                                tranAccount.getBanknoname(),
                                                AccountMaskUtils.getTailNumber(tranAccount.getDepositacct())),
                                        String.format(context.getString(R.string.yhk_trade_day_limit_occupy),
                                                resp.getMaxMoney(),
                                                resp.getMaxMoney()));
                                // Both fee texts format minBuyAmount as a float, so they show 0
                                // when no limit was received.
                                getView().showBuyFee(String.format(context.getString(R.string.start_invest_occupy), minBuyAmount),
                                        String.format(context.getString(R.string.more_than_occupy), minBuyAmount));
                                // Risk flag 1 picks the first risk tip string and any other value
                                // picks the second. Both are filled with the account's risk level
                                // and the fund's risk grade, or "" when the fund info is missing.
                                if (resp.getRiskflag() == 1) {
                                    getView().showBuyLabel(String.format(context.getString(R.string.risk_tolerence_tip1_occupy),
                                            tranAccount.getRiskleveldesc(),
                                            pinganFundinfo == null ? "" : pinganFundinfo.getFundRiskGradeDesc()));
                                } else {
                                    getView().showBuyLabel(String.format(context.getString(R.string.risk_tolerence_tip2_occupy),
                                            tranAccount.getRiskleveldesc(),
                                            pinganFundinfo == null ? "" : pinganFundinfo.getFundRiskGradeDesc()));
                                }
                                // Tracking payload for the page event. A JSONException is only
                                // logged, and the event is still sent with the fields put so far.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("fundname", pinganFundinfo == null ? "" : pinganFundinfo.getFundname());
                                    object.put("fundcode", bankNum);
                                    object.put("fund_type", fund.getFundTypeDesc());
                                    object.put("Purchase_amount", minBuyAmount);
                                    object.put("Risk_level", pinganFundinfo == null ? "" : pinganFundinfo.getFundRiskGradeDesc());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                CommonUtils.trackEvent("fund_invest_page", object);
                            } else {
                                // A rejected response or a null response still records the page
                                // event, but with a null payload.
                                getView().onMessage(resp.getMsg());
                                CommonUtils.trackEvent("fund_invest_page", (JSONObject) null);
                            }
                        } else {
                            CommonUtils.trackEvent("fund_invest_page", (JSONObject) null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sends the purchase confirmation. A failure shows its message only when it is non-empty; a
     * null response shows the generic submit-failed toast.
     */
    @Override
    public void submitBuy(String bankNum, String volume, String bankCode, final int type) {
        if (fundModel != null) {
            fundModel.requestBuyConfirm(bankNum, volume, bankCode, type, new ResponseSubscriber<RegularBuyConfirmResp>(getContextLoader()) {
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
                                // On success, only the company confirmation date from the response
                                // reaches the view.
                                getView().showBuyCode(resp.getCompanyConfirmDate());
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
     * Requests the account detail for the given amount. On success only hideBuyLoading is called,
     * and no field of the response is read.
     */
    @Override
    public void loadBuyRate(String bankNum, String volume) {
        if (fundModel != null) {
            fundModel.requestBuyAccountDetail(bankNum, volume, new ResponseSubscriber<PinganFundAccountResp>(getContextLoader()) {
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
                                getView().hideBuyLoading();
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
     * The detail request goes out only when validateAmount returns true; otherwise the failing
     * check has already shown its message.
     */
    @Override
    public void toggleBuyOption(String bankNum, String volume, boolean isAgreed) {
        if (validateAmount(volume, isAgreed)) {
            loadBuyRate(bankNum, volume);
        }
    }

    /**
     * Checks run in order: empty, below minimum, then agreement. Only the first failing check's
     * toast is shown. A detached view, or an amount that is not a number, returns false.
     */
    private boolean validateAmount(String volume, boolean isAgreed) {
        try {
            if (TextUtils.isEmpty(volume)) {
                getView().onMessage("申购金额不能为空");
                return false;
            } else if (Double.valueOf(volume) < minBuyAmount) {
                getView().onMessage("购买金额低于基金的起购金额");
                return false;
            } else if (!isAgreed) {
                getView().onMessage("请确认已阅读风险承受能力提示");
                return false;
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
            return false;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only when every check passes and no exception was thrown.
        return true;
    }
}
