package unnamed;

import com.jalvotro.android.comm.ViewContract;

public interface AccountContract {

    interface AccountView extends ViewContract {

        void onLoadFailed();

        void onUserInfoLoaded();
    }
}
