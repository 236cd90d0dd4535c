/*
 * Contract for the my-info screen: the presenter loads info by login state and detaches, the model
 * fetches MyInfoResp, and the view shows it.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.MyInfoResp;

public interface MyInfoContract {

    interface View extends ViewContract {

        void showMyInfo(MyInfoResp resp);
    }

    interface Presenter {

        void detach();

        void loadMyInfo(boolean isLogin);
    }

    interface Model {

        void loadMyInfo(boolean isLogin, ResponseSubscriber<MyInfoResp> subscriber);
    }
}
