/*
 * Loads the investor status for its view through the model, using a subscriber tied to the context
 * loader. A successful response goes whole to onInvestorStatusLoaded, and an unsuccessful one
 * shows its own message. A transport failure shows the failure message, and a null response shows
 * the get_data_failure toast from the core resources. detachView clears the model, after which
 * loadInvestorStatus sends nothing.
 */
package unnamed;

import com.android.jalvotro.core.R;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.v42.vo.resp.InvestorStatusResp;

public class InvestorStatusPresenterImpl extends BasePresenter<InvestorStatusContract.InvestorStatusView> implements InvestorStatusContract.InvestorStatusPresenter {

    private InvestorStatusContract.InvestorStatusModel model = new InvestorStatusModelImpl();

    @Override
    public void loadInvestorStatus() {
        if(model != null) {

            model.fetchInvestorStatus(new ResponseSubscriber<InvestorStatusResp>(getContextLoader()) {

                @Override
                protected void onFailure(String message) throws Exception {
                    getView().onMessage(message);
                }

                @Override
                protected void onSuccess(InvestorStatusResp res) throws Exception {
                    if(res != null) {
                        if(res.isSucceed()) {
                            getView().onInvestorStatusLoaded(res);
                        } else {
                            getView().onMessage(res.getMsg());
                        }
                    } else {
                        getView().showToast(R.string.get_data_failure);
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
