/*
 * Loads the purchase page data for one fund and reports a fund_invest_page analytics event for
 * each outcome. loadBuyFundInfo passes fundCode and isAutoInvest to the model, and the callback
 * shows the response on the attached view. On success it also builds event properties from the
 * response's buy info; every other outcome tracks the event with no properties.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.BuyFundInfoVO;
import com.jalvotro.android.fund.vo.resp.BuyFundInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyFundInfoPresenterImpl extends BasePresenter<BuyFundInfoApi.BuyFundInfoView>
        implements BuyFundInfoApi.BuyFundInfoPresenter {

    private BuyFundInfoApi.BuyFundInfoModel model;

    public BuyFundInfoPresenterImpl() {
        model = new BuyFundInfoModel();
    }

    @Override
    public void loadBuyFundInfo(final String fundCode, final boolean isAutoInvest) {
        if (model == null) {
            return;
        }
        model.requestBuyFundInfo(fundCode, isAutoInvest, new ResponseSubscriber<BuyFundInfoResp>(getLoader()) {

            @Override
            protected void onFailure(String errorMsg) {
                // An empty error message shows nothing. The event is still tracked, even when no
                // view is attached, because the catch sits inside the message branch.
                if (!TextUtils.isEmpty(errorMsg)) {
                    try {
                        getView().showError(errorMsg);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
                CommonUtils.trackEvent("fund_invest_page", null);
            }

            @Override
            protected void onSuccess(BuyFundInfoResp result) {
                try {
                    if (result != null) {
                        if (result.isSucceed()) {
                            BuyFundInfoVO infoVO = result.getBuyInfo();
                            // The whole response goes to the view with its isShow flag and
                            // reminder content; if the view is detached here, the exception skips
                            // the tracking below.
                            getView().showFundInfo(result, result.getIsShow(), result.getRemaindContent());
                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("fundname", infoVO.getFundname());
                                properties.put("fundcode", fundCode);
                                properties.put("fund_type", infoVO.getInvst_type_mark());
                                // Purchase_amount is parsed from the auto-invest quota when
                                // isAutoInvest is true, and from the plain quota otherwise; for
                                // example, isAutoInvest true with an auto quota of "100" stores
                                // 100.0. Only JSONException is caught here, so a quota that does
                                // not parse throws NumberFormatException out of this callback.
                                properties.put("Purchase_amount",
                                        Double.parseDouble(isAutoInvest ? infoVO.getAuto_invest_quota() : infoVO.getQuota()));
                                properties.put("Risk_level", infoVO.getFundriskgradedesc());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            CommonUtils.trackEvent("fund_invest_page", properties);
                        } else {
                            getView().showError(result.getMsg());
                            CommonUtils.trackEvent("fund_invest_page", null);
                        }
                    } else {
                        // A null response shows an error with no message.
                        getView().showError(null);
                        CommonUtils.trackEvent("fund_invest_page", null);
                    }
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
