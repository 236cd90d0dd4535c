/*
 * Loads reference gain and loss figures for a fund and submits a trade form, reporting both
 * through the attached view. Each call goes to the model with a subscriber on the context loader.
 * A null response shows a no-data toast and an unsuccessful one shows its message.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.GainLossResp;

/**
 * 参考收益
 */
public class GainLossPresenter extends BasePresenter<GainLossContract.View> implements GainLossContract.Presenter {

    private GainLossContract.Model model;

    public GainLossPresenter() {
        this.model = new GainLossModel();
    }

    @Override
    public void loadGainLoss(String fundCode) {
        if (model != null) {
            model.queryGainLoss(fundCode, new ResponseSubscriber<GainLossResp>(getContextLoader()) {
                @Override
                protected void onSuccess(GainLossResp response) throws Exception {
                    if (response != null) {
                        if (response.isSucceed()) {
                            getView().showGainLoss(response);
                        } else {
                            getView().onMessage(response.getMsg());
                        }
                    } else {
                        getView().showToast(R.string.no_data);
                    }
                }

                @Override
                protected void onFailure(String reason) throws Exception {
                    getView().onMessage(reason);
                }
            });

        }

    }

    /**
     * The eleven values are forwarded to the model in the same order. buyStyle is final so the
     * callback can read it.
     */
    @Override
    public void submitTrade(String fundCode, String userRisk, String fundRisk, String investScale, String investIncome,
                            String investIncomePer, String investIncomePerAll,
                            String investIncomeMonth, String investIncomeFive,
                            String redempBlance, final String buyStyle) {
        if (model != null) {
            model.submitTrade(fundCode, userRisk, fundRisk, investScale, investIncome,
                    investIncomePer, investIncomePerAll,
                    investIncomeMonth, investIncomeFive,
                    redempBlance, buyStyle,
                    new ResponseSubscriber<ApiResult>(getContextLoader()) {

                @Override
                protected void onSuccess(ApiResult response) throws Exception {
                    if (response != null) {
                        if (response.isSucceed()) {
                            // The flag is true only when buyStyle is exactly "0", so any other
                            // value, null included, gives false.
                            getView().onTradeSubmitted("0".equals(buyStyle));
                        } else {
                            getView().onMessage(response.getMsg());
                        }
                    } else {
                        getView().showToast(R.string.no_data);
                    }
                }

                @Override
                protected void onFailure(String reason) throws Exception {
                    getView().onMessage(reason);
                }
            });

        }
    }

}
