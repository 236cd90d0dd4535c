/*
 * Loads the gain-and-loss reminder data and submits the reminder settings, each through a
 * FundService from CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.GainLossResp;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 基金盈亏提醒Model
 */
public class GainLossModel implements GainLossContract.Model {
    @Override
    public void queryGainLoss(String tranPwd, ResponseSubscriber<GainLossResp> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        // The trade password goes to getGainLossInfo exactly as received.
        subscriber.request(service.getGainLossInfo(tranPwd));
    }

    @Override
    public void submitTrade(String bankCode, String cardNo, String bankAccName, String provice, String city, String bankName, String branchBankName, String bandMobile, String cardCode, String payment, String phoneFlag, ResponseSubscriber<ApiResult> subscriber) {
        FundService service = CommonUtils.createApiService(FundService.class);
        // The eleven fields are forwarded by position. Their order here must match the parameter
        // order of setProfitLossReminder.
        subscriber.request(service.setProfitLossReminder(bankCode, cardNo, bankAccName, provice, city, bankName, branchBankName, bandMobile, cardCode, payment, phoneFlag));
    }
}
