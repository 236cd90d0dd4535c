/*
 * Groups the token interfaces: the model requests a token, the cancellable presenter makes sure
 * one is present, and the view receives the token and a signal to proceed.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.fund.vo.TokenVO;

public interface TokenContract {

    interface TokenModel {

        void requestToken(ResponseSubscriber<TokenVO> callback);
    }

    interface TokenPresenter extends Cancellable {

        void ensureUserToken();
    }

    interface TokenView extends CountDownContract.ValidCodeView {

        void setUserToken(String token);

        void onProceed();
    }
}
