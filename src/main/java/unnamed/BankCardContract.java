/*
 * Contract for adding a card and moving an account. The presenter loads default card data and the
 * bank list and submits a transfer, and the model mirrors these calls with a subscriber. The view
 * gets the results.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.vo.AddCardDefaultVO;
import com.jalvotro.android.v42.vo.BankForCheckV42;
import com.jalvotro.android.v42.vo.resp.Bank2CheckRespV42;
import java.util.List;

public interface BankCardContract {

    interface Presenter {

        void destroy();

        void loadAddCardDefault();

        void loadBankList();

        /**
         * Takes the bank code, pay card number, capital account and password, destination card and
         * SMS code. The model's transferAccount takes the same six values in the same order.
         */
        void transferAccount(String bankCode, String payCardNo, String capitalAcc, String capitalPassword, String goCardNo, String smsCode);
    }

    /**
     * Extending ValidCodeView gives this view the code-countdown callbacks as empty defaults.
     */
    interface View extends CountDownContract.ValidCodeView {

        void onTransferSuccess(TranAccountResp resp);

        void showAddCardDefault(AddCardDefaultVO vo);

        void showBankList(List<BankForCheckV42> bankList);
    }

    interface Model {

        void queryAddCardDefault(ResponseSubscriber<AddCardDefaultVO> subscriber);

        void queryBankList(ResponseSubscriber<Bank2CheckRespV42> subscriber);

        void transferAccount(String bankCode, String payCardNo, String capitalAcc, String capitalPassword, String goCardNo, String smsCode, ResponseSubscriber<TranAccountResp> subscriber);
    }
}
