/*
 * Contract for submitting an investor profile: the presenter submits the answers, the model sends
 * the request for an ApiResult, and the view is told on success.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;

public interface InvestorInfoContract {

    interface InvestorInfoView extends ViewContract {

        void onSubmitSuccess();
    }

    interface InvestorInfoPresenter {

        /**
         * Takes thirteen string fields. The model request takes them in the same order plus a
         * subscriber.
         */
        void submitInvestorInfo(String productType, String financialGets, String orgProductNo, String orgProductRemark, String fundNo, String fundRemark,
                String totalValue, String otherFund, String isFinancialProduct, String riskLevel, String canInvestOverOneYear, String investorStatus, String signCode);
    }

    interface InvestorInfoModel {

        void submitInvestorInfoRequest(String productType, String financialGets, String orgProductNo, String orgProductRemark, String fundNo, String fundRemark,
                String totalValue, String otherFund, String isFinancialProduct, String riskLevel, String canInvestOverOneYear, String investorStatus,
                String signCode, ResponseSubscriber<ApiResult> subscriber);
    }
}
