/*
 * Runs the fund purchase page. loadFundInfo fetches account, fund and limit data, fills the page
 * and records a tracking event. confirmRegularBuy and openPinganAccount send requests and report
 * their outcome, and checkAndBuy validates the typed amount. The caller's isPingan flag decides
 * which reply fields are read; the two branches use differently cased getters on the same Fund
 * object. minBuyAmount is shared state: loadFundInfo sets it and checkBuyInput compares against
 * it, so validation depends on a prior successful load. execute clears view and model and disposes
 * the loader, after which callbacks do nothing and new requests stop at the model check.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.RequestLoader;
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

public class FundInvestPresenter implements FundAccountStatusApi.Presenter {

    private FundAccountStatusApi.View2 view;
    private FundAccountStatusApi.Model model;

    /**
     * Starts at 0, so until loadFundInfo sets it any non-negative amount passes the minimum check.
     */
    private float minBuyAmount;

    private final RequestLoader requestManager;

    public FundInvestPresenter(FundAccountStatusApi.View2 view) {
        this.view = view;
		this.model = new FundAccountStatusModel();
		// The view is cast to Context, so the view passed in must itself be a Context; any other
		// view throws ClassCastException here.
		requestManager = new RequestLoader((Context)view);
    }

    @Override
    public void execute() {
        model = null;
        view = null;
        // requestManager is final and is not nulled. New requests stop because model is now null.
        requestManager.dispose();
    }

    @Override
    public void loadFundInfo(String fundcode, boolean isPingan) {
        if (model != null) {
            model.requestAccountStatus(fundcode, isPingan,
                    new ResponseSubscriber<PinganFundAccountResp>(requestManager) {
                        @Override
                        protected void onFailure(String msg) {
                            if (view != null) {
                                view.onMessage(msg);
                            }
                        }

                        @Override
                        protected void onSuccess(PinganFundAccountResp data) {
                            // With the view detached nothing runs, not even the tracking event.
                            if (view != null) {
                                if (data != null) {
                                    if (data.isSucceed()) {
                                        PinganFundlimit pingan_fundlimit = data.getPinganFundlimit();
                                        TranAccount tranAccount = data.getTranAccount();
                                        Fund fund = data.getFund();
                                        PinganFundinfo pingan_fund = null;

                                        // isPingan is captured from the call, so each reply is
                                        // read with the branch chosen when it was requested.
                                        if (isPingan) {
                                            pingan_fund = data.getPingan_fund();

                                            // Type 6 shows the seven-day annualized rate from the
                                            // accumulated-net field. Any other type shows the unit
                                            // net value.
                                            if (fund.getFund_type() == 6) {//货币型
                                                view.showNetValue(String.format("七日年化：%1$s%%", fund.getACCUM_NET()));
                                            } else {
                                                view.showNetValue(String.format("单位净值：%1$s元", fund.getUNIT_NET()));
                                            }
                                            // In this branch the minimum comes from the top-level
                                            // fund limit, converted through BigDecimal to float.
                                            minBuyAmount = CommonUtils.toBigDecimal(data.getFund_limit()).floatValue();

                                            // The card label is the bank name followed by "(尾号"
                                            // and the tail number of the deposit account.
                                            view.showPayBankCard(data.getBanklogo(), String.format("%1$s(尾号%2$s)", tranAccount.getBanknoname(), AccountMaskUtils.getTailNumber(tranAccount.getDepositacct())), String.format("单笔限额%1$s元,每日限额%2$s元", data.getMaxMoney(), data.getMaxMoney()));

                                            view.showEndDate(fund.getENDDATE());

                                            //已开通平安户
                                            view.showOpenedAccountState();
                                        } else {
                                            view.showYlFund(data.getYlFundname(), data.getYlFundcode());

                                            // Here the fund details come from getPinganFund and
                                            // Fund's mixed-case getters, not the upper-case ones
                                            // used in the branch above.
                                            pingan_fund = data.getPinganFund();

                                            if (fund.getFund_type() == 6) {//货币型
                                                view.showNetValue(String.format("七日年化：%1$s%%", fund.getAccum_NET()));
                                            } else {
                                                view.showNetValue(String.format("单位净值：%1$s元", fund.getUnit_NET()));
                                            }
                                            view.showEndDate(fund.getEnddate());

                                            // Without a limit object, minBuyAmount keeps its
                                            // previous value, which is 0 on the first load.
                                            if (pingan_fundlimit != null) {
                                                minBuyAmount = CommonUtils.toBigDecimal(pingan_fundlimit.getMinbidsamountbyindi()).floatValue();
                                            }

                                            String fund_RATE = fund.getFund_RATE();

                                            // The discount label appears only when a rate is
                                            // present. For example, "8" becomes "8折".
                                            if (!TextUtils.isEmpty(fund_RATE)) {
                                                view.showDiscount(String.format("%1$s折", fund_RATE));
                                            }
                                            // A YlUse of "1" calls setYlUse(true) and leaves the
                                            // pay card unset. Any other value, null included,
                                            // calls setYlUse(false) and shows the card.
                                            if ("1".equals(data.getYlUse())) {
                                                view.setYlUse(true);
                                            } else {
                                                view.setYlUse(false);

                                                view.showPayBankCard(data.getBanklogo(), String.format("%1$s(尾号%2$s)", tranAccount.getBanknoname(), AccountMaskUtils.getTailNumber(tranAccount.getDepositacct())), String.format("单笔限额%1$s元,每日限额%2$s元", data.getMaxMoney(), data.getMaxMoney()));
                                            }
                                        }

                                        // From here both branches run the same steps. A missing
                                        // fund-detail object leaves the name empty but keeps the
                                        // code, for example "(000001)".
                                        view.showFundName(String.format("%1$s(%2$s)", pingan_fund == null ? "" : pingan_fund.getFundname(), fundcode));
                                        view.showFundType(fund.getFundTypeDesc());
                                        Double cur_fund_rate = data.getCur_fund_rate();
                                        Double chag_rate_up_lim = data.getChag_rate_up_lim();
                                        // A rate of exactly 0 shows the fee-free label instead of
                                        // the rate text.
                                        if (cur_fund_rate == 0) {
                                            view.showFreeFee("免手续费");
                                        } else {
                                            // start is the index of "(" in the fee text: the
                                            // four-character prefix, plus the rate's characters,
                                            // plus "%". For a rate of 0.15 it is 4+4+1=9, and
                                            // "手续费：0.15%(" has "(" at index 9.
                                            int start = String.valueOf(cur_fund_rate).length()+5;
                                            view.showFee(String.format("手续费：%1$s%%(%2$s%%)", cur_fund_rate, chag_rate_up_lim),start);
                                        }
                                        view.showBankCard(data.getBanklogo(), String.format("%1$s(尾号%2$s)", tranAccount.getBanknoname(), AccountMaskUtils.getTailNumber(tranAccount.getDepositacct())), String.format("单笔限额%1$s元,每日限额%2$s元", data.getMaxMoney(), data.getMaxMoney()));
                                        // minBuyAmount prints as a float, so a limit of 100 shows
                                        // as "100.0".
                                        view.showMinAmount(String.format("起投金额：%1$s元", minBuyAmount), String.format(">=%1$s", minBuyAmount));

                                        // Risk flag 1 selects the text saying the fund is beyond
                                        // the user's tolerance. Any other value gives the plain
                                        // acknowledgement.
                                        if (data.getRiskflag() == 1) {//不匹配
                                            view.showRiskTip(String.format("您的风险类型为%1$s,该基金风险等级为%2$s，不符合您的风险承受能力，请确认您已了解该信息。", tranAccount.getRiskleveldesc(), (pingan_fund == null ? "" : pingan_fund.getFundRiskGradeDesc())));
                                        } else {
                                            view.showRiskTip(String.format("您的风险类型为%1$s,该基金风险等级为%2$s，请确认您已了解该信息。", tranAccount.getRiskleveldesc(), (pingan_fund == null ? "" : pingan_fund.getFundRiskGradeDesc())));
                                        }

                                        //埋点数据
                                        JSONObject json_buy = new JSONObject();
                                        // A JSONException is only printed. Whatever was put before
                                        // it is still tracked below.
                                        try {
                                            json_buy.put("fundname", (pingan_fund == null ? "" : pingan_fund.getFundname()));
                                            json_buy.put("fundcode", fundcode);
                                            json_buy.put("fund_type", fund.getFundTypeDesc());
                                            json_buy.put("Purchase_amount", minBuyAmount);
                                            json_buy.put("Risk_level", (pingan_fund == null ? "" : pingan_fund.getFundRiskGradeDesc()));

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The same event name is tracked on success with these
                                        // details, and with a null payload when the reply is
                                        // rejected or null.
                                        CommonUtils.trackEvent("fund_invest_page", json_buy);
                                    } else {
                                        view.onMessage(data.getMsg());
                                        CommonUtils.trackEvent("fund_invest_page", (JSONObject) null);
                                    }
                                }else {
                                    CommonUtils.trackEvent("fund_invest_page", (JSONObject) null);
                                }
                            }
                        }
                    });
        }
    }

	@Override
	public void confirmRegularBuy(String fundcode, String tranAmount, String buy_count, int risk_rank, boolean isAgreementPay) {
		if (model != null) {
			model.requestAccountConfirm(fundcode, tranAmount, buy_count, risk_rank,isAgreementPay,
					new ResponseSubscriber<RegularBuyConfirmResp>(requestManager) {
				@Override
				protected void onFailure(String msg) {
					// Empty failure messages are dropped, so that failure shows nothing.
					if (!TextUtils.isEmpty(msg)) {
						if (view != null) {
							view.onMessage(msg);
						}
					}
				}

				@Override
				protected void onSuccess(RegularBuyConfirmResp data) {
					if (view != null) {
						if (data != null) {
							if (data.isSucceed()) {
								// With agreement pay, a successful reply produces no view call
								// here.
								if (!isAgreementPay) {
									view.onRegularBuyConfirmed(data.getCompanyConfirmDate());
								}
							} else {
								view.onMessage(data.getMsg());
							}
						} else {
							view.showToast(R.string.submit_data_failed);
						}
					}
				}
			});
		}
	}

	/**
	 * Opens the account for this fund. On success the view is only signalled, and no data from the
	 * reply is used.
	 */
	@Override
	public void openPinganAccount(String fundcode, String buy_count, boolean isAgreementPay) {
		if (model != null) {
			model.requestAccountDetail(fundcode, buy_count,isAgreementPay,
					new ResponseSubscriber<PinganFundAccountResp>(requestManager) {
						@Override
						protected void onFailure(String msg) {
							if (view != null) {
								view.onMessage(msg);
							}
						}

						@Override
						protected void onSuccess(PinganFundAccountResp data) {
							if (view != null) {
								if (data != null) {
									if (data.isSucceed()) {
										view.onPinganAccountOpened();
									} else {
										view.onMessage(data.getMsg());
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
    public void checkAndBuy(String buyCount, int risk_rank, boolean readed, boolean isAgreementPay) {
        boolean checkBuyInput = checkBuyInput(buyCount,readed);

        if (checkBuyInput) {
            if (view != null) {
                // nothing further happens here once the input is valid
            }
        }

    }
    /**
     * Checks run in order and stop at the first failure, each with its own message: empty text,
     * text that does not parse, an amount below minBuyAmount, then the unread risk notice. For
     * example, "50" against a minimum of 100 fails on the amount even when the notice was read.
     */
    private boolean checkBuyInput(String buycount , boolean flag) {
        // With no view there is nowhere to report, so the input is rejected silently.
        if (view == null) {
            return false;
        }
        if (TextUtils.isEmpty(buycount)) {
            view.onMessage("申购金额不能为空");
            return false;
        } else {
            // Text that is not a number makes Double.valueOf throw NumberFormatException. It is
            // caught here and reported as an invalid amount.
            Double buycount_double;
            try {
                buycount_double = Double.valueOf(buycount);
            } catch (NumberFormatException e) {
                view.onMessage("请输入正确的申购金额");
                return false;
            }
            // The comparison is strict, so an amount equal to the minimum passes.
            if (buycount_double < minBuyAmount) {
                view.onMessage("购买金额低于基金的起购金额");
                return false;
            } else if (!flag) {
                view.onMessage("请确认已阅读风险承受能力提示");
                return false;
            } else {
                return true;
            }
        }
    }
}
