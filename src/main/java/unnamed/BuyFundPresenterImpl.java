/*
 * Drives a fund purchase screen in three steps. loadFund fills the screen from the account and
 * fund data; checkPurchase asks the server to confirm an amount and keeps that confirmation;
 * submitPurchase sends the signed order and shows the kept confirmation. The view is cast to an
 * Android Context for the loader and for resource strings, so it must be one. execute drops the
 * view and model and disposes both loaders, after which each public method returns at once and the
 * callbacks skip the UI through their null checks.
 */
package unnamed;

import android.text.TextUtils;
import android.content.Context;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.Fund;
import com.jalvotro.android.fund.vo.PinganFundinfo;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class BuyFundPresenterImpl implements BuyFundContract.FundBuyPresenter {

    private BuyFundContract.FundBuyView view;
    private BuyFundContract.FundBuyModel model;

    /**
     * Smallest purchase amount, set from fund_limit by loadFund and read by the hint texts and the
     * input check; it is 0 until loadFund succeeds.
     */
    private float minBuyAmount;
    /**
     * Written by a successful checkPurchase together with regularBuyConfirm and read by
     * submitPurchase, so that call must come first; otherwise the date goes out as null and the
     * result view receives null.
     */
    private String firstInvestDate;
    private RegularBuyConfirmResp regularBuyConfirm;
    private RequestLoader loadingHelper;

    private RequestLoader purchaseLoading;

    public BuyFundPresenterImpl(BuyFundContract.FundBuyView mView) {
        view = mView;
        model = new PinganAccountModel();
        loadingHelper = new RequestLoader((Context) view);
        purchaseLoading = new RequestLoader();
    }

    @Override
    public void execute() {
        model = null;
        view = null;

        if (loadingHelper != null) {
            loadingHelper.dispose();
            loadingHelper = null;
        }

        if (purchaseLoading != null) {
            purchaseLoading.dispose();
            purchaseLoading = null;
        }
    }

    @Override
    public void loadFund(final String fundCode) {
        if (model == null) {
            return;
        }
        model.requestBuyAccount(fundCode, new ResponseSubscriber<PinganFundAccountResp>(loadingHelper) {

            @Override
            protected void onFailure(String errorMsg) {
                if (view != null) {
                    view.onMessage(errorMsg);
                }
            }

            @Override
            protected void onSuccess(PinganFundAccountResp result) {
                // Nothing runs once execute has dropped the view, not even the analytics event.
                if (view != null) {
                    if (result != null) {
                        if (result.isSucceed()) {
                            Context context = (Context) view;
                            TranAccount tranAccount = result.getTranAccount();
                            Fund fund = result.getFund();
                            PinganFundinfo pinganFundinfo = result.getPingan_fund();


                            // Fund type 6 shows ACCUM_NET with the seven-day yield format; every
                            // other type shows UNIT_NET with the unit worth format.
                            if (fund.getFund_type() == 6) {
                                view.setNetWorth(String.format(
                                        context.getString(R.string.seven_day_yield_occupy),
                                        fund.getACCUM_NET()));
                            } else {
                                view.setNetWorth(String.format(context.getString(R.string.unit_worth_occupy), fund.getUNIT_NET()));
                            }
                            // fund_limit goes through BigDecimal to float; for example "1000.00"
                            // becomes 1000.0f, which both invest hints below then format.
                            minBuyAmount = CommonUtils.toBigDecimal(result.getFund_limit()).floatValue();
                            view.setEndDate(fund.getENDDATE());
                            view.showFundInfo();
                            view.setAccountTitle(String.format(context.getString(R.string.kh_two_occupy),
                                    pinganFundinfo == null ? "" : pinganFundinfo.getFundname(), fundCode));
                            view.setFundType(fund.getFundTypeDesc());

                            Double currentFee = result.getCur_fund_rate();
                            Double dropFee = result.getChag_rate_up_lim();

                            // The Double is unboxed for the comparison; a zero rate shows the free
                            // poundage text instead of a fee span.
                            if (currentFee == 0) {
                                view.setFeeText(context.getString(R.string.free_poundage));
                            } else {
                                // The span length is the rate's text length plus 5; for example, a
                                // rate of 0.15 prints as "0.15", so 9 is passed with the formatted
                                // fee text.
                                int length = String.valueOf(currentFee).length() + 5;
                                view.setFeeSpan(String.format(context.getString(R.string.fee_occupy), currentFee, dropFee), length);
                            }
                            // The bank line joins the bank name with the account tail from
                            // AccountMaskUtils, and the limit line fills both placeholders with
                            // getMaxMoney.
                            view.setBankInfo(result.getBanklogo(),
                                    String.format(context.getString(R.string.yhk_name_wh_occupy),
                                            tranAccount.getBanknoname(), AccountMaskUtils.getTailNumber(tranAccount.getDepositacct())),
                                    // 使用接口提供的每日限额
                                    String.format(
                                            context.getString(R.string.yhk_trade_day_limit_occupy),
                                            result.getMaxMoney(), result.getMaxMoney()));
                            view.setInvestHint(
                                    String.format(context.getString(R.string.start_invest_occupy), minBuyAmount),
                                    String.format(context.getString(R.string.more_than_occupy), minBuyAmount));

                            // A riskflag of 1 picks the first risk tip format and any other value
                            // picks the second; both fill in the account's risk level and the
                            // fund's risk grade.
                            if (result.getRiskflag() == 1) {

                                view.setRiskText(
                                        String.format(context.getString(R.string.risk_tolerence_tip1_occupy),
                                                tranAccount.getRiskleveldesc(),
                                                pinganFundinfo == null ? "" : pinganFundinfo.getFundRiskGradeDesc()));
                            } else {
                                view.setRiskText(
                                        String.format(context.getString(R.string.risk_tolerence_tip2_occupy),
                                                tranAccount.getRiskleveldesc(),
                                                pinganFundinfo == null ? "" : pinganFundinfo.getFundRiskGradeDesc()));
                            }

                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("fundname", pinganFundinfo == null ? "" : pinganFundinfo.getFundname());
                                properties.put("fundcode", fundCode);
                                properties.put("fund_type", fund.getFundTypeDesc());
                                // The event's Purchase_amount is the minimum purchase amount, not
                                // an amount the user entered.
                                properties.put("Purchase_amount", minBuyAmount);
                                properties.put("Risk_level",
                                        pinganFundinfo == null ? "" : pinganFundinfo.getFundRiskGradeDesc());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            CommonUtils.trackEvent("fund_invest_page", properties);
                        } else {
                            view.onMessage(result.getMsg());
                            CommonUtils.trackEvent("fund_invest_page", null);
                        }
                    } else {
                        // A null result only tracks the event; the view gets no message.
                        CommonUtils.trackEvent("fund_invest_page", null);
                    }
                }
            }
        });
    }

    @Override
    public void checkPurchase(String fundCode, String money, String redeemCharge) {
        if (model == null) {
            return;
        }
        // Success keeps the response and first investment date and opens the password dialog; a
        // refusal shows the server message through showConfirmError.
        model.requestBuyConfirm(fundCode, money, redeemCharge, new ResponseSubscriber<RegularBuyConfirmResp>(loadingHelper) {

            @Override
            protected void onFailure(String errorMsg) {
                CommonUtils.showErrorIfNotEmpty(errorMsg, view);
            }

            @Override
            protected void onSuccess(RegularBuyConfirmResp result) {
                if (result != null) {
                    if (result.isSucceed()) {
                        // Stored even when the view is gone, so a later submitPurchase can still
                        // read them.
                        regularBuyConfirm = result;
                        firstInvestDate = result.getFirstinvestdate();
                        if (view != null) {
                            view.showPasswordDialog();
                        }
                    } else {
                        if (view != null) {
                            view.showConfirmError(result.getMsg(), true);
                        }
                    }
                } else {
                    if (view != null) {
                        view.showToast(R.string.get_data_error);
                    }
                }
            }
        });
    }

    @Override
    public void submitPurchase(String fundCode, String money, String redeemCharge, String poundageType,
            String riskFlag) {
        if (model == null) {
            return;
        }
        // firstInvestDate is the one kept from the last successful checkPurchase.
        model.requestBuyConfirmSigned(fundCode, money, firstInvestDate, redeemCharge, poundageType, riskFlag,
                new ResponseSubscriber<RegularBuyConfirmResp>(loadingHelper) {

                    @Override
                    protected void onFailure(String errorMsg) {
                        CommonUtils.showErrorIfNotEmpty(errorMsg, view);
                    }

                    @Override
                    protected void onSuccess(RegularBuyConfirmResp result) {
                        if (!CommonUtils.checkApiResult(result, view)) {
                            return;
                        }
                        if (view != null) {
                            // The view gets the confirmation kept by checkPurchase, not this
                            // signed result.
                            view.showBuyResult(regularBuyConfirm);
                        }
                    }
                });
    }

    // 验证输入的数据的合法性
    private boolean validateBuyInput(String money, boolean isAgree) {
        // Each rule shows its own message and stops at the first failure; with no view it fails
        // without a message.
        if (view == null) {
            return false;
        }
        // 验证金额
        if (TextUtils.isEmpty(money)) {
            view.onMessage("\u7533\u8d2d\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }

        // Double.valueOf throws NumberFormatException for non-numeric text, and this method does
        // not catch it. Example: with minBuyAmount 1000, money "500" fails here and "1000" passes.
        if (Double.valueOf(money) < minBuyAmount) {
            view.onMessage("\u8d2d\u4e70\u91d1\u989d\u4f4e\u4e8e\u57fa\u91d1\u7684\u8d77\u8d2d\u91d1\u989d");
            return false;
        }

        if (!isAgree) {
            view.onMessage("\u8bf7\u786e\u8ba4\u5df2\u9605\u8bfb\u98ce\u9669\u627f\u53d7\u80fd\u529b\u63d0\u793a");
            return false;
        }

        return true;
    }
}
