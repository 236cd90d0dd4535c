/*
 * Loads the user's bank cards and hands the card list to an attached CardListView. The view and
 * loader come from BasePresenter. A reply that checkApiResult accepts passes its getFundBank()
 * list on, and any failure message goes to showErrorIfNotEmpty.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.vo.resp.UserCardListResp;
import com.jalvotro.android.v42.util.CommonUtils;

public class CardListPresenter extends BasePresenter<CardListContract.CardListView> implements CardListContract.Presenter {
    private CardListContract.Model model = new UserCardListModel();

    @Override
    public void loadBankCards() {
        if (model != null) {
            // getContextLoader from BasePresenter supplies the loader that this subscriber is tied
            // to.
            model.queryUserCards(new ResponseSubscriber<UserCardListResp>(getContextLoader()) {

                @Override
                protected void onFailure(String message) throws Exception {
                    CommonUtils.showErrorIfNotEmpty(message, getView());
                }

                @Override
                protected void onSuccess(UserCardListResp vo) throws Exception {
                    // A ViewNotAttachedException from getView escapes this callback, since it is
                    // declared throws Exception.
                    if (CommonUtils.checkApiResult(vo, getView())) {
                        getView().onBankCardLoaded(vo.getFundBank());
                    }
                }
            });
        }
    }
}
