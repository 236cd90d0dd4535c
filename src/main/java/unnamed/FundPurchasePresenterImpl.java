/*
 * Runs a two-step fund purchase. buy checks the input, asks the server to confirm it and keeps the
 * confirmation; submitRegularBuy then sends the signed order and hands that kept confirmation to
 * the view. setMinBuyAmount supplies the lower bound that the input check uses. execute drops the
 * view and model and disposes the loader, after which both request methods return at once and the
 * callbacks skip the UI.
 */
package unnamed;

import android.text.TextUtils;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金申购
 */
public class FundPurchasePresenterImpl implements FundPurchaseContract.FundPurchasePresenter {

    private FundPurchaseContract.FundPurchaseView view;
    private FundPurchaseContract.FundPurchaseModel model;
    private RequestLoader loadingHelper;

    /**
     * Stays 0 until setMinBuyAmount is called, so before that only a negative amount fails the
     * minimum check.
     */
    private float minAmount;
    private String firstInvestDate;
    private RegularBuyConfirmResp confirmResp;

    public FundPurchasePresenterImpl(FundPurchaseContract.FundPurchaseView mView) {
        view = mView;
        model = new RegularBuyModel();
        loadingHelper = new RequestLoader();
    }

    @Override
    public void execute() {
        model = null;
        view = null;

        if (loadingHelper != null) {
            loadingHelper.dispose();
            loadingHelper = null;
        }
    }

    @Override
    public void setMinBuyAmount(float minBuyAmount) {
        minAmount = minBuyAmount;
    }


    @Override
    public void buy(String fundCode, final String money, String poundageFlag, boolean agree) {
        if (model == null) {
            return;
        }
        // Invalid input sends no request; validateBuyInput has already shown the reason.
        if (!validateBuyInput(money, agree)) {
            return;
        }
        model.requestPurchaseConfirm(fundCode, money, poundageFlag, new ResponseSubscriber<RegularBuyConfirmResp>(loadingHelper) {

            @Override
            protected void onFailure(String errorMsg) {
                CommonUtils.showErrorIfNotEmpty(errorMsg, view);
            }

            @Override
            protected void onSuccess(RegularBuyConfirmResp result) {
                if (result != null) {
                    if (result.isSucceed()) {
                        // Kept even when the view is gone. submitRegularBuy reads both fields, so
                        // buy must succeed first or the date goes out as null.
                        confirmResp = result;
                        firstInvestDate = result.getFirstinvestdate();
                        if(view!=null){
                            view.showPasswordDialog();
                        }
                    } else {
                        if(view!=null){
                            // A refusal passes the server message to showConfirmDialog with true.
                            view.showConfirmDialog(result.getMsg(),true);
                        }
                    }
                } else {
                    if(view!=null){
                        view.showToast(R.string.get_data_error);
                    }
                }
            }
        });
    }


    @Override
    public void submitRegularBuy(String fundCode, String money, String redeemCharge, String poundageType,
                                 String riskFlag) {
        if (model == null) {
            return;
        }
        model.requestPurchaseConfirmSigned(fundCode, money, firstInvestDate, redeemCharge, poundageType,riskFlag,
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
                        if(view!=null){
                            // The view receives the response kept by buy, not this signed result.
                            view.onBuySuccess(confirmResp);
                        }
                    }
                });
    }

    /**
     * Returns false at the first failing rule after showing its message. Non-numeric money fails
     * with the same hint as an amount below the minimum.
     */
    public boolean validateBuyInput(String money, boolean isAgree) {
        if (view == null) {
            return false;
        }
        // 验证金额
        if (TextUtils.isEmpty(money)) {
            view.showHint("\u7533\u8d2d\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }

        // Example with minAmount 100: "abc" fails at parsing, "50" fails at the minimum, and "100"
        // goes on to the agreement check.
        double amount;
        try {
            amount = Double.valueOf(money);
        } catch (NumberFormatException e) {
            view.showHint("\u8d2d\u4e70\u91d1\u989d\u4f4e\u4e8e\u57fa\u91d1\u7684\u8d77\u8d2d\u91d1\u989d");
            return false;
        }
        if (amount < minAmount) {
            view.showHint("\u8d2d\u4e70\u91d1\u989d\u4f4e\u4e8e\u57fa\u91d1\u7684\u8d77\u8d2d\u91d1\u989d");
            return false;
        }

        if (!isAgree) {
            view.showHint("\u8bf7\u5148\u786e\u8ba4\u60a8\u5df2\u4e86\u89e3\u8be5\u57fa\u91d1\u7684\u98ce\u9669\u7b49\u7ea7");
            return false;
        }

        return true;
    }
}
