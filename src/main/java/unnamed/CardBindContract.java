/*
 * Declares the view, presenter and model roles for binding a card. The presenter type extends
 * CountDownContract.ValidCodeView. Both model calls report an ApiResult to a subscriber.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.Cancellable;

public interface CardBindContract {
    interface CardBindView extends Cancellable {

        void showResult(String result);

        void showBindResult(String bankName, String bankCode, String cardNo, String bindMobile);
    }

    interface CardBindPresenter extends CountDownContract.ValidCodeView {

        void submitBindCard();

        void onCardSelected(String cardNo);

        void loadCardInfo();
    }

    interface CardBindModel {

        /**
         * The bind mobile is taken in plain form. CardBindModelImpl encrypts it before sending.
         */
        void bindCard(String bankCode, String cardNo, String bindMobile, String validCode, ResponseSubscriber<ApiResult> subscriber);

        void unbindCard(String validCode, ResponseSubscriber<ApiResult> subscriber);
    }
}
