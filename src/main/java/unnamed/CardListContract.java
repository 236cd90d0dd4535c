/*
 * Contract for the bank-card screen: the presenter loads cards, the model queries a
 * UserCardListResp, and the view receives one BankAlreadyBindV42.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.UserCardListResp;
import com.jalvotro.android.v42.vo.BankAlreadyBindV42;

public interface CardListContract {

    interface CardListView extends ViewContract {

        void onBankCardLoaded(BankAlreadyBindV42 bankCard);
    }

    interface Presenter {

        void loadBankCards();
    }

    interface Model {

        void queryUserCards(ResponseSubscriber<UserCardListResp> subscriber);
    }
}
