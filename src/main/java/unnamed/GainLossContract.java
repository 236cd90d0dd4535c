/*
 * Contract for gain and loss settings. The presenter loads a fund's settings and submits a
 * trade-password-protected change, and the view gets the settings and a boolean submit result.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.GainLossResp;

public interface GainLossContract {

    interface View extends ViewContract {

        void onTradeSubmitted(boolean result);

        void showGainLoss(GainLossResp resp);
    }

    interface Presenter {

        void loadGainLoss(String fundCode);

        /**
         * Takes eleven strings in a fixed order. The model's submitTrade takes the same order plus
         * a subscriber, so any reordering must match in both.
         */
        void submitTrade(String fundCode, String profitRate, String lossRate, String profitFlag, String lossFlag, String profitUp, String profitDown,
                String lossUp, String lossDown, String remindType, String tradePwd);
    }

    interface Model {

        void queryGainLoss(String fundCode, ResponseSubscriber<GainLossResp> subscriber);

        void submitTrade(String fundCode, String profitRate, String lossRate, String profitFlag, String lossFlag, String profitUp, String profitDown,
                String lossUp, String lossDown, String remindType, String tradePwd, ResponseSubscriber<ApiResult> subscriber);
    }
}
