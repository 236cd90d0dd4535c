package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;

public interface OpenAccountContract {

    interface IView extends ViewContract {

        void disableSendCode();

        void enableSendCode();

        void onAccountOpened(TranAccountResp resp);

        void showToast(String msg);

        void updateCountdown(Long seconds);
    }
}
