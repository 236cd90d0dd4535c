/*
 * Submits the investor information collected by the view: thirteen string fields go unchanged and
 * in order to the model, along with a subscriber tied to the context loader. A successful reply
 * shows the upload_success toast and then calls onSubmitSuccess. An unsuccessful reply or a
 * transport failure shows the returned message, and a null reply shows upload_failed. Detaching
 * clears the model, so later submissions send nothing.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.R;

public class InvestorInfoPresenterImpl extends BasePresenter<InvestorInfoContract.InvestorInfoView> implements InvestorInfoContract.InvestorInfoPresenter {

    private InvestorInfoContract.InvestorInfoModel model = new InvestorInfoModelImpl();

    @Override
    public void submitInvestorInfo(String productType, String financialGets, String orgProductNo, String orgProductRemark, String fundNo, String fundRemark, String totalValue, String otherFund, String isFinancialProduct, String riskLevel, String canInvestOverOneYear, String investorStatus, String signCode) {
        // The model is null only after detachView, so a call made after detaching is dropped
        // without a request.
        if(model != null) {

            model.submitInvestorInfoRequest(productType, financialGets, orgProductNo, orgProductRemark,
                    fundNo, fundRemark, totalValue, otherFund, isFinancialProduct,
                    riskLevel, canInvestOverOneYear, investorStatus, signCode,
                    new ResponseSubscriber<ApiResult>(getContextLoader()) {
                        @Override
                        protected void onFailure(String message) throws Exception {
                            getView().onMessage(message);
                        }

                        @Override
                        protected void onSuccess(ApiResult apiResult) throws Exception {

                            // The toast is shown before onSubmitSuccess runs, so it still appears
                            // if the view reacts to that callback by leaving the screen.
                            if(apiResult != null) {
                                if(apiResult.isSucceed()) {
                                    getView().showToast(R.string.upload_success);
                                    getView().onSubmitSuccess();
                                } else {
                                    getView().onMessage(apiResult.getMsg());
                                }
                            } else {
                                getView().showToast(R.string.upload_failed);
                            }

                        }
                    });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        model = null;
    }

}
